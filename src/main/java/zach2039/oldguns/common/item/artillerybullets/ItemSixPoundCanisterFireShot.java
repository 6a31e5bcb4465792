/*
 * Item with no behaviour of its own. The constructor only passes "six_pound_canister_fire_shot"
 * and OldGuns.tabOldGunsArtilleryAmmo to inherited methods.
 */
package zach2039.oldguns.common.item.artillerybullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemSixPoundCanisterFireShot extends Item {

	public ItemSixPoundCanisterFireShot() {

		super();
		func_77655_b("six_pound_canister_fire_shot");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}
}
