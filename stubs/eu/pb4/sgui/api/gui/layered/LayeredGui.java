// Stand-in for sgui (not served): shown through the BackendSimpleGui it makes.
package eu.pb4.sgui.api.gui.layered;

import eu.pb4.sgui.api.gui.SlotGuiInterface;

import net.minecraft.class_3222;

public class LayeredGui implements SlotGuiInterface {
    protected final BackendSimpleGui gui;
    private boolean dirty;

    public LayeredGui(class_3222 player) {
        this.gui = new BackendSimpleGui(player, this);
    }

    @Override
    public class_3222 getPlayer() {
        return this.gui.getPlayer();
    }

    @Override
    public boolean open() {
        return this.gui.open();
    }

    @Override
    public void close() {
        this.gui.close();
    }

    @Override
    public boolean isOpen() {
        return this.gui.isOpen();
    }

    public void markDirty() {
        this.dirty = true;
    }

    public boolean isDirty() {
        return this.dirty;
    }
}
