// Stand-in for sgui (not served): only the click callback.
package eu.pb4.sgui.api.elements;

import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.gui.SlotGuiInterface;

import net.minecraft.class_1713;

public interface GuiElementInterface {
    interface ClickCallback {
        void click(int index, ClickType type, class_1713 action, SlotGuiInterface gui);
    }
}
