/*
 * Gives every implementing block a default fire reaction that primes TNT and does nothing for
 * other blocks.
 */
package appeng.platform.neoforge.common.extensions;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.TntBlock;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface IBlockExtension {
    default boolean onCaughtFire(BlockState state, Level level, BlockPos pos, @Nullable Direction face,
            @Nullable LivingEntity igniter) {
        // face and igniter are ignored; only the block's own type decides, and any non-TNT block
        // returns false.
        if (this instanceof TntBlock) {
            return TntBlock.prime(level, pos);
        } else {
            return false;
        }
    }
}
