package net.torterel.sgui;

import eu.pb4.sgui.api.gui.GuiInterface;
import eu.pb4.sgui.api.gui.layered.LayeredGui;

import org.jetbrains.annotations.Nullable;

public interface ParentedGui {
    /**
     * Gets the parent of this gui.
     *
     * @return the parent. May be null
     */
    default @Nullable GuiInterface getParent() {
        // Fails loudly if a class declares ParentedGui without overriding this; the mixins supply
        // the real accessors.
        throw new AssertionError();
    }

    /**
     * Sets the parent of this gui.
     *
     * @param parent the new parent
     */
    default void setParent(@Nullable GuiInterface parent) {
        // Same as getParent: an implementation must override this, or setting a parent throws.
        throw new AssertionError();
    }

    /**
     * Opens the parent.
     *
     * @return whether the parent was opened
     */
    default boolean openParent() {
        GuiInterface parent = getParent();
        if (parent == null)
            return false;

        // Only a successful open counts; a failed open returns false without marking anything
        // dirty.
        if (parent.open()) {
            // A reopened LayeredGui is marked dirty so its layers are redrawn rather than left
            // stale.
            if (parent instanceof LayeredGui layeredGui)
                layeredGui.markDirty();

            return true;
        }

        return false;
    }

    /**
     * Gets the top-most parent of this gui by following the parent chain.
     *
     * @return the top-most parent. May be null
     */
    default @Nullable GuiInterface getFirstParent() {
        GuiInterface parent = getParent();
        if (parent == null)
            return null;

        // Walks while each link is itself parented; stops at the first gui with no parent or that
        // is not a ParentedGui. A cycle in the chain would loop forever.
        while (parent instanceof ParentedGui parentedGui) {
            GuiInterface newParent = parentedGui.getParent();
            if (newParent == null)
                break;

            parent = newParent;
        }

        return parent;
    }

    default boolean hasParent() {
        return getParent() != null;
    }
}
