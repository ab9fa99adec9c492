// Stand-in for sgui (not served): a player sees one gui at a time; no slots are drawn.
package eu.pb4.sgui.api.gui;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_3222;

import org.jetbrains.annotations.Nullable;

public abstract class BaseSlotGui implements SlotGuiInterface {
    private static final Map<class_3222, BaseSlotGui> SCREENS = new HashMap<>();

    protected final class_3222 player;

    /**
     * The size is ignored in this stub, unlike sgui, which sizes the gui's slots from it.
     */
    public BaseSlotGui(class_3222 player, int size) {
        this.player = player;
    }

    public static @Nullable BaseSlotGui getScreen(class_3222 player) {
        return SCREENS.get(player);
    }

    @Override
    public class_3222 getPlayer() {
        return this.player;
    }

    @Override
    public boolean isOpen() {
        return SCREENS.get(this.player) == this;
    }

    @Override
    public boolean open() {
        if (this.isOpen())
            return false;

        BaseSlotGui shown = SCREENS.get(this.player);
        if (shown != null)
            shown.close();

        SCREENS.put(this.player, this);
        this.afterOpen();
        return true;
    }

    @Override
    public void close() {
        if (SCREENS.remove(this.player, this))
            this.onClose();
    }
}
