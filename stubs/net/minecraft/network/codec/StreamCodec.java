// Stand-in for the game's StreamCodec: a plain stand-in, not the game's code.
package net.minecraft.network.codec;

/**
 * Reads a value from a buffer and writes it to one.
 */
public interface StreamCodec<B, V> {
    V decode(B buffer);

    void encode(B buffer, V value);
}
