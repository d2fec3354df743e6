// Stand-in for the game's ServerPlayer: a plain stand-in, not the game's code.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public ServerPlayer(String name) {
        super(name);
    }
}
