/*
 * A deferred holder for a block that also acts as an ItemLike, resolving its item from the
 * registered block.
 */
package appeng.platform.neoforge.registries;

import java.util.function.Function;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
    protected DeferredBlock(ResourceKey<Block> key, Function<Identifier, ? extends Block> factory) {
        super(key, factory);
    }

    @Override
    public Item asItem() {
        // Calling this before the block is bound throws, since get requires a registered value.
        return get().asItem();
    }
}
