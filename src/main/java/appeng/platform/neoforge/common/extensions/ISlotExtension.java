/*
 * Exposes a slot's index as its container slot index, read through Slot.getContainerSlot.
 */
package appeng.platform.neoforge.common.extensions;

import net.minecraft.world.inventory.Slot;

public interface ISlotExtension {
    default int getSlotIndex() {
        return ((Slot) this).getContainerSlot();
    }
}
