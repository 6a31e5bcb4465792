/*
 * Item with no behaviour of its own. It passes "twelve_pound_cannonball" and
 * OldGuns.tabOldGunsArtilleryAmmo, with no func_77625_d call.
 */
package zach2039.oldguns.common.item.artillerybullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemTwelvePoundCannonBall extends Item {

	public ItemTwelvePoundCannonBall() {

		super();
		func_77655_b("twelve_pound_cannonball");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}
}
