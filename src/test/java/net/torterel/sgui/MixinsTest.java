/*
 * Checks what the mod's mixins add to the stub sgui classes once they are applied as those classes
 * load. The tests cover the parent chain, a root that forbids closing being reopened when its
 * child closes, base gui lookup, and a hotbar that follows the held slot. The stub shows one gui
 * per player, so opening one gui closes whatever that player had shown. JUnit builds a new
 * instance per test, so each test has its own player, with nothing on the static screen map.
 */
package net.torterel.sgui;

import eu.pb4.sgui.api.gui.BaseSlotGui;
import eu.pb4.sgui.api.gui.GuiInterface;
import eu.pb4.sgui.api.gui.HotbarGui;
import eu.pb4.sgui.api.gui.layered.LayeredGui;

import net.minecraft.class_3222;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

import static org.junit.jupiter.api.Assertions.*;

class MixinsTest {
    private final class_3222 player = new class_3222();

    /**
     * Fixes canPlayerClose to the argument, which decides whether closing a child reopens this gui
     * when it is the root.
     */
    private BaseSlotGui gui(boolean canPlayerClose) {
        return new BaseSlotGui(this.player, 9) {
            @Override
            public boolean canPlayerClose() {
                return canPlayerClose;
            }
        };
    }

    private static ParentedGui parented(Object gui) {
        return (ParentedGui) gui;
    }

    @Test
    void loadAppliesTheFiveMixins() throws Exception {
        assertTrue(BasedGui.class.isAssignableFrom(GuiInterface.class));
        assertTrue(ParentedGui.class.isAssignableFrom(BaseSlotGui.class));
        assertTrue(ParentedGui.class.isAssignableFrom(LayeredGui.class));
        // BackendSimpleGui is package-private, so it is looked up by name; getDeclaredMethod
        // throws if the method was not added, which fails the test.
        Class.forName("eu.pb4.sgui.api.gui.layered.BackendSimpleGui").getDeclaredMethod("getParent");
        HotbarGui.class.getDeclaredMethod("afterOpen");
    }

    @Test
    void parentChainLeadsToTheRoot() {
        BaseSlotGui root = gui(true);
        LayeredGui middle = new LayeredGui(this.player);
        BaseSlotGui child = gui(true);
        parented(middle).setParent(root);
        parented(child).setParent(middle);
        assertSame(middle, parented(child).getParent());
        assertSame(root, parented(child).getFirstParent());
        assertFalse(parented(root).hasParent());

        // Opening middle shows its backend, which must report middle's parent and pass a new
        // parent through to middle.
        middle.open();
        ParentedGui backend = parented(BaseSlotGui.getScreen(this.player));
        assertSame(root, backend.getParent());
        backend.setParent(child);
        assertSame(child, parented(middle).getParent());
    }

    @Test
    void openParentOpensAndMarksALayeredParentDirty() {
        LayeredGui parent = new LayeredGui(this.player);
        BaseSlotGui child = gui(true);
        parented(child).setParent(parent);
        child.open();
        assertTrue(parented(child).openParent());
        assertTrue(parent.isOpen());
        assertTrue(parent.isDirty());
    }

    @Test
    void openParentFailsWithoutAParentOrWhenItDoesNotOpen() {
        LayeredGui parent = new LayeredGui(this.player);
        BaseSlotGui child = gui(true);
        assertFalse(parented(child).openParent());
        parented(child).setParent(parent);
        // parent is already open, so its open returns false; openParent must then return false and
        // must not mark the parent dirty.
        parent.open();
        assertFalse(parented(child).openParent());
        assertFalse(parent.isDirty());
    }

    @Test
    void closingReopensARootThatForbidsClosing() {
        BaseSlotGui root = gui(false);
        BaseSlotGui child = gui(true);
        parented(child).setParent(root);
        child.open();
        child.close();
        assertTrue(root.isOpen());

        root.close();
        LayeredGui layered = new LayeredGui(this.player);
        parented(layered).setParent(root);
        // Calls onClose directly with no backend shown; the root must still be reopened.
        layered.onClose();
        assertTrue(root.isOpen());
    }

    @Test
    void closingABackendRunsItsLayeredGuiThenReopensTheRoot() {
        BaseSlotGui root = gui(false);
        boolean[] layeredClosed = {false};
        LayeredGui layered = new LayeredGui(this.player) {
            @Override
            public void onClose() {
                layeredClosed[0] = true;
            }
        };
        parented(layered).setParent(root);
        layered.open();
        layered.close();
        assertTrue(layeredClosed[0]);
        assertTrue(root.isOpen());
    }

    @Test
    void closingChecksOnlyTheRootOfTheChain() {
        BaseSlotGui middle = gui(false);
        BaseSlotGui child = gui(true);
        // Only the first parent is checked: middle forbids closing but its own parent allows it,
        // so nothing is reopened and the screen ends empty.
        parented(middle).setParent(gui(true));
        parented(child).setParent(middle);
        child.open();
        child.close();
        assertNull(BaseSlotGui.getScreen(this.player));
    }

    @Test
    void baseGuiIsTheGuiOrTheWrappedLayeredGui() {
        BaseSlotGui gui = gui(true);
        assertSame(gui, ((BasedGui) gui).getBaseGui());
        LayeredGui layered = new LayeredGui(this.player) {
            @Override
            public boolean canPlayerClose() {
                return false;
            }
        };
        assertSame(layered, ((BasedGui) layered).getBaseGui());

        layered.open();
        GuiInterface backend = BaseSlotGui.getScreen(this.player);
        assertSame(layered, ((BasedGui) backend).getBaseGui());
        // The stub backend keeps the default canPlayerClose of true, so false here means the
        // answer comes from the wrapped layered gui.
        assertFalse(backend.canPlayerClose());
    }

    @ParameterizedTest
    @CsvSource({"5, 5", "-1, 0", "9, 8"})
    void hotbarFollowsTheHeldSlot(int picked, int selected) {
        HotbarGui gui = new HotbarGui(this.player);
        this.player.method_31548().field_7545 = 3;
        gui.open();
        assertEquals(3, gui.getSelectedSlot());

        // The stub's onSelectedSlotChange returns false, so true shows the call was handled; both
        // the hotbar and the held slot must then hold the clamped value.
        assertTrue(gui.onSelectedSlotChange(picked));
        assertEquals(selected, gui.getSelectedSlot());
        assertEquals(selected, this.player.method_31548().field_7545);
    }
}
