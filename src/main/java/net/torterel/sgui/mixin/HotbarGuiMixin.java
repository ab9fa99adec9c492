/*
 * Keeps the hotbar GUI's selected slot tied to the player's inventory selection. Opening the GUI
 * copies the inventory's current index into it, and each selection change is caught before the
 * original handler runs, written to both places and reported as handled.
 */
package net.torterel.sgui.mixin;

import eu.pb4.sgui.api.gui.BaseSlotGui;
import eu.pb4.sgui.api.gui.HotbarGui;

import net.minecraft.class_3222;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(HotbarGui.class)
public abstract class HotbarGuiMixin extends BaseSlotGui {

    @Shadow(remap = false) public abstract void setSelectedSlot(int slot);
    @Shadow protected int selectedSlot;

    private HotbarGuiMixin(class_3222 player, int size) {
        super(player, size);
    }

    @Override
    public void afterOpen() {
        // Calling the shadowed setter after opening starts the GUI on the index the player already
        // had.
        this.setSelectedSlot(player.method_31548().field_7545);
    }

    @Inject(method = "onSelectedSlotChange", at = @At("HEAD"), cancellable = true, remap = false)
    private void onSelectedSlotChange(int slot, CallbackInfoReturnable<Boolean> cir) {
        // Clamp to the hotbar range and keep the player's inventory selection in sync
        int trueSlot = class_3532.method_15340(slot, 0, 8);
        this.selectedSlot = trueSlot;
        // Writing the inventory field as well keeps the player's own selection from drifting away
        // from the GUI's.
        this.player.method_31548().field_7545 = trueSlot;
        // Setting a return value on a cancellable injection ends the original method here, so its
        // body never runs and callers always receive true.
        cir.setReturnValue(true);
    }

}
