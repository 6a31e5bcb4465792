/*
 * Defines the mod's own iron nugget, a plain crafting part stacking to 64 in the parts tab.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemOldGunsIronNugget extends Item 
{
	public ItemOldGunsIronNugget() 
	{		
		this.func_77625_d(64);
		this.func_77655_b("oldguns_iron_nugget");
		this.func_77637_a(OldGuns.tabOldGunsParts);
	}
}
