/*
 * Defines lit string, a plain crafting part stacking to 32 in the parts tab.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemLitString extends Item 
{
	public ItemLitString() 
	{		
		this.func_77625_d(32);
		this.func_77655_b("lit_string");
		this.func_77637_a(OldGuns.tabOldGunsParts);
	}
}
