package appeng.platform.neoforge.common.extensions;

import appeng.platform.neoforge.model.data.ModelData;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;

/**
 * {@link BlockGetter} extensions on NeoForge that adds support for model data
 */
public interface IBlockGetterExtension {
    /**
     * Queries the model data of a block, or {@link ModelData#EMPTY} if there is none.
     */
    default ModelData getModelData(BlockPos pos) {
        var data = ((BlockGetter) this).getBlockEntityRenderData(pos);
        // Any render data that is not a ModelData, including null, is reported as EMPTY. Callers
        // therefore never get null.
        return data instanceof ModelData modelData ? modelData : ModelData.EMPTY;
    }
}
