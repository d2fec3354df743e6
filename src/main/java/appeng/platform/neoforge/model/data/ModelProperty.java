package appeng.platform.neoforge.model.data;

/**
 * A key for a value in {@link ModelData}. Keys compare by identity.
 */
public final class ModelProperty<T> {
}
