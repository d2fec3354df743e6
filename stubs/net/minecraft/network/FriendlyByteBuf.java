// Stand-in for the game's FriendlyByteBuf: a plain stand-in, not the game's code.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;

/**
 * A netty buffer over another one, with helpers for the game's types.
 */
public class FriendlyByteBuf extends DuplicatedByteBuf {
    public FriendlyByteBuf(ByteBuf source) {
        super(source);
    }

    public <T extends Enum<T>> T readEnum(Class<T> enumClass) {
        return enumClass.getEnumConstants()[readInt()];
    }

    public FriendlyByteBuf writeEnum(Enum<?> value) {
        // The game writes VarInt instead.
        writeInt(value.ordinal());
        return this;
    }
}
