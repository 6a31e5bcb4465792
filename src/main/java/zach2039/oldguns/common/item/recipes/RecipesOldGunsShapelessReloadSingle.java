/*
 * Decides what each crafting slot leaves behind. A caplock revolver or caplock revolving rifle is
 * replaced by a new stack of its empty variant, so a gun of that kind stays in the grid. Every
 * other slot, null ones included, gets its container item from Forge.
 */
package zach2039.oldguns.common.item.recipes;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.common.ForgeHooks;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.item.guns.pistols.caplock.ItemCaplockRevolver;
import zach2039.oldguns.common.item.guns.rifles.caplock.ItemCaplockRevolvingRifle;

/**
 * Used to reload a single-barrel multi-shot gun.
 */
public class RecipesOldGunsShapelessReloadSingle extends ShapelessRecipes
{
	private Random rand = new Random();
	
	public RecipesOldGunsShapelessReloadSingle(ItemStack output, ItemStack... input) 
	{
		super(output, Arrays.asList(input));
	}

    public ItemStack[] func_179532_b(InventoryCrafting inventoryCrafting)
    {
	    ItemStack[] remainingItems = new ItemStack[inventoryCrafting.func_70302_i_()];
	    	    	
	    for(int i = 0; i < remainingItems.length; i++)
	    {
	    	ItemStack stack = inventoryCrafting.func_70301_a(i);
	    	
	    	// The two gun checks come before the fallback, so neither gun type reaches
	    	// getContainerItem. The new empty stack is built from the item alone and carries no
	    	// tag or damage from the gun it replaces.
	    	if(stack != null && stack.func_77973_b() instanceof ItemCaplockRevolver)
	    	{
	    		remainingItems[i] = new ItemStack(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance());
			}
	    	else if(stack != null && stack.func_77973_b() instanceof ItemCaplockRevolvingRifle)
	    	{
	    		remainingItems[i] = new ItemStack(OldGunsItem.CAPLOCK_REVOLVING_RIFLE_EMPTY.getInstance());
			}
	    	else
	    	{
	    		remainingItems[i] = ForgeHooks.getContainerItem(stack);
	    	}
	    }
	    	    
	    return remainingItems;
    }
    
}
