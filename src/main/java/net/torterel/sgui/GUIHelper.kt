package net.torterel.sgui

import dev.andante.audience.Audience

import eu.pb4.sgui.api.gui.GuiInterface

import net.minecraft.class_3222

/**
 * Opens a GUI for all audiences in this audience, catching and ignoring any exceptions.
 * This silently ignores errors and continues opening for the other audiences.
 */
fun Audience.openGui(factory: (class_3222) -> GuiInterface) {
    // The factory runs once per player, so each player gets a separate GUI instance.
    forEachAudience { player ->
        try {
            // A failure in either the factory or open is swallowed here, so one player's error
            // never stops the rest.
            factory(player).open()
        } catch (ignored: Exception) {
        }
    }
}

/**
 * Opens a parented GUI.
 *
 * @see [openGui]
 */
fun Audience.openParentedGui(parent: GuiInterface, factory: (class_3222) -> GuiInterface) {
    openGui { player ->
        val gui = factory(player)

        // GUIs that are not ParentedGui open normally, with no parent recorded.
        if (gui is ParentedGui) {
            gui.parent = parent
        }

        gui
    }
}
