// Stand-in for the game's BlockState: a plain stand-in, not the game's code. Nothing here reads into it.
package net.minecraft.world.level.block.state;

public class BlockState {
}
