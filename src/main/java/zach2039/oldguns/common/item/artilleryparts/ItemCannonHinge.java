/*
 * Defines the cannon_hinge item: its constructor passes 1 to func_77625_d and places it in
 * tabOldGunsArtillery.
 */
package zach2039.oldguns.common.item.artilleryparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCannonHinge extends Item {

	public ItemCannonHinge() {

		super();
		this.func_77625_d(1);
		func_77655_b("cannon_hinge");
		func_77637_a(OldGuns.tabOldGunsArtillery);
	}
}
