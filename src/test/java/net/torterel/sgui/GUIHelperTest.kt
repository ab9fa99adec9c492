/*
 * Tests the Kotlin helpers on Audience and on a single player, and the two click callbacks. The
 * tests use three stub players, and every gui built by gui() is appended to opened in creation
 * order. Each test asserts which player got a gui, whether that gui is open and which gui it is
 * parented to. JUnit makes a new instance per test, so opened starts empty in each one.
 */
package net.torterel.sgui

import dev.andante.audience.Audience

import eu.pb4.sgui.api.ClickType
import eu.pb4.sgui.api.gui.BaseSlotGui
import eu.pb4.sgui.api.gui.GuiInterface

import net.minecraft.class_1713
import net.minecraft.class_3222
import net.torterel.sgui.callback.OpenGuiClickCallback
import net.torterel.sgui.callback.ParentedOpenGuiClickCallback

import org.junit.jupiter.api.Assertions.*
import org.junit.jupiter.api.Test

class GUIHelperTest {
    private val players = List(3) { class_3222() }
    /**
     * The audience visits players in list order, so opened lines up with players in the first
     * test.
     */
    private val audience = Audience { action -> players.forEach(action) }
    private val opened = mutableListOf<GuiInterface>()

    /**
     * Appends each gui as it is built, so later tests can pick guis by index: opened[0] is the
     * first one made in the test.
     */
    private fun gui(player: class_3222): BaseSlotGui = object : BaseSlotGui(player, 9) {}.also(opened::add)

    /**
     * Throws ClassCastException if the gui does not implement ParentedGui.
     */
    private fun parentOf(gui: GuiInterface) = (gui as ParentedGui).parent

    @Test
    fun openGuiOpensASeparateGuiForEachPlayer() {
        audience.openGui(::gui)
        assertEquals(players, opened.map { it.player })
        assertTrue(opened.all { it.isOpen })
    }

    /**
     * The first player's factory throws and the second player's open throws, yet the third player
     * must still end up with an open gui, so a failure for one player does not stop the rest.
     */
    @Test
    fun openGuiGoesOnWhenTheFactoryOrOpenThrows() {
        audience.openGui { player ->
            when (player) {
                players[0] -> throw IllegalStateException()
                players[1] -> object : BaseSlotGui(player, 9) {
                    override fun open(): Boolean = throw IllegalStateException()
                }
                else -> gui(player)
            }
        }
        assertTrue(opened.single { it.player == players[2] }.isOpen)
    }

    @Test
    fun openParentedGuiParentsOnlyParentedGuis() {
        val parent = gui(class_3222())
        audience.openParentedGui(parent, ::gui)
        // drop(1) skips the parent itself, which gui() built first and so sits at opened[0].
        assertTrue(opened.drop(1).all { parentOf(it) === parent && it.isOpen })

        // A plain GuiInterface cannot take a parent, but it must still be opened.
        var plainOpened = false
        players[0].openParentedGui(parent) { player ->
            object : GuiInterface {
                override fun getPlayer() = player
                override fun open() = true.also { plainOpened = it }
                override fun close() {}
                override fun isOpen() = plainOpened
            }
        }
        assertTrue(plainOpened)
    }

    @Test
    fun openGuiClickCallbackParentsToTheClickedGui() {
        val clicked = gui(players[0])
        OpenGuiClickCallback(::gui).click(0, ClickType.MOUSE_LEFT, class_1713.PICKUP, clicked)
        // opened[1] is the gui the callback built after clicked; it goes to the clicking player
        // and has clicked as its parent.
        assertSame(players[0], opened[1].player)
        assertTrue(opened[1].isOpen)
        assertSame(clicked, parentOf(opened[1]))
    }

    @Test
    fun parentedOpenGuiClickCallbackParentsToTheGivenParentOrNone() {
        val clicked = gui(players[0])
        // On each pass the parent is built first and the callback's gui last, so opened.last() is
        // the new gui; an explicit parent, even null, replaces the clicked gui as the parent.
        for (parent in listOf(gui(players[1]), null)) {
            ParentedOpenGuiClickCallback(::gui, parent).click(0, ClickType.MOUSE_LEFT, class_1713.PICKUP, clicked)
            assertTrue(opened.last().isOpen)
            assertSame(parent, parentOf(opened.last()))
        }
    }
}
