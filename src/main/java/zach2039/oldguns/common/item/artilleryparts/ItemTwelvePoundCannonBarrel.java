/*
 * Defines the twelve_pound_cannon_barrel item, whose constructor calls func_77625_d(1), sets that
 * key and places it in tabOldGunsArtillery.
 */
package zach2039.oldguns.common.item.artilleryparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemTwelvePoundCannonBarrel extends Item {

	public ItemTwelvePoundCannonBarrel() {

		super();
		this.func_77625_d(1);
		func_77655_b("twelve_pound_cannon_barrel");
		func_77637_a(OldGuns.tabOldGunsArtillery);
	}
}
