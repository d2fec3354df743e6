/*
 * Tests that CHUNK_POS and an enum codec round-trip when written one after the other to the same
 * buffer, including negative and large chunk coordinates.
 */
package appeng.platform.neoforge.network.codec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import io.netty.buffer.Unpooled;

import org.junit.jupiter.api.Test;

import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.level.ChunkPos;

class NeoForgeStreamCodecsTest {
    @Test
    void chunkPositionsAndEnumsRoundTrip() {
        var buffer = new FriendlyByteBuf(Unpooled.buffer());
        var directions = NeoForgeStreamCodecs.enumCodec(Direction.class);
        NeoForgeStreamCodecs.CHUNK_POS.encode(buffer, new ChunkPos(-5, -1875000));
        directions.encode(buffer, Direction.WEST);

        // Values must be decoded in the order they were encoded, because both share one buffer.
        assertEquals(new ChunkPos(-5, -1875000), NeoForgeStreamCodecs.CHUNK_POS.decode(buffer));
        assertEquals(Direction.WEST, directions.decode(buffer));
    }
}
