// Stand-in for the game's ResourceKey: a plain stand-in, not the game's code.
package net.minecraft.resources;

import net.minecraft.core.Registry;

/**
 * Names an entry of a registry: the registry's id and the entry's id.
 */
public record ResourceKey<T>(Identifier registryName, Identifier identifier) {
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier id) {
        return new ResourceKey<>(registry.identifier(), id);
    }

    public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier id) {
        return new ResourceKey<>(Identifier.fromNamespaceAndPath("minecraft", "root"), id);
    }

    @Override
    public String toString() {
        return "ResourceKey[" + registryName + " / " + identifier + "]";
    }
}
