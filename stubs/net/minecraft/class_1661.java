// Stand-in for Minecraft (the host): the player inventory.
package net.minecraft;

public class class_1661 {
    // The held hotbar slot
    public int field_7545 = 0;
}
