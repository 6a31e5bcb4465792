package zach2039.oldguns.common.item.artillerytools;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemSmallCannonCharge extends Item {

	public ItemSmallCannonCharge() {

		super();
		// Passes 4 where the three artillery tools pass 1; this is the only class here using
		// tabOldGunsArtilleryAmmo.
		this.func_77625_d(4);
		func_77655_b("small_cannon_charge");
		func_77637_a(OldGuns.tabOldGunsArtilleryAmmo);
	}

	public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
		tooltip.add("Adds +1 to cannon power per charge.");
	}
}
