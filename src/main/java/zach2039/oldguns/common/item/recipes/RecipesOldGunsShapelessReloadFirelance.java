/*
 * Shapeless recipe that crafts a loaded firelance. The matched output is tagged isLoaded and given
 * the damage of the firelance found in the grid. If that firelance's tag already says it is
 * loaded, the recipe returns null instead.
 */
package zach2039.oldguns.common.item.recipes;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.ForgeHooks;

import zach2039.oldguns.common.item.guns.special.ItemFireLance;

/**
 * Used to simulate loading a firelance.
 */
public class RecipesOldGunsShapelessReloadFirelance extends ShapelessRecipes
{
	private Random rand = new Random();
	
	public RecipesOldGunsShapelessReloadFirelance(ItemStack output, ItemStack... input) 
	{
		super(output, Arrays.asList(input));
	}

    @Override
    public ItemStack func_77572_b(InventoryCrafting inventoryCrafting)
    {
    	ItemStack result = super.func_77572_b(inventoryCrafting);
    			
		int damage = 0;
	    ItemStack[] remainingItems = new ItemStack[inventoryCrafting.func_70302_i_()];
	    	    	
	    for(int i = 0; i < remainingItems.length; i++)
	    {
	    	ItemStack stack = inventoryCrafting.func_70301_a(i);
	    	
	    	if(stack != null && stack.func_77973_b() instanceof ItemFireLance)
	    	{	
	    		/* If gun is loaded, invalidate recipe. */
	    		if(stack.func_77978_p() != null && stack.func_77978_p().func_74767_n("isLoaded"))
	    		{
	    			return null;
	    		}
	    		
	    		// With more than one firelance in the grid, the last one scanned sets the damage.
	    		// With none, damage stays 0.
	    		damage = stack.func_77952_i();
			}
	    	else
	    	{
	    		remainingItems[i] = ForgeHooks.getContainerItem(stack);
	    	}
	    }
	    	    
	    // A tag is attached first so the reads and writes on the result's tag below always have a
	    // compound to work on.
	    if (result.func_77978_p() == null)
		{
			result.func_77982_d(new NBTTagCompound());
		}
	    
		/* Set loaded state to true. */
		result.func_77978_p().func_74767_n("isLoaded");
		// The boolean is written after the tag exists; the damage copied next keeps wear from the
		// grid's firelance.
		result.func_77978_p().func_74757_a("isLoaded", true);
		
		/* Prevent damage from resetting. */
		result.func_77964_b(damage);
		   
		return result;
    }
    
}
