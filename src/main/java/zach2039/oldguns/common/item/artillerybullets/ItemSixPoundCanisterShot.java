/*
 * Item with no behaviour of its own. Unlike the cannon and part items, it makes no func_77625_d
 * call.
 */
package zach2039.oldguns.common.item.artillerybullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemSixPoundCanisterShot extends Item {

	public ItemSixPoundCanisterShot() {

		super();
		func_77655_b("six_pound_canister_shot");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}
}
