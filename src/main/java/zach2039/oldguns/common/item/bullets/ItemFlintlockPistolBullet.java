/*
 * Defines the flintlock_pistol_bullet ammo item, passing 16 to func_77625_d and placing it in
 * tabOldGunsAmmo.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockPistolBullet extends Item {

	public ItemFlintlockPistolBullet() {

		super();
		this.func_77625_d(16);
		func_77655_b("flintlock_pistol_bullet");
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}
}
