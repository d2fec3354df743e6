/*
 * Lets a fluid report its FluidType by wrapping itself in a new FluidType on each call.
 */
package appeng.platform.neoforge.common.extensions;

import appeng.platform.neoforge.fluids.FluidType;

import net.minecraft.world.level.material.Fluid;

public interface IFluidExtension {
    default FluidType getFluidType() {
        return FluidType.of((Fluid) this);
    }
}
