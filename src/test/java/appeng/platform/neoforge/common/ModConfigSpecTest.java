/*
 * Tests loading, repairing, rewriting and saving a TOML config built from one spec with four
 * values. A hand-edited file is repaired value by value and rewritten in the spec's own layout,
 * and reloading that file gives the same values. A missing file, including its missing directory,
 * is created with the defaults. A set value is clamped when saved. A file that cannot be decoded
 * gives the defaults and is left untouched byte for byte.
 */
package appeng.platform.neoforge.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModConfigSpecTest {
    enum Mode {
        AUTO, MANUAL
    }

    @TempDir
    Path dir;

    /**
     * getValues() returns the values in definition order, enabled, speed, ratio and mode, which is
     * why the tests read speed at index 1.
     */
    private static ModConfigSpec spec() {
        var builder = new ModConfigSpec.Builder();
        builder.comment("Machine settings").push("machines");
        builder.comment("Whether machines run").define("enabled", true);
        builder.defineInRange("speed", 8, 1, 64);
        builder.defineInRange("ratio", 0.5, 0.0, 1.0);
        builder.defineEnum("mode", Mode.AUTO);
        builder.pop();
        return builder.build();
    }

    private static List<Object> values(ModConfigSpec spec) {
        return spec.getValues().stream().map(value -> (Object) value.get()).toList();
    }

    @Test
    void loadRepairsHandEditsAndRewritesTheFile() throws IOException {
        var file = dir.resolve("machines.toml");
        // "maybe" is not a boolean and falls back to true, 100 is clamped to 64, the trailing
        // comment is ignored, lowercase "manual" is read as MANUAL, and the missing ratio gets its
        // default 0.5.
        Files.writeString(file, "[machines]\nenabled = maybe\nspeed = 100 # too fast\nmode = \"manual\"\n");
        var spec = spec();
        spec.load(file);

        assertEquals(List.of(true, 64, 0.5, Mode.MANUAL), values(spec));
        // The rewritten file holds the comments from the builder, generated range and
        // allowed-value lines, tab indentation inside the section, and the enum name in upper case
        // within quotes.
        assertEquals("""
                # Machine settings
                [machines]
                \t# Whether machines run
                \tenabled = true
                \t# Range: 1 ~ 64
                \tspeed = 64
                \t# Range: 0.0 ~ 1.0
                \tratio = 0.5
                \t# Allowed Values: AUTO, MANUAL
                \tmode = "MANUAL"
                """, Files.readString(file));

        // A fresh spec reading the rewritten file gets the same four values, so the file written
        // by load parses back to the same values.
        var reloaded = spec();
        reloaded.load(file);
        assertEquals(values(spec), values(reloaded));
    }

    @Test
    void missingFileIsCreatedAndSetValuesAreSaved() throws IOException {
        // The directory "new" does not exist yet; load creates it together with the file.
        var file = dir.resolve("new/machines.toml");
        var spec = spec();
        spec.load(file);
        assertTrue(Files.readString(file).contains("\tspeed = 8\n"));

        var speed = (ModConfigSpec.IntValue) spec.getValues().get(1);
        // 0 is below the minimum 1, so save() writes 1.
        speed.set(0);
        speed.save();
        assertTrue(Files.readString(file).contains("\tspeed = 1\n"));
    }

    @Test
    void unreadableFileIsNotOverwritten() throws IOException {
        var file = dir.resolve("machines.toml");
        // The é is encoded in ISO-8859-1 as a single byte that is not valid UTF-8, so the file
        // cannot be read; speed stays at its default 8 instead of 5, and the file is not
        // rewritten.
        var bytes = "[machines]\nspeed = 5 # caf\u00e9\n".getBytes(StandardCharsets.ISO_8859_1);
        Files.write(file, bytes);
        var spec = spec();
        spec.load(file);

        assertEquals(List.of(true, 8, 0.5, Mode.AUTO), values(spec));
        assertArrayEquals(bytes, Files.readAllBytes(file));
    }
}
