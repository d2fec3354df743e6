/*
 * Tests members that the platform layer adds to game types. Only TNT reports that it caught fire,
 * and it does so even when the last argument is null. An ingredient built from a holder set is
 * simple, and one built from a lambda is custom; no ingredient is both. putChild nests the child's
 * serialized values under its own key.
 */
package appeng.platform.neoforge.common.extensions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.platform.neoforge.common.util.ValueIOSerializable;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

class ExtensionsTest {
    @Test
    void onlyTntCatchesFire() {
        var level = new ServerLevel();
        var pos = new BlockPos(0, 64, 0);
        // The base Block answers false even with a null direction.
        assertTrue(new TntBlock().onCaughtFire(new BlockState(), level, pos, Direction.UP, null));
        assertFalse(new Block().onCaughtFire(new BlockState(), level, pos, null, null));
    }

    @Test
    void ingredientsTellSimpleFromCustom() {
        // An ingredient made from a holder set is simple and not custom; one made from a lambda is
        // the reverse.
        var plain = new Ingredient(new HolderSet<>());
        assertTrue(plain.isSimple());
        assertFalse(plain.isCustom());
        var custom = new Ingredient(() -> true);
        assertFalse(custom.isSimple());
        assertTrue(custom.isCustom());
    }

    @Test
    void putChildWritesUnderTheChild() {
        var output = new ValueOutput();
        output.putInt("level", 1);
        // The child writes "level" as well, but under "drive", so its value 2 does not overwrite
        // the outer "level" 1.
        output.putChild("drive", new ValueIOSerializable() {
            @Override
            public void serialize(ValueOutput out) {
                out.putInt("level", 2);
            }

            @Override
            public void deserialize(ValueInput input) {
            }
        });
        assertEquals("{level=1, drive={level=2}}", output.toString());
    }
}
