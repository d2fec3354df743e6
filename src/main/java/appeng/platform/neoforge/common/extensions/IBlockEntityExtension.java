package appeng.platform.neoforge.common.extensions;

import appeng.platform.neoforge.capabilities.CapabilityListeners;
import appeng.platform.neoforge.model.data.ModelData;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface IBlockEntityExtension {
    /**
     * @return the current model data for this block entity. Defaults to {@link ModelData#EMPTY}.
     */
    default ModelData getModelData() {
        return ModelData.EMPTY;
    }

    /**
     * Requests a client-side block update so that the model data is refreshed.
     */
    default void requestModelDataUpdate() {
        BlockEntity be = (BlockEntity) this;
        Level level = be.getLevel();
        // This only acts on the client. On the server, or before a level is set, the call does
        // nothing.
        if (level != null && level.isClientSide()) {
            BlockState state = be.getBlockState();
            // Flag 8 makes the update re-render the chunk section right away instead of deferring
            // it. The old and new states are the same because only the model data changed.
            level.sendBlockUpdated(be.getBlockPos(), state, state, 8);
        }
    }

    default void invalidateCapabilities() {
        BlockEntity be = (BlockEntity) this;
        // A block entity not yet placed in a level has no listeners to notify, so the call is
        // skipped.
        if (be.getLevel() != null) {
            CapabilityListeners.invalidate(be.getLevel(), be.getBlockPos());
        }
    }

    default void onChunkUnloaded() {
    }
}
