/*
 * Stores a nullable parent for each BaseSlotGui so the ParentedGui default methods can walk the
 * chain; on close, the top-most parent is reopened when the player is not allowed to close it.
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
public abstract class BaseSlotGuiMixin implements SlotGuiInterface, ParentedGui {
    /**
     * Null means no parent, so hasParent returns false and openParent returns false.
     */
    @Unique
    private @Nullable GuiInterface parent = null;

    @Override
    @Unique
    public @Nullable GuiInterface getParent() {
        return parent;
    }

    @Override
    @Unique
    public void setParent(@Nullable GuiInterface parent) {
        this.parent = parent;
    }

    /**
     * If the first parent does not allow the player to close, it will be opened.
     */
    @Override
    public void onClose() {
        GuiInterface firstParent = getFirstParent();
        if (firstParent != null && !firstParent.canPlayerClose())
            firstParent.open();
    }
}
