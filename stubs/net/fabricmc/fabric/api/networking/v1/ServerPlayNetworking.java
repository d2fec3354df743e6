// Stand-in for Fabric API's ServerPlayNetworking: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

/**
 * Keeps the server's receiver of each payload type.
 */
public final class ServerPlayNetworking {
    private static final Map<CustomPacketPayload.Type<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    private ServerPlayNetworking() {
    }

    public static <T extends CustomPacketPayload> void registerGlobalReceiver(CustomPacketPayload.Type<T> type,
            PlayPayloadHandler<T> handler) {
        // A later receiver replaces the earlier one; Fabric keeps the first and returns false.
        RECEIVERS.put(type, handler);
    }

    /**
     * Stand-in only: hands a payload that arrived from the player to the receiver of its type.
     */
    @SuppressWarnings("unchecked")
    public static void receive(CustomPacketPayload payload, ServerPlayer player) {
        var receiver = (PlayPayloadHandler<CustomPacketPayload>) RECEIVERS.get(payload.type());
        if (receiver == null) {
            throw new IllegalStateException("No receiver registered for payload type " + payload.type().id());
        }
        receiver.receive(payload, new Context(player));
    }

    @FunctionalInterface
    public interface PlayPayloadHandler<T extends CustomPacketPayload> {
        void receive(T payload, Context context);
    }

    /**
     * Who sent the payload.
     */
    public record Context(ServerPlayer player) {
    }
}
