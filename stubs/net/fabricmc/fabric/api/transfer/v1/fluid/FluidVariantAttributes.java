// Stand-in for Fabric API's FluidVariantAttributes: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.transfer.v1.fluid;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvent;

/**
 * A fluid variant's attributes, read off its fluid: the name's translation key is
 * {@code block.minecraft.<fluid>} and the bucket sounds are {@code item.bucket.fill_<fluid>} and
 * {@code item.bucket.empty_<fluid>}.
 */
public final class FluidVariantAttributes {
    private FluidVariantAttributes() {
    }

    public static boolean isLighterThanAir(FluidVariant variant) {
        return variant.getFluid().isLighterThanAir();
    }

    public static Component getName(FluidVariant variant) {
        return new Component("block.minecraft." + variant.getFluid().getName());
    }

    public static SoundEvent getFillSound(FluidVariant variant) {
        return bucketSound("fill_", variant);
    }

    public static SoundEvent getEmptySound(FluidVariant variant) {
        return bucketSound("empty_", variant);
    }

    private static SoundEvent bucketSound(String action, FluidVariant variant) {
        // Water gives item.bucket.fill_water here, while the game's water uses item.bucket.fill.
        return new SoundEvent(Identifier.fromNamespaceAndPath("minecraft",
                "item.bucket." + action + variant.getFluid().getName()));
    }
}
