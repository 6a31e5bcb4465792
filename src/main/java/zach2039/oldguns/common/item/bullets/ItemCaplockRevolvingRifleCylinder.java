/*
 * Defines the caplock_revolving_rifle_cylinder ammo item, constructed with func_77625_d(1) and
 * func_77656_e(5), not the revolver cylinder's 6; func_77645_m returns true, getMetadata returns
 * 0.
 */
package zach2039.oldguns.common.item.bullets;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockRevolvingRifleCylinder extends Item {

	public ItemCaplockRevolvingRifleCylinder() {
		super();
		this.func_77625_d(1);
		func_77655_b("caplock_revolving_rifle_cylinder");
		func_77656_e(5);
		func_77637_a(OldGuns.tabOldGunsAmmo);
	}

	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Dividing as doubles, 2 over 5 yields 0.4; dividing the ints first would yield 0.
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
