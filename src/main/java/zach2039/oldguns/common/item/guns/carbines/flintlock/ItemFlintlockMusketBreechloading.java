/*
 * Makes a single-shot breechloading flintlock gun item that reuses the bow's hold-and-release
 * cycle. Right-clicking posts an ArrowNockEvent and starts a 72000-tick use, but only when the
 * stack's damage is 0; otherwise it just clicks. Releasing posts an ArrowLooseEvent and turns held
 * ticks into a bow-style charge. Depending on func_70090_H and func_70026_G, the release then
 * fizzes, clicks, or fires an EntityFlintlockMusketBreechloadingBullet. A real shot swaps the
 * loaded gun for the FLINTLOCK_MUSKET_BL_EMPTY item, so only one shot is possible per load.
 */
package zach2039.oldguns.common.item.guns.carbines.flintlock;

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
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBreechloadingBullet;

public class ItemFlintlockMusketBreechloading extends ItemBow {
	
	/**
	 * The max damage of 1 works with the right-click check, where only a stack at damage 0 may
	 * start the firing hold.
	 */
	public ItemFlintlockMusketBreechloading () {		
		super();
		// Not stackable
		field_77777_bU = 1;
		
		// Accept damage values and resolve to correct model
		func_77627_a(true);
				
		// Max damage
		func_77656_e(1);
		
		// Set damage
		setDamage(new ItemStack(this), 0);
		
		// Call it what it is
		func_77655_b("flintlock_musket_bl");
		
		// Render held like a tool
		func_77651_p(); 
		
		// Assign creative tab
		func_77637_a(OldGuns.tabOldGuns);
	}
	
	@Override
    @SideOnly(Side.CLIENT)
    // Return model for item rendering.
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {        	
    	// The same inventory model is returned whatever the stack, player or remaining use time.
    	return new ModelResourceLocation("oldguns:flintlock_musket_bl", "inventory");
    }
	
	/* Display durability info */
    public double getDurabilityForDisplay(ItemStack stack) {
    	// Divides the stack's func_77952_i by its func_77958_k to give the fraction shown on the
    	// durability bar.
    	return (double)stack.func_77952_i() / (double)stack.func_77958_k();
    }
    
    /* Make unique durability info for empty gun */
    public boolean func_77645_m() {
    	return true;
    }
	
	
	public int getMetadata() {
		// Always 0, which matches the single metadata-0 entry added to the creative tab.
		return 0;
	}
    
