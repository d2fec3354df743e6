// Stand-in for the game's Block: a plain stand-in, not the game's code.
package net.minecraft.world.level.block;

import appeng.platform.neoforge.common.extensions.IBlockExtension;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike, IBlockExtension {
    /**
     * The item made for this block, or null when there is none.
     */
    @Override
    public Item asItem() {
        // The game returns air.
        return Item.BY_BLOCK.get(this);
    }
}
