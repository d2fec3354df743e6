// Stand-in for the game's Direction: a plain stand-in, not the game's code.
package net.minecraft.core;

public enum Direction {
    DOWN, UP, NORTH, SOUTH, WEST, EAST
}
