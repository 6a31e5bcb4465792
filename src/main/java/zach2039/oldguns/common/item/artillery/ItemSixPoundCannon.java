/*
 * Using this item on a block spawns an EntitySixPoundCannon on top of that block and, unless
 * field_75098_d is set, takes one item off the held stack.
 */
package zach2039.oldguns.common.item.artillery;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;

public class ItemSixPoundCannon extends Item {

	public ItemSixPoundCannon() {

		super();
		this.func_77625_d(1);
		func_77655_b("six_pound_cannon");
		func_77637_a(OldGuns.tabOldGunsArtillery);
	}

	/**
	 * Used on a block, puts the piece on top of it; outside creative the item is used up.
	 */
	public boolean func_180614_a(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) {
		if (!world.field_72995_K) {
			// The spawn runs only when field_72995_K is false. Adding 0.5 centres x and z and
			// adding 1.0 lifts the cannon onto the top face, so block (10, 64, -3) gives (10.5,
			// 65.0, -2.5).
			world.func_72838_d(new EntitySixPoundCannon(world, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D));
		}
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		return true;
	}
}
