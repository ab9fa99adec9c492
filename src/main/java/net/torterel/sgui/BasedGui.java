package net.torterel.sgui;

import eu.pb4.sgui.api.gui.GuiInterface;

/**
 * Provides the underlying base gui for a gui.
 */
public interface BasedGui {
    /**
     * Returns the underlying base gui. For example, a BackendSimpleGui would return its LayeredGui.
     * Non-wrapper gui implementations should return themselves.
     *
     * @return the base gui
     */
    default GuiInterface getBaseGui() {
        // Reached only if no mixin supplies an implementation; GuiInterfaceMixin gives every
        // GuiInterface a default returning itself.
        throw new AssertionError();
    }
}
