package net.torterel.sgui.mixin;

import eu.pb4.sgui.api.gui.GuiInterface;

import net.torterel.sgui.BasedGui;

import org.jetbrains.annotations.NotNull;
import org.spongepowered.asm.mixin.Mixin;

/**
 * Makes every gui its own base gui unless a wrapper implementation overrides it.
 */
@Mixin(GuiInterface.class)
public interface GuiInterfaceMixin extends BasedGui {
    /**
     * Default for every gui; wrappers such as BackendSimpleGui override it to return what they
     * wrap.
     */
    @Override
    default @NotNull GuiInterface getBaseGui() {
        return (GuiInterface) this;
    }
}
