/*
 * Implements a bow-style firearm that fires while getDamage is 0 to 4 and only clicks above that.
 * Right-click posts an ArrowNockEvent and, when allowed, plays click and ignite sounds and starts
 * a 72000-tick use. Releasing posts an ArrowLooseEvent and turns the held ticks into a power
 * value. It then either clicks or plays the shot sound and smoke, adds one damage outside
 * creative, spawns a bullet and subtracts 5 from field_70125_A. getModel chooses the model from
 * the remaining use count and the damage.
 */
package zach2039.oldguns.common.item.guns.rifles.caplock;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumAction;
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
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockRevolvingRifleBullet;

public class ItemCaplockRevolvingRifle extends ItemBow {
	protected World worldObj;
	
	public ItemCaplockRevolvingRifle() {
		super();
		field_77777_bU = 1;
		// Passes 5 to func_77656_e, which matches the firing checks below: they treat any
		// getDamage above 4 as unable to fire.
		func_77656_e(5);
        this.func_77614_k();
		setDamage( new ItemStack(this), 0);
        this.func_77655_b("caplock_revolving_rifle");
        this.func_77651_p();
        this.func_77637_a(OldGuns.tabOldGuns);
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Casting both values to double keeps the ratio fractional; integer division would give 0
		// for every value below the maximum.
		return (double)stack.func_77952_i() / (double)stack.func_77958_k();
	}

	@Override
    public boolean func_77645_m() {
        return true;
    }
	
    public int getMetadata() {
    	return 0;
    }
	
	@SideOnly(Side.CLIENT)
	public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
		
		ModelResourceLocation model = new ModelResourceLocation("oldguns:caplock_revolving_rifle", "inventory");
		
        // Any remaining-use count above 7199 selects the ready variant. The damage check runs
        // second, so a getDamage of exactly 5 overrides it and restores the base model.
        if (useRemaining > 7199) { model = new ModelResourceLocation("oldguns:caplock_revolving_rifle_ready", "inventory"); }
        if (getDamage(stack) == 5) { model = new ModelResourceLocation("oldguns:caplock_revolving_rifle", "inventory"); }

        return model;
	}
	
	@Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // charge counts ticks held: 72000 from func_77626_a minus timeLeft, so releasing with
        // 71990 left gives 10.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // A listener that cancels the ArrowLooseEvent stops everything. Otherwise the charge is
        // read back from the event, because a listener may have changed it.
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        charge = event.charge;

        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_REVOLVING_RIFLE.getInstance())) {
        	float power = (float)charge / 20.0F;
            // Held ticks are curved into power. 3 ticks give p=0.15 and (0.0225+0.3)/3≈0.108,
            // which passes the 0.1 cutoff. 2 ticks give about 0.07 and return with no sound or
            // shot. 20 ticks give exactly 1.
            power = (power * power + power * 2.0F) / 3.0F;

            if ((double)power < 0.1D)
            {
                return;
            }

            if (power > 1.0F)
            {
                power = 1.0F;
            }
            
            // Above 4 damage only a click plays: no damage, bullet, smoke or field_70125_A change.
            if (getDamage(stack) > 4) {
            	worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));	
            } else {
            
            	EntityThrowable bullet = new EntityCaplockRevolvingRifleBullet(worldIn, playerIn);
            	
            	worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            	// The three puffs sit along the func_70040_Z vector at 1.3, 1.1 and 1.0 times its
            	// horizontal parts. Their height is field_70163_u plus 1.5 plus the vector's
            	// unscaled vertical part.
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	
                // Creative shots leave getDamage unchanged here, so they never move the rifle
                // toward the click-only state.
                if (!creative)
                {
                	stack.func_77972_a(1, playerIn);
                }

                // Only the bullet is gated on field_72995_K; the sounds and particles above run
                // either way. The bullet starts 1.05 times along the vector, between the puffs.
                if (!worldIn.field_72995_K)
                {
                	bullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.05D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.05D);
                    worldIn.func_72838_d(bullet);
                }
                
                playerIn.field_70125_A -= 5;
            }
        }
    }
	
	@Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn) {
        return stack;
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public EnumAction getUseAction(ItemStack stack) {
        return EnumAction.BOW;
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }

        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_REVOLVING_RIFLE.getInstance()))
        {
        	// This uses the same 4-damage limit as the release handler. Past that limit, a
        	// lower-pitched click plays and no use is started, so no release follows.
        	if (getDamage(itemStackIn) <= 4) {
        		worldIn.func_72956_a(playerIn, "random.click", 0.5F, 0.8F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        		worldIn.func_72956_a(playerIn, "fire.ignite", 0.5F, 0.8F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	} else {
        		worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        } 

        return itemStackIn;
    }
    
	@Override
	public int func_77619_b() {
		return 0;
	}
}
