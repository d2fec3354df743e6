// Stand-in for the game's Fluid: a plain stand-in, not the game's code.
package net.minecraft.world.level.material;

import appeng.platform.neoforge.common.extensions.IFluidExtension;

/**
 * A fluid: its name, and whether it rises like a gas.
 */
public class Fluid implements IFluidExtension {
    private final String name;
    private final boolean lighterThanAir;

    public Fluid(String name, boolean lighterThanAir) {
        this.name = name;
        this.lighterThanAir = lighterThanAir;
    }

    public String getName() {
        return name;
    }

    public boolean isLighterThanAir() {
        return lighterThanAir;
    }
}
