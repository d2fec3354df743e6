// Stand-in for the game's ValueInput: a plain stand-in, not the game's code. Nothing here reads from it.
package net.minecraft.world.level.storage;

public interface ValueInput {
}
