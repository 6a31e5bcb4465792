/*
 * Defines a bow-style flintlock pepperbox that holds three shots, tracked as item damage: damage 0
 * to 2 means loaded, and 3 means empty, which switches the name and model to their _empty forms.
 * Right-clicking (func_77659_a) starts a hold only when a shot is left, and otherwise plays a
 * click. Releasing (func_77615_a) turns the held ticks into a charge; if the hold was long enough
 * it fires an EntityFlintlockPepperboxBullet, spends a shot outside creative, emits smoke and
 * lowers field_70125_A. Both methods share the 72000 from func_77626_a as their timing base, and
 * each first posts a Forge event whose cancellation stops the action.
 */
package zach2039.oldguns.common.item.guns.pistols.flintlock;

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
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPepperboxBullet;

public class ItemFlintlockPepperbox extends ItemBow {
	
	public ItemFlintlockPepperbox() {
        super();
        this.field_77777_bU = 1;
        func_77627_a(true);
        // 3 is the shot count. It matches the < 3 loaded checks in func_77615_a and func_77659_a
        // and the 3 used as the empty value in func_77667_c and getModel, so all of them must
        // change together.
        func_77656_e(3);
        this.setDamage(new ItemStack(this), 0);
        func_77655_b("flintlock_pepperbox");
        this.func_77651_p();
		this.func_77637_a(OldGuns.tabOldGuns);
        
    }

    @Override
    public String func_77667_c(ItemStack itemstack) {
    	// Only metadata 3 gets the _empty suffix; 0 to 2, or any other value, keeps the base name.
    	int meta = itemstack.func_77960_j();
    	if (meta == 3) {
        	return this.func_77658_a() + "_empty";
        }
    	else {
    		return this.func_77658_a();
    	}
    }
    @SideOnly(Side.CLIENT)

