// Stand-in for sgui (not served): what a LayeredGui puts on the screen.
package eu.pb4.sgui.api.gui.layered;

import eu.pb4.sgui.api.gui.BaseSlotGui;

import net.minecraft.class_3222;

class BackendSimpleGui extends BaseSlotGui {
    public final LayeredGui gui;

    BackendSimpleGui(class_3222 player, LayeredGui gui) {
        super(player, 54);
        this.gui = gui;
    }

    @Override
    public void onClose() {
        this.gui.onClose();
    }
}
