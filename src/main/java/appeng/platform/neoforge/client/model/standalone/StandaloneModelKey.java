/*
 * Pairs a model's debug name with a Fabric ExtraModelKey created once in the constructor, so every
 * fabricKey call returns the same key object, while getName and toString read from the stored
 * name.
 */
package appeng.platform.neoforge.client.model.standalone;

import net.fabricmc.fabric.api.client.model.loading.v1.ExtraModelKey;
import net.minecraft.client.resources.model.ModelDebugName;

/**
 * A key identifying a standalone model, backed by a Fabric {@link ExtraModelKey}.
 */
public final class StandaloneModelKey<T> {
    private final ModelDebugName name;
    private final ExtraModelKey<T> fabricKey;

    public StandaloneModelKey(ModelDebugName name) {
        this.name = name;
        this.fabricKey = ExtraModelKey.create(name::debugName);
    }

    public String getName() {
        return name.debugName();
    }

    public ExtraModelKey<T> fabricKey() {
        return fabricKey;
    }

    @Override
    public String toString() {
        return "StandaloneModelKey[name=" + getName() + "]";
    }
}