    @Override
   public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining)
    {
           // Starts as the loaded model, so a damage outside 0 to 3 still gets a model and never
           // null.
           ModelResourceLocation modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_pepperbox", "inventory");

           // Damage 0, 1 or 2 means at least one shot is left, and damage 3 swaps to the empty
           // model; for example, three fired shots outside creative reach 3.
           if (getDamage(stack) <= 2)
           {
                   modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_pepperbox", "inventory");
           }
           if (getDamage(stack) == 3)
           {
                   modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_pepperbox_empty", "inventory");
           }

           return modelresourcelocation;
   }
   
   public double getDurabilityForDisplay(ItemStack stack) {
   // Both operands are cast to double first; integer division would turn 1 / 3 into 0 instead of
   // about 0.333.
   return (double)stack.func_77952_i() / (double)stack.func_77958_k();
   }
    
    /**
     * The item takes damage; each point of damage is one spent shot.
     */
    public boolean func_77645_m() {
        return true;
    }

    /**
     * Takes no stack, so it gives 0 for every one; the loaded or empty state is read from each
     * stack's damage instead.
     */
    public int getMetadata() {
    	return 0;
    }
    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     *  
     */
    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // Use starts from func_77626_a's 72000 and counts down, so this difference is the number
        // of ticks held; for example, timeLeft 71990 gives charge 10.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // Forge's post returns true when a listener cancels the event, and then nothing fires or
        // sounds. Otherwise a listener may have changed the charge, so it is read back.
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return;
        }
        charge = event.charge;

        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        // The shot proceeds in creative, or when func_146028_b on field_71071_by accepts this
        // gun's registered instance.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_PEPPERBOX.getInstance()))
        {
            float f = (float)charge / 20.0F;
            // Bow-style curve: charge 2 gives f 0.1 and (0.01 + 0.2) / 3 = 0.07, below the cutoff,
            // while charge 3 gives f 0.15 and about 0.1075. A release therefore needs at least 3
            // held ticks to do anything.
            f = (f * f + f * 2.0F) / 3.0F;
            
            if ((double)f < 0.10D)
            {
                return;
            }

            // f reaches exactly 1 at 20 ticks, since (1 + 2) / 3 = 1, and is capped there for
            // longer holds.
            if (f > 1.0F)
            {
                f = 1.0F;
            }
            // A shot can happen only with damage below 3 and func_70090_H() false; every other
            // case goes to the else branch and ends in a click.
            if (this.getDamage(stack) < 3 && !playerIn.func_70090_H()) {
            	double roll = Math.random();
            	// When func_70026_G() is true, a roll above 0.85 misfires about 15 percent of the
            	// time: only a fizz plays, no bullet is made and no shot is spent.
            	if (playerIn.func_70026_G() && roll > 0.85D) {
            		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            	} else {
            		EntityThrowable entitybullet = new EntityFlintlockPepperboxBullet(worldIn, playerIn);
            		// The pitch is 2 divided by a value in [0.8, 1.2), so it lies between about
            		// 1.67 and 2.5. The sound and smoke run on both sides, but the bullet is added
            		// to the world only in the guarded block below.
            		worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            		// Three puffs sit along the look vector at 1.3, 1.1 and 1.0 times its
            		// horizontal parts, 1.5 above field_70163_u plus the vector's vertical part.
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		if (!creative)
            		{
                    	// Skipped in creative. Otherwise this is where a fired shot is spent,
                    	// which is what eventually brings getDamage up to 3.
                    	stack.func_77972_a(1, playerIn);
                    }

                    // The bullet object exists on both sides, but it is positioned and added to
                    // the world only when field_72995_K is false.
                    if (!worldIn.field_72995_K)
            		{
                    	// Placed 1.005 look-vector lengths out horizontally, just ahead of the
                    	// nearest smoke puff, at the same height.
                    	entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005D);
            			worldIn.func_72838_d(entitybullet);
            		}
            		}
            		// These lines come after the fizz-or-fire choice, so a misfire also gets
            		// smoke, and a real shot gets a second set at the same three points.
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
            		// Runs on every pull that reached the loaded branch, misfires included,
            		// lowering field_70125_A by 4.
            		playerIn.field_70125_A -= 4.0F;
            } else {
            	// Reached when the gun is empty or func_70090_H() is true. Only the latter adds
            	// the fizz and smoke; both end in a click.
            	if (playerIn.func_70090_H()) {
            	worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
        		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
        		worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	}
        		// The pitch is 1 over [0.8, 1.2), about 0.83 to 1.25.
        		worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }
            

        }
    }

    /**
     * Called when the item has been used for its full duration.
     *  
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        // Returns the stack unchanged, so finishing the full use duration adds no behaviour.
        return stack;
    }

    /**
     * How long it takes to use or consume an item
     *  
     */
    public int func_77626_a(ItemStack stack)
    {
        // func_77659_a passes this value when starting use, and func_77615_a subtracts timeLeft
        // from it, so charge is only correct while both read this same number.
        return 72000;
    }
    
    public EnumAction getUseAction(ItemStack stack) {
        return EnumAction.BOW;
    }

    /**
     * Called when the item is right-clicked; starts aiming if a shot is loaded.
     *  
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
    // A cancelled nock event returns the listener's result instead of this stack, and no use
    // starts.
    ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
    if (MinecraftForge.EVENT_BUS.post(event))
    {
    return event.result;
    }

        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_PEPPERBOX.getInstance()))
        {
        	// Only a loaded gun, damage 0 to 2, starts the hold; an empty one can't reach the
        	// release path through this call.
        	if (this.getDamage(itemStackIn) < 3 ) {
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	}
        	else {
        		// This click's pitch is 0.5 over [0.8, 1.2), about 0.42 to 0.63, lower than the
        		// release-path click.
        		worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        }
        return itemStackIn;
    }
    /**
     * Return the enchantability factor of the item, most of the time is based on
     * material.
     *  
     */
    public int func_77619_b()
    {
        return 0;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems)
    {
        // The bound of 1 makes the loop add a single stack, metadata 0, the loaded state.
        for (int i = 0; i < 1; ++i)
        {
            subItems.add(new ItemStack(itemIn, 1, i));
        }
    }

}
