/*
 * A paged guide screen that draws one of six textures as a 174 by 212 book centred on the screen,
 * with PREV and NEXT buttons beside it and a CLOSE button under it. The page field is the only
 * state that changes. The button handler moves it between 0 and 5, and each render binds that
 * page's texture before drawing it. CLOSE, escape and the bound key all make the same call on the
 * player to end the screen, and the game keeps running while the book is open.
 */
package zach2039.oldguns.client.gui.inventory;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;

public class GuiArtilleryBook extends GuiScreen
{

    /** Coordinates of the book. */
    private int x;
    private int y;
    private int z;

    private EntityPlayer player;

    private World world;

    /** Size of the book texture drawn on screen. */
    private int xSize;
    private int ySize;

    private ResourceLocation imageTitle;
    private ResourceLocation image1;
    private ResourceLocation image2;
    private ResourceLocation image3;
    private ResourceLocation image4;
    private ResourceLocation image5;
    /**
     * 0 is the title texture and 1 to 5 map to image1 to image5; the button handler keeps the
     * index in that range.
     */
    private int page;

    public GuiArtilleryBook(EntityPlayer player, World world, int x, int y, int z)
    {
        imageTitle = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuideTitle.png");
        image1 = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuidePage1.png");
        image2 = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuidePage2.png");
        image3 = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuidePage3.png");
        image4 = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuidePage4.png");
        image5 = new ResourceLocation(OldGuns.MODID.toLowerCase() + ":" + "textures/client/gui/GuiArtilleryGuidePage5.png");
        page = 0;

        this.x = x;
        this.y = y;
        this.z = z;
        this.player = player;
        this.world = world;
        // Pixel size of the region copied from each page texture, also used to centre the book and
        // to place its buttons.
        this.xSize = 174;
        this.ySize = 212;
    }

    /***********************************************************
     * On Gui Open
     **********************************************************/
    @Override
    public void func_73866_w_()
    {
        super.func_73866_w_();

        // Integer division rounds down on odd gaps: a 427-wide screen gives (427 - 174) / 2 = 126.
        int left = (this.field_146294_l - xSize) / 2;
        int top = (this.field_146295_m - ySize) / 2;

        //Page Buttons
        field_146292_n.add(new GuiButton(0, left - 20, top + 200, 20, 20, "PREV"));
        // NEXT at left + xSize sits just past the book's right edge. CLOSE at top + ySize sits just
        // below the book, and left + 77 centres its 20-wide button: (174 - 20) / 2 = 77.
        field_146292_n.add(new GuiButton(1, left + xSize, top + 200, 20, 20, "NEXT"));

        //Close Button
        field_146292_n.add(new GuiButton(2, left + 77, top + ySize, 20, 20, "CLOSE"));
    }

    /**
     * Matches on the ids 0, 1 and 2 given when the buttons were added; a button with any other id
     * does nothing.
     */
    protected void func_146284_a(GuiButton button)
    {
        switch (button.field_146127_k)
        {
        case 0:
        {
            // Stops PREV at the title page, since there is no texture branch for a negative index.
            if (page == 0)
            {
                //Already on the first page.
            }
            else
            {
                page--;
                
            }
        }
        break;
        case 1:
        {
            // 5 is the last index with a texture, so adding a page means raising this bound and
            // adding a matching branch in the render method.
            if (page == 5)
            {
                //Already on the last page.
            }
            else
            {
                page++;
            }
        }
        break;
        case 2:
        	// Makes the same call as the key handler, so CLOSE and the keys end the screen alike.
        	field_146297_k.field_71439_g.func_71053_j();
        	break;
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float renderPartialTicks)
    {
        this.func_146276_q_();
        if (page == 0)
        {
            this.field_146297_k.func_110434_K().func_110577_a(imageTitle);
        }
        if (page == 1)
        {
            this.field_146297_k.func_110434_K().func_110577_a(image1);
        }
        if (page == 2)
        {
            this.field_146297_k.func_110434_K().func_110577_a(image2);
        }
        if (page == 3)
        {
            this.field_146297_k.func_110434_K().func_110577_a(image3);
        }
        if (page == 4)
        {
            this.field_146297_k.func_110434_K().func_110577_a(image4);
        }
        if (page == 5)
        {
            this.field_146297_k.func_110434_K().func_110577_a(image5);
        }

        int left = (this.field_146294_l - xSize) / 2;
        int top = (this.field_146295_m - ySize) / 2;
        // Copies the xSize by ySize region that starts at texture coordinate 0,0 of the bound page
        // to the centred spot.
        this.func_73729_b(left, top, 0, 0, xSize, ySize);

        // Runs last so that whatever the base draws, such as the buttons, lands on top of the
        // book.
        super.func_73863_a(mouseX, mouseY, renderPartialTicks);
    }

    /***********************************************************
     * Return bool for pause game;
     **********************************************************/
    public boolean func_73868_f()
    {
        return false;
    }

    /***********************************************************
     * Key Actions: escape or the inventory key closes the book
     **********************************************************/
    protected void func_73869_a(char typedChar, int keyCode)
    {
        // The second test reads the key code from the key binding settings on each press, so a
        // rebound key still closes the book. The base handler is not called, so no other key does
        // anything here.
        if (keyCode == 1 || keyCode == this.field_146297_k.field_71474_y.field_151445_Q.func_151463_i())
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

}
