/*
 * Tests how a level exposes block entity model data and model data update requests. getModelData
 * returns the block entity's render data only when that data is a ModelData, and the shared EMPTY
 * instance in every other case. A model data update request records a block update only on a
 * client level.
 */
package appeng.platform.neoforge.model.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

class ModelDataTest {
    private static final ModelProperty<String> COLOR = new ModelProperty<>();
    private static final ModelProperty<Integer> SIZE = new ModelProperty<>();
    private static final BlockPos POS = new BlockPos(4, 5, 6);
    private static final BlockPos OTHER = new BlockPos(7, 8, 9);

    /**
     * Builds a block entity whose getRenderData returns the given object, so each test can choose
     * what the level finds.
     */
    private static BlockEntity rendering(BlockPos pos, Object renderData) {
        return new BlockEntity(pos, new BlockState()) {
            @Override
            public Object getRenderData() {
                return renderData;
            }
        };
    }

    @Test
    void levelReportsTheBlockEntitysModelData() {
        var level = new Level(true);
        // Level(true) is a client level.
        level.setBlockEntity(rendering(POS, ModelData.builder().with(COLOR, "fluix").build()));
        level.setBlockEntity(rendering(OTHER, "not model data"));

        var data = level.getModelData(POS);
        assertEquals("fluix", data.get(COLOR));
        // A property that was never set gives null, not an error.
        assertNull(data.get(SIZE));
        // Render data that is not a ModelData gives EMPTY, and so does a position with no block
        // entity.
        assertSame(ModelData.EMPTY, level.getModelData(OTHER));
        assertSame(ModelData.EMPTY, level.getModelData(new BlockPos(0, 0, 0)));
    }

    @Test
    void updateRequestsReachOnlyClientLevels() {
        var state = new BlockState();
        var client = new Level(true);
        var onClient = new BlockEntity(POS, state);
        client.setBlockEntity(onClient);
        var server = new ServerLevel();
        var onServer = new BlockEntity(POS, state);
        server.setBlockEntity(onServer);

        onClient.requestModelDataUpdate();
        onServer.requestModelDataUpdate();

        // The client level records one update at POS with the same old and new state and flags 8;
        // the server level records none.
        assertEquals(List.of(new Level.BlockUpdate(POS, state, state, 8)), client.getBlockUpdates());
        assertEquals(List.of(), server.getBlockUpdates());
    }
}
