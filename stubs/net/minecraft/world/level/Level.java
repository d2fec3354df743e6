// Stand-in for the game's Level: a plain stand-in, not the game's code.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appeng.platform.neoforge.common.extensions.ILevelExtension;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A client or server level: block states and block entities by position, and the block updates
 * sent to it, kept in order.
 */
public class Level implements BlockGetter, ILevelExtension {
    private final boolean clientSide;
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<BlockUpdate> blockUpdates = new ArrayList<>();

    public Level(boolean clientSide) {
        this.clientSide = clientSide;
    }

    public boolean isClientSide() {
        return clientSide;
    }

    @Override
    @Nullable
    public BlockState getBlockState(BlockPos pos) {
        // An unset position gives null here; the game's level gives an air state instead.
        return states.get(pos);
    }

    public void setBlock(BlockPos pos, BlockState state) {
        states.put(pos, state);
    }

    @Override
    @Nullable
    public BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos(), blockEntity);
    }

    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdates.add(new BlockUpdate(pos, oldState, newState, flags));
    }

    /**
     * The block updates sent to this level so far; the game would re-render for them instead.
     */
    public List<BlockUpdate> getBlockUpdates() {
        return blockUpdates;
    }

    public record BlockUpdate(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }
}
