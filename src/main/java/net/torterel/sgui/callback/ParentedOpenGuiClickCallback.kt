/*
 * A click callback that opens a factory-built GUI for the clicking player, parented to a fixed GUI
 * chosen at construction rather than to the clicked one.
 */
package net.torterel.sgui.callback

import eu.pb4.sgui.api.ClickType
import eu.pb4.sgui.api.elements.GuiElementInterface
import eu.pb4.sgui.api.gui.GuiInterface
import eu.pb4.sgui.api.gui.SlotGuiInterface

import net.torterel.sgui.openGui
import net.torterel.sgui.openParentedGui
import net.minecraft.class_1713
import net.minecraft.class_3222

data class ParentedOpenGuiClickCallback(
    val factory: (class_3222) -> GuiInterface,
    val parent: GuiInterface? = null
) : GuiElementInterface.ClickCallback {
    override fun click(index: Int, type: ClickType, action: class_1713, gui: SlotGuiInterface) {
        // With a null parent, the new GUI opens with no parent, because the clicked GUI is never
        // used as the parent.
        if (parent != null) {
            gui.player.openParentedGui(parent, factory)
        } else {
            gui.player.openGui(factory)
        }
    }
}
