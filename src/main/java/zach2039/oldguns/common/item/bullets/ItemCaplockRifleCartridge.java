/*
 * Defines the caplock_rifle_cartridge ammo item, passing 8 to func_77625_d and placing it in
 * tabOldGunsAmmo.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockRifleCartridge extends Item {

	public ItemCaplockRifleCartridge() {

		super();
		this.func_77625_d(8);
		func_77655_b("caplock_rifle_cartridge");
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}
}
