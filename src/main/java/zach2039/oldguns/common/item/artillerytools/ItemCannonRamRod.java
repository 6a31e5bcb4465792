/*
 * Defines the cannon_ram_rod tool item in tabOldGunsArtilleryTools, constructed with
 * func_77625_d(1); func_77624_a appends one fixed line to the supplied tooltip list and ignores
 * the stack, player and advanced flag.
 */
package zach2039.oldguns.common.item.artillerytools;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemCannonRamRod extends Item {

	public ItemCannonRamRod() {

		super();
		this.func_77625_d(1);
		func_77655_b("cannon_ram_rod");
		func_77637_a(OldGuns.tabOldGunsArtilleryTools);
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("Used to ram things down a cannon barrel.");
	}
}
