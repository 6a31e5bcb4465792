/*
 * Defines the cannon_long_match tool item in tabOldGunsArtilleryTools, constructed with
 * func_77625_d(1); func_77624_a appends one fixed line to the supplied tooltip list and ignores
 * the stack, player and advanced flag.
 */
package zach2039.oldguns.common.item.artillerytools;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemCannonLongMatch extends Item {

	public ItemCannonLongMatch() {

		super();
		this.func_77625_d(1);
		func_77655_b("cannon_long_match");
		func_77637_a(OldGuns.tabOldGunsArtilleryTools);
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("Used to light a loaded cannon.");
	}
}
