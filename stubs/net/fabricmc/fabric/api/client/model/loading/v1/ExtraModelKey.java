// Stand-in for Fabric API's ExtraModelKey: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.client.model.loading.v1;

import java.util.function.Supplier;

/**
 * A key for a model loaded beside the game's own, named lazily for debug output.
 */
public final class ExtraModelKey<T> {
    private final Supplier<String> name;

    private ExtraModelKey(Supplier<String> name) {
        this.name = name;
    }

    public static <T> ExtraModelKey<T> create(Supplier<String> name) {
        return new ExtraModelKey<>(name);
    }
}
