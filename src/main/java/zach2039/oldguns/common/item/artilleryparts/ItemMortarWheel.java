/*
 * Defines the mortar_wheel item in tabOldGunsArtillery; unlike the other artillery parts, its
 * constructor passes 4, not 1, to func_77625_d.
 */
package zach2039.oldguns.common.item.artilleryparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemMortarWheel extends Item {

	public ItemMortarWheel() {

		super();
		this.func_77625_d(4);
		func_77655_b("mortar_wheel");
		func_77637_a(OldGuns.tabOldGunsArtillery);
	}
}
