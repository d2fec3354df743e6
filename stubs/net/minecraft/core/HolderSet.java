// Stand-in for the game's HolderSet: a plain stand-in, not the game's code. Nothing here reads into it.
package net.minecraft.core;

public class HolderSet<T> {
}
