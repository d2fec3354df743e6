/*
 * Routes block capability lookups and invalidation for a level through BlockCapability and
 * CapabilityListeners. Lookups pass the level, position and context straight to the capability,
 * and the short form leaves block state and block entity null. Invalidation is forwarded for every
 * level. Listener registration happens only on a ServerLevel, and on any other level the call is
 * silently dropped.
 */
package appeng.platform.neoforge.common.extensions;

import appeng.platform.neoforge.capabilities.BlockCapability;
import appeng.platform.neoforge.capabilities.CapabilityListeners;
import appeng.platform.neoforge.capabilities.ICapabilityInvalidationListener;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface ILevelExtension {
    @Nullable
    default <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, C context) {
        return capability.getCapability((Level) this, pos, null, null, context);
    }

    @Nullable
    default <T, C> T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable BlockState state,
                                   @Nullable BlockEntity blockEntity, C context) {
        return capability.getCapability((Level) this, pos, state, blockEntity, context);
    }

    default void invalidateCapabilities(BlockPos pos) {
        CapabilityListeners.invalidate((Level) this, pos);
    }

    default void registerCapabilityListener(BlockPos pos, ICapabilityInvalidationListener listener) {
        if (this instanceof ServerLevel serverLevel) {
            CapabilityListeners.register(serverLevel, pos, listener);
        }
    }

}
