package appeng.platform.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Functional interface allowing the handling of incoming payloads.
 *
 * @param <T> The type of payload being handled
 */
@FunctionalInterface
public interface IPayloadHandler<T extends CustomPacketPayload> {
    /**
     * Handle the given payload.
     *
     * @param payload the payload to handle
     * @param context the context in which to execute the handler
     */
    void handle(T payload, IPayloadContext context);
}
