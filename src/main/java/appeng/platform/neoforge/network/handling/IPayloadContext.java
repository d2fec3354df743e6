package appeng.platform.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.world.entity.player.Player;

/**
 * Context for payload handlers.
 *
 * @see IPayloadHandler
 */
public interface IPayloadContext {
    /**
     * {@return the responsible player}
     */
    Player player();

    /**
     * Runs the work immediately on the calling thread and returns an already completed future.
     */
    default CompletableFuture<Void> enqueueWork(Runnable runnable) {
        // The work runs synchronously before returning, so the future is always already complete.
        runnable.run();
        return CompletableFuture.completedFuture(null);
    }

    /**
     * Creates an instance from a player.
     */
    static IPayloadContext of(Player player) {
        // The context carries nothing but the player.
        return () -> player;
    }
}
