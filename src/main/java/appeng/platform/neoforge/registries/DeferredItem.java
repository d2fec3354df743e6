/*
 * A deferred holder for an item that serves as its own ItemLike and builds item stacks of the
 * registered item.
 */
package appeng.platform.neoforge.registries;

import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class DeferredItem<T extends Item> extends DeferredHolder<Item, T> implements ItemLike {
    protected DeferredItem(ResourceKey<Item> key, Function<Identifier, ? extends Item> factory) {
        super(key, factory);
    }

    @Override
    public Item asItem() {
        return get();
    }

    public ItemStack toStack() {
        return toStack(1);
    }

    /**
     * Like asItem, this throws IllegalStateException until the holder is bound, because get does.
     */
    public ItemStack toStack(int count) {
        return new ItemStack(get(), count);
    }
}
