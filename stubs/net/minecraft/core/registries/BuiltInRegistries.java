// Stand-in for the game's BuiltInRegistries: a plain stand-in, not the game's code.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class BuiltInRegistries {
    /**
     * Starts empty here, unlike the game's registry, which holds every vanilla block.
     */
    public static final Registry<Block> BLOCK = new Registry<>(
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("minecraft", "block")));
    public static final Registry<Item> ITEM = new Registry<>(
            ResourceKey.createRegistryKey(Identifier.fromNamespaceAndPath("minecraft", "item")));

    private BuiltInRegistries() {
    }
}
