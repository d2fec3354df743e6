// Stand-in for Fabric API's ClientPlayNetworking: a small replacement, not Fabric's code. One process plays
// client and server, so a payload sent here goes through its codec and straight to the server's receiver.
package net.fabricmc.fabric.api.client.networking.v1;

import io.netty.buffer.Unpooled;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public final class ClientPlayNetworking {
    /**
     * Stand-in only: the server player this client is connected as. Naming it is the host's part.
     */
    public static ServerPlayer connectedAs;

    private ClientPlayNetworking() {
    }

    public static void send(CustomPacketPayload payload) {
        var codec = PayloadTypeRegistry.playC2S().codec(payload.type());
        if (codec == null) {
            throw new IllegalArgumentException("No codec registered for payload type " + payload.type().id());
        }
        var buffer = new RegistryFriendlyByteBuf(Unpooled.buffer());
        codec.encode(buffer, payload);
        // Receiver runs now here; Fabric runs it later on the server thread.
        ServerPlayNetworking.receive(codec.decode(buffer), connectedAs);
    }
}
