// Stand-in for the game's BlockGetter, with Fabric's render data look-up: a plain stand-in, not the game's code.
package net.minecraft.world.level;

import appeng.platform.neoforge.common.extensions.IBlockGetterExtension;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public interface BlockGetter extends IBlockGetterExtension {
    @Nullable
    BlockEntity getBlockEntity(BlockPos pos);

    @Nullable
    BlockState getBlockState(BlockPos pos);

    /**
     * The render data of the block entity at that position, or null where there is none.
     */
    @Nullable
    default Object getBlockEntityRenderData(BlockPos pos) {
        var blockEntity = getBlockEntity(pos);
        return blockEntity == null ? null : blockEntity.getRenderData();
    }
}
