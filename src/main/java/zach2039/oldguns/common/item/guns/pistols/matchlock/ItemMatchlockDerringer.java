/*
 * Implements a single-shot derringer on the bow's hold-and-release flow. func_77659_a starts a
 * hold only while the stack's damage is below 1. On release, func_77615_a turns the ticks held
 * into a charge, posts Forge's ArrowLooseEvent and, past a small threshold, fires an
 * EntityMatchlockDerringerBullet. The stack's damage doubles as its loaded state, 0 loaded and 1
 * empty, and func_77667_c and getModel read it to pick the name suffix and the model. Outside
 * creative, a real shot moves the stack off 0, so later uses only click; nothing in this class
 * sets it back.
 */
package zach2039.oldguns.common.item.guns.pistols.matchlock;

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
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityMatchlockDerringerBullet;

public class ItemMatchlockDerringer extends ItemBow {
	
	public ItemMatchlockDerringer() {
		super();
        this.field_77777_bU = 1;
        this.func_77627_a(true);
        this.func_77656_e(1);
        this.setDamage(new ItemStack(this), 0);
        func_77655_b("matchlock_derringer");
        func_77651_p();
        func_77637_a(OldGuns.tabOldGuns);
    }
	
	/**
	 * Give the empty variant (meta 1) its own unlocalized name.
	 */
	public String func_77667_c(ItemStack itemStack)
    {
		int meta =  itemStack.func_77960_j();
    	
    	// Only meta 1 gets the suffix; 0 and any other value use the plain name.
    	if(meta == 1) {
    		return super.func_77658_a() + "_empty";
    	}
    	else
    		return super.func_77658_a();
    	
    }
    
	// Pick the model per state, with loaded and unloaded version.
	@Override
	@SideOnly(Side.CLIENT)
	public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
		// The loaded model is the default, so a damage other than 0 or 1 also shows the loaded
		// model.
		ModelResourceLocation model = new ModelResourceLocation("oldguns:matchlock_derringer", "inventory");
		if (this.getDamage(stack) == 0)
			model = new ModelResourceLocation("oldguns:matchlock_derringer", "inventory");
		if (this.getDamage(stack) == 1)
			model = new ModelResourceLocation("oldguns:matchlock_derringer_empty", "inventory");
		return model;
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
		// func_77626_a returns 72000, so charge is the number of ticks held: releasing with
		// timeLeft 71990 gives charge 10.
		int charge = this.func_77626_a(stack) - timeLeft;

		ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
		// A listener that cancels the event stops the release with no sound or effect; otherwise
		// the charge it may have changed is used below.
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return;
		}
		charge = event.charge;

		boolean creative = playerIn.field_71075_bZ.field_75098_d;

		// Creative players skip the inventory check against the derringer item.
		if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_DERRINGER.getInstance())) {
			// Charge curve over 20 ticks. With charge = 2, f = 0.1 and (0.01 + 0.2) / 3 = 0.07, below
			// 0.1, so nothing happens. With charge = 3 the result is 0.1075 and the shot proceeds. With
			// charge = 20 it is exactly 1.0, and longer holds are clamped to 1.0.
			float f = (float) charge / 20.0F;
			// Worked case: charge 10 gives f = 0.5, then (0.25 + 1.0) / 3 = 0.4167, which passes
			// the 0.1 threshold.
			f = (f * f + f * 2.0F) / 3.0F;

			if ((double) f < 0.1D) {
				return;
			}

			if (f > 1.0F) {
				f = 1.0F;
			}

			// A release fires only when the stack is loaded and func_70090_H() is false; every
			// other release goes to the else branch below.
			if (this.getDamage(stack) < 1 && !playerIn.func_70090_H()) {
				// When func_70026_G() is true the shot only fizzes: no bullet spawns and the stack
				// is not damaged, so it stays loaded.
				if (playerIn.func_70026_G())
				{
					worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				}
				else {
				// The pitch divisor runs from 0.8 to 1.2, so the bang's pitch falls between about
				// 1.92 and 2.875.
				worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.3F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				// Three puffs sit 1.3, 1.1 and 1.0 times the func_70040_Z() vector ahead
				// horizontally, at 1.5 above the player plus that vector's unscaled vertical part.
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, 1);
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, 1);
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, 1);

				// When creative is set no damage is applied, so the stack stays at 0 and keeps firing.
				if (!creative)
				{
					stack.func_77972_a(1, playerIn);
				}
				

				// Don't do server operations on client
				if (!worldIn.field_72995_K && !worldIn.field_72995_K) {
				EntityThrowable entitybullet = new EntityMatchlockDerringerBullet(worldIn, playerIn);

				// The bullet starts 1.005 along the same vector, just past the nearest puff and at
				// the same height as the smoke.
				entitybullet.func_70107_b(
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005);

				worldIn.func_72838_d(entitybullet);
				}
			
				}
				// These three puffs and the recoil below run after both the fizz and the fired
				// case, so a fizz still shows smoke and kicks.
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, 1);
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, 1);
				worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
						playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0,
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, 1);
				
				// Lowers the player's field_70125_A by 4 on each loaded release that passes the
				// charge threshold.
				playerIn.field_70125_A -= 4.0F;
			}
			else
			{
				// An empty stack, or a release where func_70090_H() is true, lands here and never
				// spawns a bullet.
				if (playerIn.func_70090_H()) {
					worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
					worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
							playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3,
							playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3, 0.0D, 0.0D, 0.0D, 1);
					worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
							playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1,
							playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1, 0.0D, 0.0D, 0.0D, 1);
					worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE,
							playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0,
							playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0, 0.0D, 0.0D, 0.0D, 1);
				}
				// The click plays on every release that reaches this branch, after any fizz.
				worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			}
			
				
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
		// func_77615_a measures charge as this value minus the time left, so the two must change
		// together.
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
		// Posting lets a listener cancel the use and hand back its own result stack.
		ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
		if (MinecraftForge.EVENT_BUS.post(event)) {
			return event.result;
		}

		if (playerIn.field_71075_bZ.field_75098_d
				|| playerIn.field_71071_by.func_146028_b(OldGunsItem.MATCHLOCK_DERRINGER.getInstance())) {

			// Only a stack at damage 0 starts a hold; an empty one clicks at a lower pitch, 0.5
			// divided by 0.8 to 1.2, so about 0.42 to 0.63.
			if (this.getDamage(itemStackIn) < 1) {
				playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
			}
			else
				worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}

		return itemStackIn;
	}

	/**
	 * Return 0 because the derringer doesn't have an enchantibility factor.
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
		// The bound of 1 adds only the meta 0 (loaded) stack, so the empty variant is not listed
		// here.
		for (int i = 0; i < 1; ++i)
        {
            subItems.add(new ItemStack(itemIn, 1, i));
        }
    }

}
