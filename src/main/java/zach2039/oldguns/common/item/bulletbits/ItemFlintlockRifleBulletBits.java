/*
 * Defines the flintlock_rifle_bulletbits part in tabOldGunsParts, passing 8 to func_77625_d, the
 * lowest of the three bullet-bits classes.
 */
package zach2039.oldguns.common.item.bulletbits;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockRifleBulletBits extends Item {

	public ItemFlintlockRifleBulletBits() {

		super();
		this.func_77625_d(8);
		func_77655_b("flintlock_rifle_bulletbits");
		func_77637_a(OldGuns.tabOldGunsParts);
	}
}
