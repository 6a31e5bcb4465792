/*
 * Makes a six-shot caplock revolver item on the bow's hold-and-release cycle, with stack damage
 * counting the shots already fired. Right-clicking posts an ArrowNockEvent; when damage is 5 or
 * less it plays cocking and ignite sounds and starts a 72000-tick use, and otherwise it just
 * clicks. Releasing posts an ArrowLooseEvent, converts held ticks into a charge and, if the gun is
 * still armed, fires an EntityCaplockRevolverBullet. Each shot outside creative mode adds one
 * damage. getModel switches between a ready model and the plain one based on useRemaining and
 * damage.
 */
package zach2039.oldguns.common.item.guns.pistols.caplock;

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
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityCaplockRevolverBullet;

public class ItemCaplockRevolver extends ItemBow {
    protected World worldObj;  
	
	public ItemCaplockRevolver () {		
		super();
		// Not stackable
		field_77777_bU = 1;
		
		// Max damage: one per shot
		func_77656_e(6);
		
		// Cannot be repaired
		func_77614_k();
		
		// Set damage
		setDamage(new ItemStack(this), 0);
		
		// Call it what it is
		func_77655_b("caplock_revolver");
		
		// Render held like a tool
		func_77651_p(); 
		
		// Assign creative tab
		func_77637_a(OldGuns.tabOldGuns);
	}
	
	
	/* Display durability info */
    public double getDurabilityForDisplay(ItemStack stack) {
    	// The bar shows func_77952_i divided by func_77958_k, so it fills as shots are spent.
    	return (double)stack.func_77952_i() / (double)stack.func_77958_k();
    }
    
    /* Make unique durability info for empty gun */
    public boolean func_77645_m() {
    	return true;
    }
	
	
	public int getMetadata() {
		return 0;
	}
   
	@Override
	@SideOnly(Side.CLIENT)
    // Return texture if firing.
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) {        	
    	ModelResourceLocation model = new ModelResourceLocation("oldguns:caplock_revolver", "inventory");
    	// Ready model while in use
    	if (useRemaining > 7199) { 
        	// Any useRemaining above 7199 selects the ready model.
        	model = new ModelResourceLocation("oldguns:caplock_revolver_ready", "inventory");
        }
    	// Capless
    	if (this.getDamage(stack) == 6) {
    		// This check runs after the ready test, so a gun at damage 6 shows the plain model
    		// even while in use.
    		model = new ModelResourceLocation("oldguns:caplock_revolver", "inventory");
    	}
        return model;
    }
	
	@Override
	/* Called when done "drawing" the bow. Shoots bullet as projectile into world, making the
	 * appropriate hit-scan sound and particle smoke. 
	 */
    public void func_77615_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn, int timeLeft) {
        // Held ticks are 72000 minus the time left, as with the other guns built on this cycle.
        int charge = this.func_77626_a(itemStackIn) - timeLeft;

        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, itemStackIn, charge);
        // Cancelling the loose event skips firing, and no damage is added.
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return;
        }
        charge = event.charge;
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        // Requires creative mode or a CAPLOCK_REVOLVER somewhere in the inventory.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_REVOLVER.getInstance()))
        {
            float f = (float)charge / 20.0F;
            f = (f * f + f * 2.0F) / 3.0F;

            // With x = charge/20 and f = (x² + 2x)/3, holding 2 ticks gives 0.07 and returns
            // without a shot; 3 ticks gives about 0.1075 and fires.
            if ((double)f < 0.1D)
            {
                return;
            }

            if (f > 1.0F)
            {
                f = 1.0F;
            }
            
            
            // Damage is read before firing, so a gun at 5 still fires once more and then moves to
            // 6.
            int gunDamage = this.getDamage(itemStackIn);
            
            // If armed
            if (gunDamage <= 5) {
            	EntityThrowable entitybullet = new EntityCaplockRevolverBullet(worldIn, playerIn);
                // The shot sound has a base pitch of 2.0. The three smoke puffs follow at 1.3, 1.1
                // and 1.0 look lengths ahead.
                worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[]{1});
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[]{1});
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[]{1});

                // When creative is set the shot costs no damage, so the count never advances.
                if (!creative) {
                 	// This damage is what limits the gun to six shots between resets.
                 	itemStackIn.func_77972_a(1, playerIn);
                }
                
                // The bullet is positioned and spawned only when field_72995_K is false; the
                // sound, smoke and damage above happen regardless.
                if (!worldIn.field_72995_K)
                {
                    // The bullet spawns 1.05 look lengths ahead at height y + 1.5 plus the look y.
                    entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.05D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.05D);
                    worldIn.func_72838_d(entitybullet);
                }

                // Each real shot lowers field_70125_A by 5. Dry fires leave it unchanged.
                playerIn.field_70125_A = (playerIn.field_70125_A - 5.0F);
            }
            // Else, not armed
            else {
            	// Released with damage above 5: only a click, with no bullet and no damage change.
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
        return 72000;
    }
	
	// Not eating
    public EnumAction getUseAction(ItemStack stack) {
        return EnumAction.BOW;
    }
	
	@Override
	/* Right click fires the gun, starting to draw. If gun has shots left, starts item use.
	 */
	public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) {
        // If a listener cancels the nock event, its result stack is returned without sounds or
        // use.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
        
        boolean creative = playerIn.field_71075_bZ.field_75098_d;

        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.CAPLOCK_REVOLVER.getInstance()))
        {
        	// If armed
        	if (this.getDamage(itemStackIn) <= 5) {
        		// Cock
        		worldIn.func_72956_a(playerIn, "random.click", 0.5F, 0.8F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        		// Spark?
        		worldIn.func_72956_a(playerIn, "fire.ignite", 0.5F, 0.8F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        		// Starts the 72000-tick hold whose remaining time feeds both getModel and the
        		// charge at release.
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        		
        	}
        	// Else, no arming cap
        	else {
        		// The dry click has a base pitch of 0.5, lower than the click at release.
        		worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        	
        }
        
        // The stack is returned unchanged on every path that is not cancelled.
        return itemStackIn;
    }
    
	
	@Override
	// Not enchantable
	public int func_77619_b() {
		return 0;
	}

}
