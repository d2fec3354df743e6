// Stand-in for the game's Registry: a plain stand-in, not the game's code.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps values by identifier, in the order they were registered.
 */
public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> byId = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Nullable
    public T getValue(Identifier id) {
        return byId.get(id);
    }

    public static <T> Holder<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        // Never frozen, unlike the game's, which refuses late registration.
        if (registry.byId.putIfAbsent(key.identifier(), value) != null) {
            throw new IllegalStateException("Duplicate registration: " + key);
        }
        return () -> value;
    }
}
