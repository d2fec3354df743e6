package appeng.platform.neoforge.registries;

import java.util.Objects;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import org.jetbrains.annotations.Nullable;

/**
 * Modified version of NeoForge's DeferredHolder to remove NeoForge-specific APIs.
 */
public class DeferredHolder<R, T extends R> implements Supplier<T> {

    /**
     * The key is fixed at construction, so getId and getKey work before binding.
     */
    private final ResourceKey<R> key;
    @Nullable
    private Function<Identifier, ? extends R> factory;
    @Nullable
    private T value;

    @Nullable
    private Holder<R> holder;

    protected DeferredHolder(ResourceKey<R> key, Function<Identifier, ? extends R> factory) {
        this.key = key;
        this.factory = factory;
    }

    @SuppressWarnings("unchecked")
    void bind(Registry<R> registry) {
        // A null factory means bind already ran. Each holder may be registered only once.
        if (factory == null) {
            throw new IllegalStateException("Already bound: " + key);
        }
        // The factory receives the key's identifier and must not return null.
        var obj = Objects.requireNonNull(factory.apply(key.identifier()), () -> "Factory returned null: " + key);
        // The factory is dropped once used, and from then on it doubles as the bound marker.
        factory = null;
        value = (T) obj;
        // The value and holder are set together here, and only here. get and holder throw until
        // bind has run.
        holder = Registry.registerForHolder(registry, key, obj);
    }

    /**
     * Gets the value from this holder.
     *
     * @throws IllegalStateException if the entry is not registered. See {@link #isBound()} for details.
     */
    @Override
    public T get() {
        if (value == null)
            throw new IllegalStateException("Registry object not yet registered: " + key.identifier());
        return value;
    }

    /**
     * {@return the value kept by this holder}
     * <p>
     * This is an alias of {@link #get()}.
     *
     * @throws IllegalStateException if the entry is not registered. See {@link #isBound()} for details.
     */
    public T value() {
        return get();
    }

    /**
     * {@return whether this holder is bound to a value in its target registry}
     *
     * @see #get()
     * @see #value()
     */
    public boolean isBound() {
        return value != null;
    }

    /**
     * {@return the identifier of the underlying object}
     */
    public Identifier getId() {
        return key.identifier();
    }

    /**
     * {@return the resource key of the underlying object}
     */
    public ResourceKey<R> getKey() {
        return key;
    }

    public Holder<R> holder() {
        if (holder == null)
            throw new IllegalStateException("Registry object not yet registered: " + key.identifier());
        return holder;
    }

    @Override
    public String toString() {
        return "DeferredHolder{" + this.key + "}";
    }
}
