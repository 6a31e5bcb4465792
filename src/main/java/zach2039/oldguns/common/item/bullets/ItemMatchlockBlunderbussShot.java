/*
 * Defines the matchlock_blunderbuss_shot ammo item, passing 8 to func_77625_d and placing it in
 * tabOldGunsAmmo.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemMatchlockBlunderbussShot extends Item {

	public ItemMatchlockBlunderbussShot() {

		super();
		this.func_77625_d(8);
		func_77655_b("matchlock_blunderbuss_shot");
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}
}
