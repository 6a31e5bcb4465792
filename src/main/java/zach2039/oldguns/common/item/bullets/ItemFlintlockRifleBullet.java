package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockRifleBullet extends Item {

	public ItemFlintlockRifleBullet() {

		super();
		this.func_77625_d(8);
		func_77655_b("flintlock_rifle_bullet");
		// All bullet and cartridge classes share tabOldGunsAmmo; bullet bits use tabOldGunsParts.
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}
}
