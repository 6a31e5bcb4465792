/*
 * Implements a single-shot bow-style rifle whose loaded state is getDamage 0 and whose empty state
 * is 1. Right-click starts a 72000-tick use only when the player is in creative or func_146028_b
 * finds this item, and only when the rifle is loaded. On release, the held ticks become power. The
 * rifle then fires a bullet with smoke and recoil, or fizzes on a wet misfire, or clicks when it
 * is empty or func_70090_H is true. Metadata 1 maps to an _empty name key, and getModel maps
 * damage 0 and 1 to the loaded and empty models.
 */
package zach2039.oldguns.common.item.guns.rifles.flintlock;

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
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityFlintlockRifleBullet;

public class ItemFlintlockRifle extends ItemBow {
	public ItemFlintlockRifle() {
		super();
		this.field_77777_bU = 1;
		this.func_77627_a(true);
		// Passes 1 to func_77656_e, matching the only two damage values, 0 and 1, that the name,
		// model and firing checks tell apart.
		this.func_77656_e(1);
		setDamage( new ItemStack(this), 0);
        this.func_77655_b("flintlock_rifle");
        this.func_77651_p();
        this.func_77637_a(OldGuns.tabOldGuns);
	}
	
	@Override
	public String func_77667_c(ItemStack stack) {
        // Metadata 1 gives the base key with _empty appended. Every other value, including 0,
        // keeps the base key unchanged.
        int meta = stack.func_77960_j();

        if (meta == 1) {
            return this.func_77658_a() + "_empty";
        }
        else {
            return this.func_77658_a();
        }
    }
	
	@SideOnly(Side.CLIENT)
	public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {
		// Starts from the flintlock_musket model, so any damage other than 0 or 1 falls back to
		// it. The two checks that follow cannot both match.
		ModelResourceLocation model = new ModelResourceLocation("oldguns:flintlock_musket", "inventory");
		
		if (getDamage(stack) == 0) { model = new ModelResourceLocation("oldguns:flintlock_rifle", "inventory"); }
		if (getDamage(stack) == 1) { model = new ModelResourceLocation("oldguns:flintlock_rifle_empty", "inventory"); }

        return model;
	}
	
	@Override
	public double getDurabilityForDisplay(ItemStack stack) {
		// Casting both values to double keeps the ratio fractional instead of truncating it to 0.
		return (double)stack.func_77952_i() / (double)stack.func_77958_k();
	}
	
	@Override
    public boolean func_77645_m() {
        return true;
    }
	
    public int getMetadata() {
    	return 0;
    }
	
	//--------------------------------------------------------------------------------
    //----------------------------------BOW METHODS -------------------------------
    //--------------------------------------------------------------------------------
    
    /*
     * Override of onPlayerStoppedUsing() that handles bullet firing and various other instances
     */
	@Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // charge is 72000 from func_77626_a minus timeLeft; a release with 71980 left gives 20
        // ticks.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // A cancelled ArrowLooseEvent ends the release with no sound. Otherwise the event's
        // possibly changed charge replaces the local one.
        if (MinecraftForge.EVENT_BUS.post(event)) {
            return;
        }
        charge = event.charge;

        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_RIFLE.getInstance())) {
        	float power = (float)charge / 20.0F;
            // Example: 3 ticks give p=0.15 and (0.0225+0.3)/3≈0.108, just over the 0.1 cutoff. 2
            // ticks give about 0.07 and return silently, so at least 3 ticks must be held.
            power = (power * power + power * 2.0F) / 3.0F;

            if ((double)power < 0.1D)
            {
                return;
            }

            if (power > 1.0F)
            {
                power = 1.0F;
            }

            // Firing needs getDamage below 1 and func_70090_H false. Any other case goes to the
            // click branch at the end.
            if (getDamage(stack) < 1 && !playerIn.func_70090_H()) {
            	// Math.random returns a value in [0,1), so roll > 0.9 happens about one time in
            	// ten. The roll matters only when func_70026_G is true.
            	double roll = Math.random();
            	// Wet powder can fail to fire
            	if (playerIn.func_70026_G() && roll > 0.9D) {
            		// A fizz consumes nothing here: no damage is added and no bullet spawns. The
            		// trailing smoke and the subtraction from field_70125_A below still run.
            		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));	
            	} else {
            		
            		EntityThrowable bullet = new EntityFlintlockRifleBullet(worldIn, playerIn);
            		
            		
            		worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	               	
                    // Outside creative, func_77972_a is called with 1. Creative shots leave
                    // getDamage at 0 in this method, so the rifle stays able to fire.
                    if (!creative) {
                    	stack.func_77972_a(1, playerIn);
                    }

                    if (!worldIn.field_72995_K)
                    {
                    	// The bullet starts 1.005 times along the func_70040_Z vector, closer than
                    	// any puff. It is added only when field_72995_K is false, while the
                    	// effects run either way.
                    	bullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005D);
                        worldIn.func_72838_d(bullet);
                    }
            	}
        		
            	// These three large puffs run after both a shot and a fizz. For a shot, they add
            	// to the three already drawn above.
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	               	
                // Subtracts 8 from field_70125_A after either a shot or a fizz.
                playerIn.field_70125_A -= 8;
            } else {
            	// This branch is reached when getDamage is 1 or more, or when func_70090_H is
            	// true. The fizz and smoke play only in the second case, while the click below
            	// plays in every case of this branch.
            	if (playerIn.func_70090_H()) {
            		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));	
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
                	
            	}
            	worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));	
            }

        }
    }
	
	/*
	 * Returns the stack unchanged when use finishes
	 */
	@Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        return stack;
    }

	/*
	 * Sets the max use duration time
	 */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    /*
     * Uses the bow draw animation
     */
    public EnumAction getUseAction(ItemStack stack) {
        return EnumAction.BOW;
    }
    
    /*
     * Starts aiming when loaded, otherwise clicks
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            // A cancelled ArrowNockEvent returns the event's result stack instead of the held one.
            return event.result;
        }

        // Nothing happens unless the player is in creative or func_146028_b finds this item. Only
        // a rifle at getDamage 0 then starts use, so a release with a chance to fire follows only
        // from the loaded state.
        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_RIFLE.getInstance()))
        {
        	if (getDamage(itemStackIn) < 1) {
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
	
	/*
	 * Adds the item's metadata variants to the creative tab
	 */
	@Override
	@SideOnly(Side.CLIENT)
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems)
    {
        // The loop bound of 1 adds only metadata 0, so the _empty variant is not listed on the
        // creative tab.
        for (int i = 0; i < 1; ++i)
        {
        	subItems.add(new ItemStack(itemIn, 1, i));
        }
    }
}
