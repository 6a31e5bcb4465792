/*
 * Item with no behaviour of its own. It passes only "six_pound_cannonball" and the artillery ammo
 * tab to inherited methods.
 */
package zach2039.oldguns.common.item.artillerybullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemSixPoundCannonBall extends Item {

	public ItemSixPoundCannonBall() {

		super();
		func_77655_b("six_pound_cannonball");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}
}
