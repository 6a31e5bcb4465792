/*
 * Defines the cannon_range_finder tool item in tabOldGunsArtilleryTools, constructed with
 * func_77625_d(1); func_77624_a appends two fixed lines to the supplied tooltip list, ignoring
 * stack, player and the advanced flag.
 */
package zach2039.oldguns.common.item.artillerytools;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemCannonRangeFinder extends Item {

	public ItemCannonRangeFinder() {

		super();
		this.func_77625_d(1);
		func_77655_b("cannon_range_finder");
		func_77637_a(OldGuns.tabOldGunsArtilleryTools);
	}

	/**
	 * Adds the raise hint before the lower hint, so the list shows them in that order after any
	 * lines already in it.
	 */
	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("RMB raises cannon barrel elevation.");
		tooltip.add("Shift+RMB lowers cannon barrel elevation.");
	}
}
