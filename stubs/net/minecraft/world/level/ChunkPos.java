// Stand-in for the game's ChunkPos: a plain stand-in, not the game's code.
package net.minecraft.world.level;

/**
 * A chunk's position; it packs into one long, x in the low half and z in the high half.
 */
public record ChunkPos(int x, int z) {
    public long pack() {
        return (x & 0xFFFFFFFFL) | ((long) z << 32);
    }

    public static ChunkPos unpack(long packed) {
        return new ChunkPos((int) packed, (int) (packed >>> 32));
    }
}
