// Stand-in for the game's BlockItem: a plain stand-in, not the game's code.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * The item that places a block; making one makes it that block's item.
 */
public class BlockItem extends Item {
    public BlockItem(Block block) {
        BY_BLOCK.put(block, this);
    }
}
