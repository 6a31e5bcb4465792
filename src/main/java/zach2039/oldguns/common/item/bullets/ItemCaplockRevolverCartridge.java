/*
 * Defines a cartridge item whose constructor only passes 16 to func_77625_d, sets its name and
 * puts it in the ammo tab.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockRevolverCartridge extends Item
{	
	public ItemCaplockRevolverCartridge()
	{
		super();
		this.func_77625_d(16);
		this.func_77655_b("caplock_revolver_cartridge");
		this.func_77637_a(OldGuns.tabOldGunsAmmo);
	}
}
