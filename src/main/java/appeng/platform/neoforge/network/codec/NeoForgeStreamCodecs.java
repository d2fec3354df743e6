/*
 * Supplies network stream codecs: a fixed ChunkPos codec that sends the position as one packed
 * long, and a factory that builds an enum codec for a given class through FriendlyByteBuf's enum
 * read and write.
 */
package appeng.platform.neoforge.network.codec;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.level.ChunkPos;

/**
 * Stream codecs for commonly used types that are missing from {@link ByteBufCodecs}.
 */
public final class NeoForgeStreamCodecs {
    private NeoForgeStreamCodecs() {}

    public static final StreamCodec<ByteBuf, ChunkPos> CHUNK_POS = new StreamCodec<>() {
        @Override
        public ChunkPos decode(ByteBuf buffer) {
            return ChunkPos.unpack(buffer.readLong());
        }

        @Override
        public void encode(ByteBuf buffer, ChunkPos chunkPos) {
            buffer.writeLong(chunkPos.pack());
        }
    };

    /**
     * The class argument is captured so that decode can turn the value it reads back into a
     * constant of that enum.
     */
    public static <T extends Enum<T>> StreamCodec<FriendlyByteBuf, T> enumCodec(Class<T> enumClass) {
        return new StreamCodec<>() {
            @Override
            public T decode(FriendlyByteBuf buffer) {
                return buffer.readEnum(enumClass);
            }

            @Override
            public void encode(FriendlyByteBuf buffer, T value) {
                buffer.writeEnum(value);
            }
        };
    }
}
