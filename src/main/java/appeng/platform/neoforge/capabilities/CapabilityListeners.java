package appeng.platform.neoforge.capabilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

/**
 * Keeps the capability invalidation listeners of each level by position.
 */
public final class CapabilityListeners {
    /**
     * Levels are held weakly, so an unloaded level takes its listeners with it.
     */
    private static final Map<Level, Map<BlockPos, List<ICapabilityInvalidationListener>>> LISTENERS =
            new WeakHashMap<>();

    /**
     * Static holder only, never instantiated.
     */
    private CapabilityListeners() {
    }

    /**
     * Only server levels keep listeners. The same listener added twice is kept twice and runs
     * twice per invalidation.
     */
    public static void register(ServerLevel level, BlockPos pos, ICapabilityInvalidationListener listener) {
        LISTENERS.computeIfAbsent(level, l -> new HashMap<>())
                .computeIfAbsent(pos, p -> new ArrayList<>())
                .add(listener);
    }

    /**
     * Runs every listener at that position in that level. Those that answer false are dropped.
     */
    public static void invalidate(Level level, BlockPos pos) {
        // A level with nothing registered is a no-op.
        var byPos = LISTENERS.get(level);
        if (byPos == null) {
            return;
        }
        var listeners = byPos.get(pos);
        if (listeners != null) {
            // Each listener runs once per call, and a listener that answers false is gone before
            // the next call.
            listeners.removeIf(listener -> !listener.onInvalidate());
            // Dropping empty lists keeps positions without listeners out of the map.
            if (listeners.isEmpty()) {
                byPos.remove(pos);
            }
        }
    }
}
