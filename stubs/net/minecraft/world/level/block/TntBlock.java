// Stand-in for the game's TntBlock: a plain stand-in, not the game's code.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

public class TntBlock extends Block {
    /**
     * Primes the TNT at that position; only a server level can.
     */
    public static boolean prime(Level level, BlockPos pos) {
        // Spawns no TNT entity.
        return level instanceof ServerLevel;
    }
}
