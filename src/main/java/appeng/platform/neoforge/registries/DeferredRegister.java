/*
 * Queues named entries for one registry and namespace, each as a holder that keeps its factory.
 * Nothing is created until register() walks the entries in insertion order and binds each holder
 * to the registry. The Blocks and Items subclasses fix the registry to the built-in block or item
 * registry and return DeferredBlock or DeferredItem holders instead of plain ones. Binding an
 * entry a second time fails with "Already bound", and a factory that returns null fails with a
 * NullPointerException naming the id.
 */
package appeng.platform.neoforge.registries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

/**
 * Collects the entries of one namespace for a registry and binds them all when {@link #register()}
 * is called.
 */
public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String namespace;
    /**
     * Holds every holder created through register, registerBlock or registerItem, in the order
     * they were created; register() binds them in that order.
     */
    private final List<DeferredHolder<T, ?>> entries = new ArrayList<>();

    protected DeferredRegister(Registry<T> registry, String namespace) {
        this.registry = registry;
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
        return new DeferredRegister<>(registry, namespace);
    }

    public static Blocks createBlocks(String namespace) {
        return new Blocks(namespace);
    }

    public static Items createItems(String namespace) {
        return new Items(namespace);
    }

    /**
     * The factory is called with the id {@code namespace:name} once {@link #register()} runs.
     */
    public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> factory) {
        // For example, a register for "example" with name "crank" gives a key in this registry
        // with the id example:crank.
        return add(new DeferredHolder<>(key(name), factory));
    }

    protected ResourceKey<T> key(String name) {
        // The registry's own key comes first, so the same name in the block and item registers
        // gives two different keys that share one id.
        return ResourceKey.create(registry.key(), Identifier.fromNamespaceAndPath(namespace, name));
    }

    /**
     * Returns the holder with its own subtype, so registerBlock and registerItem can hand back
     * DeferredBlock and DeferredItem without casting.
     */
    protected <H extends DeferredHolder<T, ?>> H add(H holder) {
        entries.add(holder);
        return holder;
    }

    /**
     * Binds every entry, in the order they were added. The mod's initializer calls this once.
     */
    public void register() {
        // Calling register() a second time binds the same holders again, and each of them throws
        // IllegalStateException "Already bound".
        for (var entry : entries) {
            entry.bind(registry);
        }
    }

    public static class Blocks extends DeferredRegister<Block> {
        protected Blocks(String namespace) {
            super(BuiltInRegistries.BLOCK, namespace);
        }

        public <B extends Block> DeferredBlock<B> registerBlock(String name, Function<Identifier, ? extends B> factory) {
            // The DeferredBlock returned here also offers asItem(), which yields the BlockItem
            // registered under the same id in the item register.
            return add(new DeferredBlock<>(key(name), factory));
        }
    }

    public static class Items extends DeferredRegister<Item> {
        protected Items(String namespace) {
            super(BuiltInRegistries.ITEM, namespace);
        }

        public <I extends Item> DeferredItem<I> registerItem(String name, Function<Identifier, ? extends I> factory) {
            return add(new DeferredItem<>(key(name), factory));
        }
    }
}
