// Stand-in for the game's Slot: a plain stand-in, not the game's code.
package net.minecraft.world.inventory;

import appeng.platform.neoforge.common.extensions.ISlotExtension;

public class Slot implements ISlotExtension {
    private final int slot;

    public Slot(int slot) {
        this.slot = slot;
    }

    public int getContainerSlot() {
        return slot;
    }
}
