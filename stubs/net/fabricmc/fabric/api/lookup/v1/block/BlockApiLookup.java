// Stand-in for Fabric API's BlockApiLookup: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.lookup.v1.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * Finds an API of type {@code A} for a block, given a context of type {@code C}, by asking its
 * providers in the order they were registered.
 */
public final class BlockApiLookup<A, C> {
    private static final Map<Identifier, BlockApiLookup<?, ?>> LOOKUPS = new HashMap<>();

    private final List<BlockApiProvider<A, C>> providers = new ArrayList<>();

    private BlockApiLookup() {
    }

    /**
     * {@return the one lookup for this id}
     */
    @SuppressWarnings("unchecked")
    public static <A, C> BlockApiLookup<A, C> get(Identifier id, Class<A> apiClass, Class<C> contextClass) {
        // The api and context classes are ignored here; Fabric throws when an id is reused with
        // other classes.
        return (BlockApiLookup<A, C>) LOOKUPS.computeIfAbsent(id, key -> new BlockApiLookup<>());
    }

    /**
     * A null state or block entity is read from the level; the first provider that answers wins.
     */
    @Nullable
    public A find(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity,
            C context) {
        if (state == null) {
            state = level.getBlockState(pos);
        }
        if (blockEntity == null) {
            blockEntity = level.getBlockEntity(pos);
        }
        for (var provider : providers) {
            var api = provider.find(level, pos, state, blockEntity, context);
            if (api != null) {
                return api;
            }
        }
        return null;
    }

    public void registerFallback(BlockApiProvider<A, C> provider) {
        providers.add(provider);
    }

    @FunctionalInterface
    public interface BlockApiProvider<A, C> {
        @Nullable
        A find(Level level, BlockPos pos, BlockState state, @Nullable BlockEntity blockEntity, C context);
    }
}
