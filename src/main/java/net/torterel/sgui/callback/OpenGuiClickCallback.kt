/*
 * Opens a factory-built GUI for the clicking player, with the clicked GUI as its parent.
 */
package net.torterel.sgui.callback

import eu.pb4.sgui.api.ClickType
import eu.pb4.sgui.api.elements.GuiElementInterface
import eu.pb4.sgui.api.gui.GuiInterface
import eu.pb4.sgui.api.gui.SlotGuiInterface

import net.torterel.sgui.openParentedGui
import net.minecraft.class_1713
import net.minecraft.class_3222

data class OpenGuiClickCallback(
    val factory: (class_3222) -> GuiInterface
) : GuiElementInterface.ClickCallback {
    override fun click(index: Int, type: ClickType, action: class_1713, gui: SlotGuiInterface) {
        // Index, click type and action are ignored, and the parent is only set if the built GUI is
        // a ParentedGui.
        gui.player.openParentedGui(gui, factory)
    }
}
