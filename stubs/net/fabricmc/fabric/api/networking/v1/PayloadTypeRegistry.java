// Stand-in for Fabric API's PayloadTypeRegistry: a small replacement, not Fabric's code.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.jetbrains.annotations.Nullable;

/**
 * Keeps the codec of each payload type that may be sent in one direction.
 */
public final class PayloadTypeRegistry<B extends ByteBuf> {
    private static final PayloadTypeRegistry<RegistryFriendlyByteBuf> PLAY_C2S = new PayloadTypeRegistry<>();

    private final Map<CustomPacketPayload.Type<?>, StreamCodec<? super B, ?>> codecs = new HashMap<>();

    private PayloadTypeRegistry() {
    }

    /**
     * {@return the registry of payloads that clients send to the server while playing}
     */
    public static PayloadTypeRegistry<RegistryFriendlyByteBuf> playC2S() {
        return PLAY_C2S;
    }

    public <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type,
            StreamCodec<? super B, T> codec) {
        // A second register for a type replaces the codec here; Fabric throws instead.
        codecs.put(type, codec);
    }

    /**
     * Stand-in only: the codec registered for the type, or null, for the networking replacements.
     */
    @Nullable
    @SuppressWarnings("unchecked")
    public StreamCodec<? super B, CustomPacketPayload> codec(CustomPacketPayload.Type<?> type) {
        return (StreamCodec<? super B, CustomPacketPayload>) codecs.get(type);
    }
}
