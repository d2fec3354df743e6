/*
 * Wraps a single Fluid and answers fluid-type questions by building a Fabric FluidVariant of it on
 * each query and reading FluidVariantAttributes. The empty fluid is special-cased: it is never
 * lighter than air and has no sounds. Instances are created fresh by of and hold no other state,
 * and the player-aware sound lookup ignores the player.
 */
package appeng.platform.neoforge.fluids;

import appeng.platform.neoforge.common.SoundAction;
import appeng.platform.neoforge.common.SoundActions;

import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariant;
import net.fabricmc.fabric.api.transfer.v1.fluid.FluidVariantAttributes;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.Fluids;

import org.jetbrains.annotations.Nullable;

/**
 * Adds emulation of Forge's FluidType functions we need.
 */
public final class FluidType {
    /**
     * 81000 units per bucket matches Fabric's droplet scale, where one bucket is 81000 droplets.
     */
    public static final int BUCKET_VOLUME = 81000;

    private final Fluid fluid;

    private FluidType(Fluid fluid) {
        this.fluid = fluid;
    }

    /**
     * Returns the implied Fluid Type corresponding to that Fluid.
     */
    public static FluidType of(Fluid fluid) {
        return new FluidType(fluid);
    }

    private FluidVariant variant() {
        return FluidVariant.of(fluid);
    }

    public boolean isLighterThanAir() {
        return fluid != Fluids.EMPTY && FluidVariantAttributes.isLighterThanAir(variant());
    }

    public Component getDescription() {
        return FluidVariantAttributes.getName(variant());
    }

    @Nullable
    public SoundEvent getSound(SoundAction action) {
        // Only the bucket fill and bucket empty actions map to sounds, and any other action gives
        // null.
        if (fluid == Fluids.EMPTY) {
            return null;
        } else if (action == SoundActions.BUCKET_FILL) {
            return FluidVariantAttributes.getFillSound(variant());
        } else if (action == SoundActions.BUCKET_EMPTY) {
            return FluidVariantAttributes.getEmptySound(variant());
        } else {
            return null;
        }
    }

    @Nullable
    public SoundEvent getSound(@Nullable Player player, SoundAction action) {
        return getSound(action);
    }

}
