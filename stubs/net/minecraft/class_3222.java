// Stand-in for Minecraft (the host): the server player, an audience of itself.
package net.minecraft;

import java.util.function.Consumer;

import dev.andante.audience.Audience;

public class class_3222 implements Audience {
    private final class_1661 inventory = new class_1661();

    public class_1661 method_31548() {
        return this.inventory;
    }

    @Override
    public void forEachAudience(Consumer<class_3222> action) {
        action.accept(this);
    }
}
