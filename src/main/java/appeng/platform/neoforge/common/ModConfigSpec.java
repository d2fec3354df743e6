/*
 * Holds a fixed list of typed settings built through Builder, whose push and pop calls turn
 * nesting into dotted paths such as a.b.key, and reads and writes them as a TOML-like text file.
 * load remembers the file and parses it into a map from path to text. It hands each entry to its
 * value's setFromString, falling back to the default on bad text, and then save rewrites the whole
 * file from memory. Each value keeps a back-reference to its spec, so saving one value writes all
 * of them, and save does nothing until load has set a file.
 */
package appeng.platform.neoforge.common;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.jetbrains.annotations.Nullable;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A minimal, very simple TOML-like configuration. Supports booleans, integers, doubles, and enums as values,
 * organized into TOML-style tables.
 */
public final class ModConfigSpec {
    private static final Logger LOG = LoggerFactory.getLogger(ModConfigSpec.class);

    /**
     * Fixed after construction: Builder.build passes a copy in definition order, which is also the
     * order in which lines are written.
     */
    private final List<ConfigValue<?>> values;

    @Nullable
    private Path file;

    /**
     * Setting spec on each value is what lets ConfigValue.save write the whole file.
     */
    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        for (var value : values) {
            value.spec = this;
        }
    }

    public List<ConfigValue<?>> getValues() {
        return values;
    }

    /**
     * Loads the config from disk and then saves it again so that missing values are written with their defaults.
     */
    public void load(Path file) {
        // The file is remembered before any reading, so a missing file still gets created with
        // defaults by the save at the end.
        this.file = file;

        if (Files.exists(file)) {
            try {
                var parsed = parse(Files.readAllLines(file, StandardCharsets.UTF_8));
                for (var value : values) {
                    // Lookup is by full dotted path; a value absent from the file keeps its
                    // current value, which is the default on a first load.
                    var raw = parsed.get(value.path);
                    if (raw != null) {
                        try {
                            value.setFromString(raw);
                        } catch (RuntimeException e) {
                            LOG.warn("Invalid value for {} in {}: {}. Using default.", value.path, file, raw);
                            value.reset();
                        }
                    }
                }
            } catch (IOException e) {
                // The file is left as it is, so a file that cannot be read is not overwritten with defaults.
                LOG.error("Failed to read config file {}", file, e);
                return;
            }
        }

        // Saving rewrites the file from the in-memory values, so unknown keys and hand-written comments are
        // dropped.
        save();
    }

    public void save() {
        if (file == null) {
            return;
        }
        try {
            // Parent directories are created first so that a fresh config folder does not make the
            // write fail. The path is made absolute so that getParent has a directory to return
            // even for a bare file name.
            Files.createDirectories(file.toAbsolutePath().getParent());
            Files.writeString(file, serialize(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            LOG.error("Failed to write config file {}", file, e);
        }
    }

    private String serialize() {
        var sb = new StringBuilder();
        String currentSection = null;
        for (var value : values) {
            // The text after the last dot is the key and the rest is the table name: path a.b.key
            // goes under [a.b] as key, and a path with no dot goes at top level with no header.
            int lastDot = value.path.lastIndexOf('.');
            String section = lastDot >= 0 ? value.path.substring(0, lastDot) : "";
            String key = lastDot >= 0 ? value.path.substring(lastDot + 1) : value.path;

            // A header is written whenever the section differs from the previous value's section,
            // with a blank line before it unless nothing has been written yet.
            if (!section.equals(currentSection)) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                // Write the section comment before the table header so it remains the comment of that section
                var sectionComment = value.sectionComment;
                if (sectionComment != null) {
                    appendComment(sb, sectionComment, "");
                }
                if (!section.isEmpty()) {
                    sb.append('[').append(section).append("]\n");
                }
                currentSection = section;
            }

            // Keys inside a table are indented with a tab; top-level keys are not.
            String indent = section.isEmpty() ? "" : "\t";
            if (value.comment != null) {
                appendComment(sb, value.comment, indent);
            }
            // The range or allowed-values note is written as an extra comment under the value's
            // own comment.
            String rangeComment = value.rangeComment();
            if (rangeComment != null) {
                appendComment(sb, rangeComment, indent);
            }
            sb.append(indent).append(key).append(" = ").append(value.serialize()).append('\n');
        }
        return sb.toString();
    }

    private static void appendComment(StringBuilder sb, String comment, String indent) {
        for (var line : comment.split("\n")) {
            // A line that already starts with a space gets only '#', others get '# ', so both
            // 'Foo' and ' Foo' become '# Foo'.
            sb.append(indent).append('#').append(line.startsWith(" ") ? "" : " ").append(line).append('\n');
        }
    }

    /**
     * Builds a map from dotted path to raw value text; a later duplicate path overwrites an
     * earlier one, and lines without '=' are ignored.
     */
    private static Map<String, String> parse(List<String> lines) {
        var result = new LinkedHashMap<String, String>();
        var section = "";
        for (var line : lines) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // A table header replaces the current section rather than nesting inside it, so under
            // [a.b] key x becomes a.b.x, matching what serialize writes.
            if (line.startsWith("[") && line.endsWith("]")) {
                section = line.substring(1, line.length() - 1).strip();
                continue;
            }

            int eq = line.indexOf('=');
            if (eq < 0) {
                continue;
            }
            var key = line.substring(0, eq).strip();
            var val = line.substring(eq + 1).strip();
            // Quoted text is taken up to the next quote, so a '#' inside the quotes is kept, and
            // with no closing quote the opening quote stays in the value. Unquoted text is cut at
            // the first '#' to drop a trailing comment.
            if (val.startsWith("\"")) {
                int end = val.indexOf('"', 1);
                if (end > 0) {
                    val = val.substring(1, end);
                }
            } else {
                int hash = val.indexOf('#');
                if (hash >= 0) {
                    val = val.substring(0, hash).strip();
                }
            }

            result.put(section.isEmpty() ? key : section + "." + key, val);
        }
        return result;
    }

    /**
     * comment, push and pop must come before the define they apply to, because each define takes
     * the current path and pending comments and then clears the comments.
     */
    public static final class Builder {
        private final Deque<String> path = new ArrayDeque<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        @Nullable
        private String pendingComment;
        @Nullable
        private String pendingSectionComment;

        /**
         * Repeated calls before the next define or push are joined with newlines into one
         * multi-line comment.
         */
        public Builder comment(String comment) {
            if (pendingComment == null) {
                pendingComment = comment;
            } else {
                pendingComment += "\n" + comment;
            }
            return this;
        }

        public Builder push(String name) {
            // Comments made before pushing a category become section comments for the first key inside
            pendingSectionComment = pendingComment;
            pendingComment = null;
            path.addLast(name);
            return this;
        }

        public Builder pop() {
            // Throws NoSuchElementException from the deque when no pushed name is left.
            path.removeLast();
            return this;
        }

        private <T extends ConfigValue<?>> T add(String name, T value) {
            // Example: after push("a") and push("b"), define("c", ...) gets path a.b.c; with
            // nothing pushed, the path is just the name.
            value.path = path.isEmpty() ? name : String.join(".", path) + "." + name;
            value.comment = pendingComment;
            value.sectionComment = pendingSectionComment;
            pendingComment = null;
            pendingSectionComment = null;
            values.add(value);
            return value;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(name, new BooleanValue(defaultValue));
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(name, new IntValue(defaultValue, min, max));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(name, new DoubleValue(defaultValue, min, max));
        }

        public <T extends Enum<T>> EnumValue<T> defineEnum(String name, T defaultValue) {
            return add(name, new EnumValue<>(defaultValue));
        }

        public ModConfigSpec build() {
            // Because of the copy, values defined on this builder afterwards do not join the built
            // spec.
            return new ModConfigSpec(List.copyOf(values));
        }
    }

    /**
     * A setting with a fixed default and a current value; Builder.add fills in the package-private
     * path and comment fields, and the ModConfigSpec constructor fills in spec.
     */
    public static abstract class ConfigValue<T> implements Supplier<T> {
        private final T defaultValue;
        protected T value;
        String path;

        @Nullable
        String comment;
        @Nullable
        String sectionComment;

        @Nullable
        ModConfigSpec spec;

        protected ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
            this.value = defaultValue;
        }

        @Override
        public T get() {
            return value;
        }

        public T getDefault() {
            return defaultValue;
        }

        /**
         * Goes through validate, so numeric values are clamped to their range; this changes memory
         * only, and save must be called to write it.
         */
        public void set(T value) {
            this.value = validate(value);
        }

        public void reset() {
            this.value = defaultValue;
        }

        public String getPath() {
            return path;
        }

        /**
         * Writes the whole owning spec, not just this value, and does nothing for a value never
         * built into a spec.
         */
        public void save() {
            if (spec != null) {
                spec.save();
            }
        }

        protected T validate(T value) {
            return value;
        }

        /**
         * Parses text read from the file and throws a RuntimeException on text it cannot accept,
         * which load turns into a reset to the default.
         */
        abstract void setFromString(String raw);

        /**
         * Plain String.valueOf output, which parse reads back as unquoted text.
         */
        String serialize() {
            return String.valueOf(value);
        }

        @Nullable
        String rangeComment() {
            return null;
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> implements BooleanSupplier {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }

        @Override
        public boolean getAsBoolean() {
            return value;
        }

        @Override
        void setFromString(String raw) {
            if (raw.equalsIgnoreCase("true")) {
                value = true;
            } else if (raw.equalsIgnoreCase("false")) {
                value = false;
            } else {
                throw new IllegalArgumentException(raw);
            }
        }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        private final int min;
        private final int max;

        IntValue(int defaultValue, int min, int max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        public int getAsInt() {
            return value;
        }

        @Override
        protected Integer validate(Integer value) {
            // Clamps instead of rejecting: with a range of 0 to 64, 100 becomes 64 and -5 becomes
            // 0.
            return Math.max(min, Math.min(max, value));
        }

        @Override
        void setFromString(String raw) {
            // A number outside the range is clamped, not rejected; only text that is not an
            // integer throws.
            value = validate(Integer.parseInt(raw));
        }

        @Override
        String rangeComment() {
            // A value defined over the full int range gets no range note.
            if (min == Integer.MIN_VALUE && max == Integer.MAX_VALUE) {
                return null;
            }
            // For example, min 1 and max 64 give 'Range: 1 ~ 64'.
            return "Range: " + min + " ~ " + max;
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        public double getAsDouble() {
            return value;
        }

        @Override
        protected Double validate(Double value) {
            return Math.max(min, Math.min(max, value));
        }

        @Override
        void setFromString(String raw) {
            value = validate(Double.parseDouble(raw));
        }

        @Override
        String rangeComment() {
            if (min <= Double.MIN_VALUE && max == Double.MAX_VALUE) {
                return null;
            }
            // An unbounded maximum is written as a lower bound only, so min 0.5 gives 'Range: >
            // 0.5'; otherwise both ends appear, as in 'Range: 0.5 ~ 2.0'.
            return "Range: " + (max == Double.MAX_VALUE ? ("> " + min) : (min + " ~ " + max));
        }
    }

    public static final class EnumValue<T extends Enum<T>> extends ConfigValue<T> {
        EnumValue(T defaultValue) {
            super(defaultValue);
        }

        @Override
        @SuppressWarnings("unchecked")
        void setFromString(String raw) {
            // getDeclaringClass rather than getClass, so that a constant with its own body still
            // yields the enum type.
            var cls = (Class<T>) getDefault().getDeclaringClass();
            for (var constant : cls.getEnumConstants()) {
                // Matching ignores case, so a lower-case name in the file selects the upper-case
                // constant.
                if (constant.name().equalsIgnoreCase(raw)) {
                    value = constant;
                    return;
                }
            }
            throw new IllegalArgumentException(raw);
        }

        @Override
        String serialize() {
            // Quoted so that parse takes the text between the quotes.
            return '"' + value.name() + '"';
        }

        @Override
        String rangeComment() {
            var names = new ArrayList<String>();
            for (var constant : getDefault().getDeclaringClass().getEnumConstants()) {
                names.add(constant.name());
            }
            // Lists every constant of the enum, and the joined text is upper-cased with the root
            // locale.
            return "Allowed Values: " + String.join(", ", names).toUpperCase(Locale.ROOT);
        }
    }
}
