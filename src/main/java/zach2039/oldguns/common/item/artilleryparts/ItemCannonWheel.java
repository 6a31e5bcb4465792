package zach2039.oldguns.common.item.artilleryparts;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCannonWheel extends Item {

	public ItemCannonWheel() {

		super();
		this.func_77625_d(1);
		func_77655_b("cannon_wheel");
		// All artillery parts share tabOldGunsArtillery; the tools and the charge use other tabs.
		func_77637_a(OldGuns.tabOldGunsArtillery);
	}
}
