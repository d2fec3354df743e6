// Stand-in for the game's LivingEntity: a plain stand-in, not the game's code.
package net.minecraft.world.entity;

public class LivingEntity {
}
