/*
 * Defines the flintlock_pistol_bulletbits part in tabOldGunsParts, passing 12 to func_77625_d,
 * between the musket bits' 16 and rifle bits' 8.
 */
package zach2039.oldguns.common.item.bulletbits;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockPistolBulletBits extends Item {

	public ItemFlintlockPistolBulletBits() {

		super();
		this.func_77625_d(12);
		func_77655_b("flintlock_pistol_bulletbits");
		func_77637_a(OldGuns.tabOldGunsParts);
	}
}
