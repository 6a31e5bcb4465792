/*
 * Defines fine gunpowder, a plain crafting ingredient stacking to 64 in the parts tab.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFineGunpowder extends Item 
{
	public ItemFineGunpowder() 
	{		
		this.func_77625_d(64);
		this.func_77655_b("fine_gunpowder");
		this.func_77637_a(OldGuns.tabOldGunsParts);
	}
}
