// Example, not in the mod jar: plays sgui, a player and a calling mod, and prints what the mixins do.
import eu.pb4.sgui.api.ClickType;
import eu.pb4.sgui.api.gui.BaseSlotGui;
import eu.pb4.sgui.api.gui.HotbarGui;

import net.minecraft.class_1713;
import net.minecraft.class_3222;
import net.torterel.sgui.callback.OpenGuiClickCallback;

public class Example {
    public static void main(String[] args) {
        class_3222 player = new class_3222();
        // The root forbids closing, so closing the hotbar opened from it reopens the root.
        BaseSlotGui root = new BaseSlotGui(player, 9) {
            @Override
            public boolean canPlayerClose() {
                return false;
            }
        };
        root.open();
        // Set before the hotbar opens, because the hotbar takes the held slot when it opens.
        player.method_31548().field_7545 = 3;

        HotbarGui[] child = new HotbarGui[1];
        new OpenGuiClickCallback(clicker -> child[0] = new HotbarGui(clicker))
                .click(0, ClickType.MOUSE_LEFT, class_1713.PICKUP, root);
        System.out.println("the click opens a hotbar on held slot 3: " + child[0].getSelectedSlot());
        // This is out of range, so it is clamped to 8, the last hotbar slot.
        child[0].onSelectedSlotChange(12);
        System.out.println("slot 12 is picked, held: " + player.method_31548().field_7545);
        child[0].close();
        System.out.println("the hotbar is closed, the root is open: " + root.isOpen());
    }
}
