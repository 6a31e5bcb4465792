/*
 * Checks the artillery guide book on the client. Using the book opens a GuiArtilleryBook whose
 * PREV, NEXT and CLOSE buttons page between the title and five pages. Only Esc or the inventory
 * key close it, and the GUI handler gives no server element and no client element for an unknown
 * id. Both tests share the Minecraft singleton in mc, so readerWithBook installs the new player
 * there and clears any open screen first.
 */
package zach2039.oldguns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import zach2039.oldguns.ModStart;
import zach2039.oldguns.client.gui.inventory.GuiArtilleryBook;
import zach2039.oldguns.common.GUIsOldGuns;
import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;

class GuideBookTest {

    /**
     * One instance for all tests; its player and screen carry over between them.
     */
    private final Minecraft mc = Minecraft.func_71410_x();

    /**
     * Clearing the screen keeps a book left open by an earlier test from satisfying this test's
     * checks.
     */
    private EntityPlayer readerWithBook(World world) {
        EntityPlayer player = new EntityPlayer(world);
        player.field_71071_by.func_70299_a(0, new ItemStack(OldGunsItem.ARTILLERY_BOOK.getInstance()));
        mc.field_71439_g = player;
        mc.func_147108_a(null);
        return player;
    }

    private static void press(GuiScreen screen, String label) {
        // Iterates over a copy so a click that changes the screen's button list cannot break the
        // loop.
        for (GuiButton button : new ArrayList<GuiButton>(screen.getButtons())) {
            // Clicks at the button's own position with button value 0; a label that matches no
            // button clicks nothing.
            if (button.field_146126_j.equals(label)) screen.func_73864_a(button.field_146128_h, button.field_146129_i, 0);
        }
    }

    /** Draws the screen and names the page texture it bound. */
    private String drawnPage(GuiScreen screen) {
        screen.func_73863_a(0, 0, 0.0F);
        String path = mc.func_110434_K().getBoundTexture().getResourcePath();
        // Every page texture must lie directly under textures/client/gui/.
        assertEquals("textures/client/gui/", path.substring(0, path.lastIndexOf('/') + 1));
        // Keeps the text after the 17 characters of "GuiArtilleryGuide" and drops the last four
        // characters, so ".../GuiArtilleryGuidePage3.png" gives "Page3".
        return path.substring(path.lastIndexOf("GuiArtilleryGuide") + 17, path.length() - 4);
    }

    @Test
    void rightClickOpensTheBookWhosePagesTurnFromTitleToPageFiveAndClose() {
        ModStart.start();
        EntityPlayer player = readerWithBook(new World(true));

        player.useHeldItem();
        GuiArtilleryBook book = assertInstanceOf(GuiArtilleryBook.class, mc.field_71462_r);
        List<String> labels = new ArrayList<String>();
        for (GuiButton button : book.getButtons()) labels.add(button.field_146126_j);
        assertEquals(Arrays.asList("PREV", "NEXT", "CLOSE"), labels);

        List<String> pages = new ArrayList<String>();
        pages.add(drawnPage(book));
        // Six NEXT presses from the title reach Page5 on the fifth, and the sixth stays there; six
        // PREV presses then stop at Title, giving 13 names.
        for (int i = 0; i < 6; i++) {
            press(book, "NEXT");
            pages.add(drawnPage(book));
        }
        for (int i = 0; i < 6; i++) {
            press(book, "PREV");
            pages.add(drawnPage(book));
        }
        assertEquals(Arrays.asList("Title", "Page1", "Page2", "Page3", "Page4", "Page5", "Page5",
                "Page4", "Page3", "Page2", "Page1", "Title", "Title"), pages);

        press(book, "CLOSE");
        assertNull(mc.field_71462_r);
        player.useHeldItem();
        // Esc, char 27 with key code 1, must close the reopened book.
        mc.field_71462_r.typeKey((char) 27, 1);
        assertNull(mc.field_71462_r);

        // After func_70095_a(true), using the book must open no screen.
        player.func_70095_a(true);
        player.useHeldItem();
        assertNull(mc.field_71462_r);
    }

    @Test
    void onlyEscOrTheInventoryKeyCloseTheBookAndOnlyTheClientHasAScreen() {
        ModStart.start();
        World world = new World(true);
        EntityPlayer player = readerWithBook(world);
        player.useHeldItem();
        GuiScreen book = mc.field_71462_r;

        // An ordinary key, 'a' with code 30, must leave the same screen open.
        book.typeKey('a', 30);
        assertSame(book, mc.field_71462_r);
        // The key code read from mc.field_71474_y.field_151445_Q closes the book whatever char
        // comes with it.
        book.typeKey('e', mc.field_71474_y.field_151445_Q.func_151463_i());
        assertNull(mc.field_71462_r);

        IGuiHandler handler = NetworkRegistry.INSTANCE.getGuiHandler(OldGuns.instance);
        int id = GUIsOldGuns.ARTILLERY.ordinal();
        // The server side gets no element for the artillery id.
        assertNull(handler.getServerGuiElement(id, player, world, 0, 64, 0));
        // values().length is one past the last id, for which the client side must return null too.
        assertNull(handler.getClientGuiElement(GUIsOldGuns.values().length, player, world, 0, 64, 0));
    }
}
