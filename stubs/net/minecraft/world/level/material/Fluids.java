// Stand-in for the game's Fluids: a plain stand-in, not the game's code.
package net.minecraft.world.level.material;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid("empty", false);
    public static final Fluid WATER = new Fluid("water", false);

    private Fluids() {
    }
}
