// Stand-in for sgui (not served).
package eu.pb4.sgui.api;

public enum ClickType {
    MOUSE_LEFT
}