	@Override
	/* Called when done "drawing" the bow. Shoots bullet as projectile into world, making the
	 * appropriate hit-scan sound and particle smoke, then replaces gun with empty version.
	 */
    public void func_77615_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, int timeLeft) {
        // Ticks actually held: the full use time of 72000 minus what was left. A player who
        // releases with 71990 left has a charge of 10.
        int charge = this.func_77626_a(itemStackIn) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, itemStackIn, charge);
        // A listener that cancels the loose event stops the shot entirely, with no sound, smoke or
        // swap.
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return;
        }
        // Listeners may rewrite the charge, so the value after posting is the one used.
        charge = event.charge;
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        // Firing needs creative mode or at least one loaded musket of this kind in the inventory;
        // otherwise nothing happens.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance()))
        {
            float f = (float)charge / 20.0F;
            // Bow-style curve with x = charge/20. For charge 2, x = 0.1 gives 0.07, which is below
            // the threshold. For charge 3, x = 0.15 gives about 0.1075, which fires. So the
            // trigger must be held at least 3 ticks.
            f = (f * f + f * 2.0F) / 3.0F;

            if ((double)f < 0.1D)
            {
                return;
            }

            if (f > 1.0F)
            {
                f = 1.0F;
            }	
                   
            // If not in water
            if (!playerIn.func_70090_H()) {
            	// Chance of random
            	double roll = Math.random();
            	// Wet powder may fail to fire
            	if (playerIn.func_70026_G() && (roll > 0.85D)) {
            		// When func_70026_G is true, this branch runs for about 15% of releases
            		// (roll above 0.85). The gun is not swapped for the empty one, so it stays
            		// loaded and can be fired again.
            		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            	}
            	else {
            		// Spawn bullet
            		EntityThrowable entitybullet = new EntityFlintlockMusketBreechloadingBullet(worldIn, playerIn);
	         		
	                // The shot sound comes first, then three puffs placed 1.3, 1.1 and 1.0
	                // look-vector lengths ahead at height y + 1.5 plus the look y. Looking along
	                // +x, the first puff sits at x + 1.3.
	                worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.8F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]{1});
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]{1});
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]{1});

	                // Only when field_72995_K is false is the bullet positioned and added to the
	                // world; the sound and particles above run either way.
	                if (!worldIn.field_72995_K)
	                {
	                    // The bullet starts 1.005 look lengths in front of the player at the same
	                    // height used for the smoke.
	                    entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005D);
	                    worldIn.func_72838_d(entitybullet);
	                }
	                
		            if (!creative || creative) {
              	      // Find gun, replace with empty variant
              	      int itemSlot = playerIn.field_71071_by.field_70461_c;
              	      	// If the stack from func_70448_g is this gun class, the selected slot is
              	      	// overwritten with a fresh empty gun. Otherwise one loaded musket is
              	      	// removed from the inventory and an empty one is added.
              	      	if (playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemFlintlockMusketBreechloading) {
              	      		playerIn.field_71071_by.func_70299_a(itemSlot, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY.getInstance()));
              	      	}
              	      	else {
		    	      		playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance());
		    	      		playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY.getInstance()));
              	      	}
	                }
            	}
            	
            	// Regardless of misfire, spawn smoke after shot
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]{1});
                // These large puffs and the 8-unit reduction of field_70125_A happen after both a
                // fizzing misfire and a real shot.
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]{1});
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]{1});
                playerIn.field_70125_A = (playerIn.field_70125_A - 8.0F);
            }
            // Else, in water
            else {
            	if (playerIn.func_70090_H()) {
            		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	                // Smoke particle burst
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]{1});
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]{1});
	                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]{1});
            	}
            	// In this branch no bullet spawns and the gun is not swapped, so it stays loaded.
            	// The click plays after the fizz and smoke.
            	worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }

        }
    }
    
	@Override
    // Nothing happens when use finishes; return the stack unchanged.
    public ItemStack func_77654_b(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
		return itemStackIn;
	}	


	@Override
	// Time for full charge
    public int func_77626_a(ItemStack stack) {
        // The 72000 here is passed to func_71008_a at right-click and subtracted from at release
        // to get the charge.
        return 72000;
    }
	
	// Not eating
    public EnumAction getUseAction(ItemStack stack) {
        return EnumAction.BOW;
    }
	
	@Override
	/* Right click fires the gun, starting to draw. If gun is loaded, calls item use
	 */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
        // If a listener cancels the nock event, its result stack is returned instead of starting
        // use.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance()))
        {
        	// Damage 0 means loaded, and only then does the hold begin. Any damage of 1 or more
        	// gives a click with a lower base pitch of 0.5.
        	if (getDamage(itemStackIn) < 1) {
        		// Starts holding for the full 72000 ticks; letting go calls func_77615_a with the
        		// ticks left.
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	}
        	// Nonready, click sound
        	else {
        		worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        	
        }
        
        // The original stack is returned on every path that is not cancelled.
        return itemStackIn;
    }
    
	
	@Override
	// Not enchantable
	public int func_77619_b() {
		return 0;
	}
	
	
	@Override
	@SideOnly(Side.CLIENT)
	// Show in creative tab
	public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) {
		// Adds exactly one stack, with metadata 0.
		for (int i = 0; i < 1; ++i) {
			subItems.add(new ItemStack(itemIn, 1, i));
		}
	}

}
