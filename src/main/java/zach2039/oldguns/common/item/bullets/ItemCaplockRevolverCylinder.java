/*
 * Defines the caplock_revolver_cylinder ammo item, constructed with func_77625_d(1) and
 * func_77656_e(6); func_77645_m returns true and getMetadata returns 0.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockRevolverCylinder extends Item {

	public ItemCaplockRevolverCylinder() {
		super();
		this.func_77625_d(1);
		func_77655_b("caplock_revolver_cylinder");
		func_77656_e(6);
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Both casts keep the fraction: 3 over 6 gives 0.5, where dividing the ints first would
		// give 0.
		return (double)stack.func_77952_i() / (double)stack.func_77958_k();
	}

	@Override
	public boolean func_77645_m() {
		return true;
	}
	
	public int getMetadata() {
		return 0;
	}
}
