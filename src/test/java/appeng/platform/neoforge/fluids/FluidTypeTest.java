/*
 * Tests the FluidType that each fluid reports. A fluid built from a name and a flag answers
 * isLighterThanAir from that flag. Its description key and bucket sounds are derived from the
 * fluid's name. Any sound action other than bucket fill or bucket empty gives null. The empty
 * fluid has no bucket sounds and is not lighter than air.
 */
package appeng.platform.neoforge.fluids;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import appeng.platform.neoforge.common.SoundAction;
import appeng.platform.neoforge.common.SoundActions;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

class FluidTypeTest {
    @Test
    void typeAnswersFromTheFluid() {
        // The fluid built with true reports lighter than air, while water does not.
        var steam = new Fluid("steam", true).getFluidType();
        assertTrue(steam.isLighterThanAir());
        assertFalse(Fluids.WATER.getFluidType().isLighterThanAir());
        // The description key is "block.minecraft." followed by the fluid's name.
        assertEquals(new Component("block.minecraft.steam"), steam.getDescription());
        // The sound ids are item.bucket.fill_ or item.bucket.empty_ followed by the fluid's name.
        assertEquals(new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "item.bucket.fill_steam")),
                steam.getSound(SoundActions.BUCKET_FILL));
        assertEquals(new SoundEvent(Identifier.fromNamespaceAndPath("minecraft", "item.bucket.empty_steam")),
                steam.getSound(null, SoundActions.BUCKET_EMPTY));
        // An action other than bucket fill or bucket empty has no sound.
        assertNull(steam.getSound(new SoundAction("fluid_vaporize")));
    }

    @Test
    void emptyFluidHasNoSoundsAndNeverRises() {
        var empty = Fluids.EMPTY.getFluidType();
        assertFalse(empty.isLighterThanAir());
        assertNull(empty.getSound(SoundActions.BUCKET_FILL));
        assertNull(empty.getSound(SoundActions.BUCKET_EMPTY));
    }
}
