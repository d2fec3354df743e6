// Stand-in for the game's BlockEntity, with Fabric's render data: a plain stand-in, not the game's code.
package net.minecraft.world.level.block.entity;

import appeng.platform.neoforge.common.extensions.IBlockEntityExtension;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

public class BlockEntity implements IBlockEntityExtension {
    private final BlockPos pos;
    private final BlockState state;
    @Nullable
    private Level level;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    @Nullable
    public Level getLevel() {
        return level;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public BlockState getBlockState() {
        return state;
    }

    /**
     * What the renderer is handed for this block entity; block entities that have any override this.
     */
    @Nullable
    public Object getRenderData() {
        return null;
    }
}
