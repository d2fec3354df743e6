/*
 * Sends one or more custom payloads from the client to the server, with one
 * ClientPlayNetworking.send call each: the required first payload goes first, then the extra ones
 * in argument order.
 */
package appeng.platform.neoforge.client.network;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/**
 * Sends payloads to the server through Fabric's client networking.
 */
public final class ClientPacketDistributor {
    private ClientPacketDistributor() {
    }

    public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... payloads) {
        ClientPlayNetworking.send(payload);
        for (var other : payloads) {
            ClientPlayNetworking.send(other);
        }
    }
}
