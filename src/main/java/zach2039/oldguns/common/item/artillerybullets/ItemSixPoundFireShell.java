/*
 * Item with no behaviour of its own. Its constructor calls func_77655_b and func_77637_a but never
 * func_77625_d.
 */
package zach2039.oldguns.common.item.artillerybullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemSixPoundFireShell extends Item {

	public ItemSixPoundFireShell() {

		super();
		func_77655_b("six_pound_fire_shell");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}
}
