package appeng.platform.neoforge.model.data;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * Immutable values that a block entity hands its renderer, by {@link ModelProperty}.
 */
public final class ModelData {
    /**
     * Built from no properties, so get on it always returns null.
     */
    public static final ModelData EMPTY = builder().build();

    private final Map<ModelProperty<?>, Object> properties;

    private ModelData(Map<ModelProperty<?>, Object> properties) {
        this.properties = properties;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * {@return the value of the property, or null when it has none}
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public <T> T get(ModelProperty<T> property) {
        // The cast holds because with() only stores a T under a ModelProperty<T>.
        return (T) properties.get(property);
    }

    public static final class Builder {
        private final Map<ModelProperty<?>, Object> properties = new HashMap<>();

        private Builder() {
        }

        public <T> Builder with(ModelProperty<T> property, T value) {
            // Setting the same property again replaces the earlier value.
            properties.put(property, value);
            return this;
        }

        public ModelData build() {
            // Map.copyOf freezes a snapshot, so later with() calls don't change built data. It
            // rejects null values, so with(p, null) makes build() throw.
            return new ModelData(Map.copyOf(properties));
        }
    }
}
