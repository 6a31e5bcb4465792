/*
 * Defines the flintlock_musket_bulletbits part in tabOldGunsParts, passing 16 to func_77625_d,
 * against 12 for pistol bits and 8 for rifle bits.
 */
package zach2039.oldguns.common.item.bulletbits;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockMusketBulletBits extends Item {

	public ItemFlintlockMusketBulletBits() {

		super();
		this.func_77625_d(16);
		func_77655_b("flintlock_musket_bulletbits");
		func_77637_a(OldGuns.tabOldGunsParts);
	}
}
