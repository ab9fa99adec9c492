/*
 * Gives each LayeredGui a nullable parent that BackendSimpleGui also reads and writes through
 * delegation; closing reopens the top-most parent in that chain when the player may not close it.
 */
package net.torterel.sgui.mixin;

import eu.pb4.sgui.api.gui.GuiInterface;
import eu.pb4.sgui.api.gui.SlotGuiInterface;
import eu.pb4.sgui.api.gui.layered.LayeredGui;

import net.torterel.sgui.ParentedGui;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

@Mixin(LayeredGui.class)
public abstract class LayeredGuiMixin implements SlotGuiInterface, ParentedGui {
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
     * Does not call super.
     * If the first parent does not allow the player to close, it will be opened.
     */
    @Override
    public void onClose() {
        GuiInterface firstParent = getFirstParent();
        // For a chain A to B to C, closing A finds C and reopens C only if C refuses player
        // closing.
        if (firstParent != null && !firstParent.canPlayerClose())
            firstParent.open();
    }
}
