// Stand-in for the game's CustomPacketPayload: a plain stand-in, not the game's code.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.Identifier;

/**
 * A payload sent between client and server, identified by its type.
 */
public interface CustomPacketPayload {
    Type<? extends CustomPacketPayload> type();

    record Type<T extends CustomPacketPayload>(Identifier id) {
    }
}
