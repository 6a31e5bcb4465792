/*
 * Implements a single-shot caplock rifle on the bow's hold-and-release flow, where loaded and
 * empty are separate items rather than damage values. func_77659_a starts a hold while the stack's
 * damage is below 1. On release, func_77615_a derives a charge, posts Forge's ArrowLooseEvent and,
 * once past the threshold, plays the shot. It spawns an EntityCaplockBoltActionRifleBullet behind
 * the world-side guard and swaps the rifle for a CAPLOCK_BOLTACTION_RIFLE_EMPTY stack. Unlike the
 * derringer there is no fizz or misfire branch, so every release past the threshold fires.
 */
package zach2039.oldguns.common.item.guns.rifles.caplock;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockBoltActionRifleBullet;

public class ItemCaplockBoltactionRifle extends ItemBow {
	
	public ItemCaplockBoltactionRifle() {
		super();
        this.field_77777_bU = 1;
        this.func_77627_a(true);
        this.func_77656_e(1);
        this.setDamage(new ItemStack(this), 0);
        func_77655_b("caplock_rifle_boltaction");
        func_77651_p();
        func_77637_a(OldGuns.tabOldGuns);
    }
	
	// The loaded rifle has a single model; the empty rifle is a separate item.
	@Override
	@SideOnly(Side.CLIENT)
	public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
		return new ModelResourceLocation("oldguns:caplock_rifle_boltaction", "inventory");
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// This is a double division, so a zero from func_77958_k() gives NaN or Infinity instead
		// of throwing.
		return (double)stack.func_77952_i() / (double)stack.func_77958_k();
	}
	
	@Override
	public boolean func_77645_m()
    {
        return true;
    }
    
    public int getMetadata() {
    	return 0;
    }
    
	/*
	 * Events for handling shooting weapon.
	 */
	@Override
	public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft) {
		// With the 72000 from func_77626_a, charge is the ticks held: timeLeft 71990 gives charge
		// 10.
		int charge = this.func_77626_a(stack) - timeLeft;

		ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
		// A cancelled event ends the release before any sound, bullet or swap.
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		charge = event.charge;

		boolean creative = playerIn.field_71075_bZ.field_75098_d;

		// Creative players skip the inventory check against the loaded rifle item.
		if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance())) {
			// Same curve as the derringer. charge = 2 gives 0.07 and returns, charge = 3 gives 0.1075 and
			// fires, and charge = 20 or more ends at 1.0.
			float f = (float) charge / 20.0F;
			// Worked case: charge 10 gives f = 0.5, then (0.25 + 1.0) / 3 = 0.4167, so the rifle
			// fires.
			f = (f * f + f * 2.0F) / 3.0F;

			if ((double) f < 0.1D) {
				return;
			}

			if (f > 1.0F) {
				f = 1.0F;
			}

			
			// The bullet object is built on both sides, but it is only positioned and added to the
			// world inside the guarded block below.
			EntityThrowable bullet = new EntityCaplockBoltActionRifleBullet(worldIn, playerIn);
			
			// The pitch divisor runs from 0.8 to 1.2, so the bang's pitch falls between 1.25 and
			// 1.875.
			worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			// Three puffs sit 1.3, 1.1 and 1.0 times the func_70040_Z() vector ahead horizontally,
			// at 1.5 above the player plus the vector's vertical part.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, 1);
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, 1);
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, 1);
			
			// Don't do server operations on client
			if (!worldIn.field_72995_K) {
				// The bullet starts 1.005 along that vector, just past the nearest puff.
				bullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005);
				
				worldIn.func_72838_d(bullet);
			}
			
			// Swap the fired rifle for an empty one: replace it in the held slot,
			// otherwise consume one from the inventory and add an empty one
			if (!creative || creative)
			{
				// The swap runs on every shot, whether or not creative is set.
				int slot = playerIn.field_71071_by.field_70461_c;
				
				// When the stack from func_70448_g() is this rifle type, slot field_70461_c is
				// overwritten with a single empty rifle, so the whole stack in that slot is
				// replaced.
				if (playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemCaplockBoltactionRifle) {
					playerIn.field_71071_by.func_70299_a(slot, new ItemStack(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE_EMPTY.getInstance()));
				}
				
				else {
				// Otherwise one loaded rifle is taken from the inventory with func_146026_a, and
				// an empty one is then offered with func_70441_a.
				playerIn.field_71071_by.func_146026_a(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance());
				
				playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE_EMPTY.getInstance()));
				}
			}
			// A second burst of three large puffs at the same distances follows the swap.
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, 1);
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, 1);
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
					playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0,
					playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, 1);
			
			// Recoil of 8 on field_70125_A, double the derringer's 4.
			playerIn.field_70125_A -= 8.0F;

		}

	}

	/**
	 * Return the itemStack, no ammo is needed.
	 */
	@Override
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn) {
		return stack;
	}

	/**
	 * How long the bow's using animation takes (in ticks).
	 */
	public int func_77626_a(ItemStack stack) {
		// func_77615_a subtracts the time left from this value to get the charge, so the two must
		// change together.
		return 72000;
	}

	/**
	 * Triggers the bow's using animation.
	 */
	public EnumAction getUseAction(ItemStack stack) {
		return EnumAction.BOW;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return event.result;
		}

		if (playerIn.field_71075_bZ.field_75098_d
				|| playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance())) {

			// This class never damages the rifle; the empty state comes from the swapped item
			// instead, so a held loaded rifle at damage 0 starts a hold here.
			if (this.getDamage(itemStackIn) < 1) {
				playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
			}
			else
				worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}

		return itemStackIn;
	}

	/**
	 * Return 0 because caplock rifles don't have an enchantibility factor.
	 */
	@Override
	public int func_77619_b() {
		return 0;
	}

    /**
     * returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
     */
	@SideOnly(Side.CLIENT)
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems)
    {
		// The bound of 1 adds only the meta 0 stack to the list.
		for (int i = 0; i < 1; ++i)
        {
            subItems.add(new ItemStack(itemIn, 1, i));
        }
    }

}
