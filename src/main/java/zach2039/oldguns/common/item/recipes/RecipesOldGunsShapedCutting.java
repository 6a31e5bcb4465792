/*
 * Shaped recipe that returns any hack saw in the grid as a copy worn by one point. Every other
 * slot yields its container item through Forge. When the damage call on the copy returns true, the
 * saw's slot is left null.
 */
package zach2039.oldguns.common.item.recipes;

import java.util.Random;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraftforge.common.ForgeHooks;

import zach2039.oldguns.common.item.misc.ItemHackSaw;

public class RecipesOldGunsShapedCutting extends ShapedRecipes
{
	
	public RecipesOldGunsShapedCutting(int width, int height, ItemStack[] items, ItemStack output) {
		super(width, height, items, output);
	}
	
	private Random random = new Random();
	
	private ItemStack damageHackSaw(ItemStack stack)
	{
		// The stack passed in is the copy made by the caller, so the saw still in the grid is
		// untouched. A true result leaves nothing in that slot.
		if(stack.func_96631_a(1, random))
		{
			return null;
		}
		else
		{
			return stack;
		}
	}
	
    public ItemStack[] func_179532_b(InventoryCrafting inventoryCrafting)
    {
    	ItemStack[] remainingItems = new ItemStack[inventoryCrafting.func_70302_i_()];
    			
        for (int i = 0; i < remainingItems.length; i++)
        {
        	ItemStack stack = inventoryCrafting.func_70301_a(i);
        	
        	if(stack != null && stack.func_77973_b() instanceof ItemHackSaw)
        	{
        		remainingItems[i] = this.damageHackSaw(stack.func_77946_l());
			}
        	else
        	{
        		remainingItems[i] = ForgeHooks.getContainerItem(stack);
        	}
        }

        return remainingItems;
    }
}
