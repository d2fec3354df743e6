// Stand-in for the game's ItemLike: a plain stand-in, not the game's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
