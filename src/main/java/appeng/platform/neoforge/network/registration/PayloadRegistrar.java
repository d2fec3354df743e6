package appeng.platform.neoforge.network.registration;

import appeng.platform.neoforge.network.handling.IPayloadContext;
import appeng.platform.neoforge.network.handling.IPayloadHandler;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Registers payload types and their handlers with Fabric's networking.
 */
public class PayloadRegistrar {
    /**
     * Registers a payload that clients send to the server. The handler runs with the sending
     * player as its context.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToServer(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        // The codec registration and the receiver are separate steps, and a payload needs both to
        // be decoded and handled.
        PayloadTypeRegistry.playC2S().register(type, codec);
        ServerPlayNetworking.registerGlobalReceiver(type,
                (payload, context) -> handler.handle(payload, IPayloadContext.of(context.player())));
        // Returned for chaining further registrations.
        return this;
    }
}
