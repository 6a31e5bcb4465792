/*
 * Defines the artillery guide book item, which shows a fixed author line in its tooltip and, on
 * right-click while not sneaking, opens the mod's artillery screen; no written-book data is read
 * or changed.
 */
package zach2039.oldguns.common.item.misc;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemEditableBook;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import zach2039.oldguns.common.GUIsOldGuns;
import zach2039.oldguns.common.OldGuns;

public class ItemArtilleryBook extends ItemEditableBook
{
	private static ItemStack ArtilleryGuideBook = new ItemStack(Items.field_151164_bB);
	public ItemArtilleryBook()
	{	
		super();
		this.func_77655_b("artillery_guide_book");
		this.func_77637_a(OldGuns.tabOldGunsArtilleryTools);
	}
	
	@Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) 
    {
        tooltip.add("By ExampleAuthor");
    }
	
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        if (!playerIn.func_70093_af()) 
        {
            // Player coordinates are cast to int, which truncates toward zero, so x = -3.7 becomes
            // -3 rather than -4.
            playerIn.openGui(OldGuns.instance, GUIsOldGuns.ARTILLERY.ordinal(), worldIn, (int) playerIn.field_70165_t, (int) playerIn.field_70163_u, (int) playerIn.field_70161_v);
        	
        }
        // The stack is returned unchanged, so using the book never consumes it.
        return itemStackIn;
    }
}
