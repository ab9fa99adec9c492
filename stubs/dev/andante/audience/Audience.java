// Stand-in for the audience library (not served): a group of players.
package dev.andante.audience;

import java.util.function.Consumer;

import net.minecraft.class_3222;

public interface Audience {
    void forEachAudience(Consumer<class_3222> action);
}
