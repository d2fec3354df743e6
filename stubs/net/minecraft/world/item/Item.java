// Stand-in for the game's Item: a plain stand-in, not the game's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    /**
     * The item made for each block; {@link BlockItem} fills it.
     */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    @Override
    public Item asItem() {
        return this;
    }
}
