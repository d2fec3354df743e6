package appeng.platform.neoforge.capabilities;

import net.fabricmc.fabric.api.lookup.v1.block.BlockApiLookup;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

/**
 * A capability of blocks, backed by a Fabric {@link BlockApiLookup}.
 *
 * @param <T> the type of the capability
 * @param <C> the type of the context, such as the side that is asked
 */
public final class BlockCapability<T, C> {
    /**
     * This lookup is the only state, so capabilities created under the same name behave alike.
     */
    private final BlockApiLookup<T, C> lookup;

    private BlockCapability(BlockApiLookup<T, C> lookup) {
        this.lookup = lookup;
    }

    /**
     * The capability shares the Fabric lookup of the same name, so providers registered on either
     * are found.
     */
    public static <T, C> BlockCapability<T, C> create(Identifier name, Class<T> typeClass, Class<C> contextClass) {
        // Providers registered on BlockApiLookup.get with this name serve this capability, as
        // CapabilityTest does.
        return new BlockCapability<>(BlockApiLookup.get(name, typeClass, contextClass));
    }

    /**
     * Answers null when no provider answers. A null state or block entity is read from the level
     * at pos instead.
     */
    @Nullable
    public T getCapability(Level level, BlockPos pos, @Nullable BlockState state, @Nullable BlockEntity blockEntity,
                           C context) {
        return lookup.find(level, pos, state, blockEntity, context);
    }
}
