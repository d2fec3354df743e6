// Stand-in for the game's Player: a plain stand-in, not the game's code.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;

public class Player extends LivingEntity {
    private final String name;

    public Player(String name) {
        this.name = name;
    }

    public String getScoreboardName() {
        return name;
    }
}
