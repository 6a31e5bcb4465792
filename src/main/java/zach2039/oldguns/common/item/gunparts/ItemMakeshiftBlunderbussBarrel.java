/*
 * Part item with no behaviour of its own. Its constructor passes 1 to func_77625_d,
 * "makeshift_blunderbuss_barrel" and the parts tab.
 */
package zach2039.oldguns.common.item.gunparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemMakeshiftBlunderbussBarrel extends Item {

	public ItemMakeshiftBlunderbussBarrel() {

		super();
		this.func_77625_d(1);
		func_77655_b("makeshift_blunderbuss_barrel");
		func_77637_a(OldGuns.tabOldGunsParts);
	}
}
