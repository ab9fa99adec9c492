// Stand-in for sgui (not served): a gui in the player's hotbar.
package eu.pb4.sgui.api.gui;

import net.minecraft.class_3222;

public class HotbarGui extends BaseSlotGui {
    protected int selectedSlot = 0;

    public HotbarGui(class_3222 player) {
        super(player, 9);
    }

    public int getSelectedSlot() {
        return this.selectedSlot;
    }

    public void setSelectedSlot(int slot) {
        this.selectedSlot = slot;
    }

    // sgui calls this when the player picks another hotbar slot; a plain HotbarGui keeps its own.
    public boolean onSelectedSlotChange(int slot) {
        return false;
    }
}
