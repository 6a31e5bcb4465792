/*
 * Part item with no behaviour of its own. Its constructor passes 1 to func_77625_d,
 * "flintlock_mechanism" and OldGuns.tabOldGunsParts.
 */
package zach2039.oldguns.common.item.gunparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemFlintlockMechanism extends Item {

	public ItemFlintlockMechanism() {

		super();
		this.func_77625_d(1);
		func_77655_b("flintlock_mechanism");
		func_77637_a(OldGuns.tabOldGunsParts);
	}
}
