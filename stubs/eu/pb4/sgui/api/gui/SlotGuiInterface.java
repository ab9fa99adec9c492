// Stand-in for sgui (not served).
package eu.pb4.sgui.api.gui;

public interface SlotGuiInterface extends GuiInterface {
}
