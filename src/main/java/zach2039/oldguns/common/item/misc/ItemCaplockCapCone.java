/*
 * Defines the caplock cap cone, a plain crafting part stacking to 16 in the parts tab.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockCapCone extends Item 
{
	public ItemCaplockCapCone() 
	{		
		this.func_77625_d(16);
		this.func_77655_b("caplock_cap_cone");
		this.func_77637_a(OldGuns.tabOldGunsParts);
	}
}
