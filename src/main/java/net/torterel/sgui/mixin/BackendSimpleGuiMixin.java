package net.torterel.sgui.mixin;

import eu.pb4.sgui.api.gui.GuiInterface;
import eu.pb4.sgui.api.gui.SlotGuiInterface;
import eu.pb4.sgui.api.gui.layered.LayeredGui;

import net.torterel.sgui.BasedGui;
import net.torterel.sgui.ParentedGui;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;

@Mixin(targets = "eu.pb4.sgui.api.gui.layered.BackendSimpleGui", remap = false)
public abstract class BackendSimpleGuiMixin implements SlotGuiInterface, ParentedGui, BasedGui {
    /**
     * The wrapped LayeredGui holds the real parent state; this wrapper keeps none of its own.
     */
    @Shadow @Final public LayeredGui gui;

    /**
     * Delegates {@link LayeredGui#canPlayerClose()} to the underlying LayeredGui.
     *
     * @return whether the player can close the underlying LayeredGui
     */
    @Override
    public boolean canPlayerClose() {
        return this.gui.canPlayerClose();
    }

    /**
     * Returns the parent of the underlying LayeredGui.
     *
     * @return the parent of the underlying LayeredGui
     */
    @Override
    @Unique
    public @Nullable GuiInterface getParent() {
        // Casting works because LayeredGuiMixin makes every LayeredGui a ParentedGui.
        return ((ParentedGui) this.gui).getParent();
    }

    /**
     * Delegates this call to the underlying LayeredGui.
     */
    @Override
    @Unique
    public void setParent(@Nullable GuiInterface parent) {
        ((ParentedGui) this.gui).setParent(parent);
    }

    /**
     * Calls the onClose method in LayeredGui.
     * If the first parent does not allow the player to close, it will be opened.
     */
    @Override
    public void onClose() {
        // The LayeredGui closes first, so reopening a parent below happens after its close logic
        // has run.
        this.gui.onClose();

        // Uses the layered gui's chain, since the parent is stored there, not on this wrapper.
        GuiInterface firstParent = ((ParentedGui) this.gui).getFirstParent();
        // Only a root that forbids closing is reopened, so the player always lands back in it.
        if (firstParent != null && !firstParent.canPlayerClose())
            firstParent.open();
    }

    /**
     * Returns the underlying gui of this BackendSimpleGui.
     *
     * @return the underlying gui
     */
    @Override
    public @NotNull LayeredGui getBaseGui() {
        // Wrappers expose the LayeredGui so callers compare or reopen the real gui.
        return this.gui;
    }
}
