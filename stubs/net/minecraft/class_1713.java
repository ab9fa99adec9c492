// Stand-in for Minecraft (the host): the slot action type.
package net.minecraft;

public enum class_1713 {
    PICKUP
}
