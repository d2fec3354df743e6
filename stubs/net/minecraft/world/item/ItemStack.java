// Stand-in for the game's ItemStack: a plain stand-in, not the game's code.
package net.minecraft.world.item;

public record ItemStack(Item item, int count) {
}
