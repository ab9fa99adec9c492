// Stand-in for sgui (not served): only what the mod and its tests call.
package eu.pb4.sgui.api.gui;

import net.minecraft.class_3222;

public interface GuiInterface {
    class_3222 getPlayer();

    boolean open();

    // The player closes this gui.
    void close();

    boolean isOpen();

    default boolean canPlayerClose() {
        return true;
    }

    default void onClose() {
    }

    default void afterOpen() {
    }
}
