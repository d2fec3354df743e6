/*
 * Tests block capabilities and invalidation listeners. The first test shows that a capability and
 * a Fabric BlockApiLookup created with the same id share one set of providers. It also shows that
 * the level fills in the stored state and block entity unless the caller passes its own. The
 * second test traces how a listener's boolean answer controls whether it stays registered, and
 * shows that listeners registered on a client level never run.
 */
package appeng.platform.neoforge.capabilities;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

class CapabilityTest {
    private static final BlockPos POS = new BlockPos(1, 64, -3);
    private static final BlockPos OTHER = new BlockPos(0, 0, 0);

    @Test
    void levelFindsWhatTheProviderComputes() {
        var id = Identifier.fromNamespaceAndPath("appeng_test", "inspect");
        var capability = BlockCapability.create(id, Object.class, Direction.class);
        // The fallback is registered on the lookup, not on the capability, and is still found
        // through the capability; it returns null when no block entity is passed.
        BlockApiLookup.get(id, Object.class, Direction.class).registerFallback(
                (level, pos, state, blockEntity, side) -> blockEntity == null ? null : List.of(state, blockEntity, side));
        var level = new ServerLevel();
        var state = new BlockState();
        var blockEntity = new BlockEntity(POS, state);
        level.setBlock(POS, state);
        level.setBlockEntity(blockEntity);

        // Only the position is given here, so the level supplies the state and block entity stored
        // at POS.
        assertEquals(List.of(state, blockEntity, Direction.UP), level.getCapability(capability, POS, Direction.UP));
        var givenState = new BlockState();
        var given = new BlockEntity(OTHER, givenState);
        // The caller's state and entity are passed to the provider as given, even though they
        // belong to OTHER and not to POS.
        assertEquals(List.of(givenState, given, Direction.DOWN),
                level.getCapability(capability, POS, givenState, given, Direction.DOWN));
        // OTHER holds no block entity, so the provider receives null and the level returns null.
        assertNull(level.getCapability(capability, OTHER, Direction.UP));
    }

    @Test
    void listenersRunUntilTheyAnswerFalse() {
        var level = new ServerLevel();
        var blockEntity = new BlockEntity(POS, new BlockState());
        level.setBlockEntity(blockEntity);
        var runs = new AtomicInteger();
        // The first run counts 1, and 1 < 2 keeps the listener; the second run counts 2, and 2 < 2
        // drops it, so a third invalidation does not run it.
        level.registerCapabilityListener(POS, () -> runs.incrementAndGet() < 2);
        var elsewhere = new AtomicInteger();
        // This listener always answers true, but OTHER is never invalidated, so its count stays 0.
        level.registerCapabilityListener(OTHER, () -> elsewhere.incrementAndGet() > 0);
        var client = new Level(true);
        // Level(true) is a client level, and registering on it stores nothing, so this throwing
        // listener must never run.
        client.registerCapabilityListener(POS, () -> {
            throw new AssertionError("a client level keeps no listeners");
        });

        level.invalidateCapabilities(POS);
        // Invalidating through the block entity at POS reaches the same listeners as the level
        // call; this is the listener's second run.
        blockEntity.invalidateCapabilities();
        level.invalidateCapabilities(POS);
        client.invalidateCapabilities(POS);

        assertEquals(2, runs.get());
        assertEquals(0, elsewhere.get());
    }
}
