// Stand-in for the game's BlockPos: a plain stand-in, not the game's code.
package net.minecraft.core;

/**
 * A block's position in a level.
 */
public record BlockPos(int x, int y, int z) {
}
