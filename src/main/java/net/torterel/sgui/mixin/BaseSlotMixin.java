/*
 * Mixes a stored parent GUI into slot-based GUIs through ParentedGui, and on close reopens the GUI
 * from getFirstParent when the player may not close that one.
 */
package net.torterel.sgui.mixin;

import eu.pb4.sgui.api.gui.BaseSlotGui;
import eu.pb4.sgui.api.gui.GuiInterface;
import eu.pb4.sgui.api.gui.SlotGuiInterface;

import net.torterel.sgui.ParentedGui;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(BaseSlotGui.class)
public abstract class BaseSlotMixin implements SlotGuiInterface, ParentedGui {

    /**
     * Unique keeps this added field from clashing with same-named fields in the target class.
     */
    @Unique
    @Nullable
    private GuiInterface parent = null;

    @Override
    @Unique
    public @Nullable GuiInterface getParent() {
        return parent;
    }

    @Override
    @Unique
    public void setParent(@Nullable GuiInterface guiInterface) {
        this.parent = guiInterface;
    }

    @Override
    public void onClose() {
        // Reopen the root parent if the player is not allowed to close it
        GuiInterface first = getFirstParent();
        // When there is no first parent, nothing is reopened and the GUI closes normally.
        if (first != null && !first.canPlayerClose()) {
            first.open();
        }
    }
}
