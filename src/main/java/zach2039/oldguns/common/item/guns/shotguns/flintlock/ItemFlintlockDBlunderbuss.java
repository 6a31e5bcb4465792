package zach2039.oldguns.common.item.guns.shotguns.flintlock;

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
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFlintlockDBlunderbussShot;

/**
 * Double-barrelled blunderbuss that fires one barrel per release. It holds its two shots in its
 * damage, as the pepperbox holds three: 0 and 1 have a barrel loaded, 2 is empty, which drives both
 * its name and its model. Crafting gives it at 2.
 */
public class ItemFlintlockDBlunderbuss extends ItemBow {

    public ItemFlintlockDBlunderbuss() {
        super();
        this.field_77777_bU = 1; // Max stack size
        this.func_77627_a(true);
        this.func_77656_e(2); // Max durability, one point per barrel
        this.setDamage(new ItemStack(this), 0);
        this.func_77655_b("flintlock_dblunderbuss"); // unlocalized name
        this.func_77651_p();
        this.func_77637_a(OldGuns.tabOldGuns);

    }

    /**
     * Only metadata 2 gets the "_empty" suffix. Any other value gives the plain name.
     */
    public String func_77667_c(ItemStack stack){
 	int meta = stack.func_77960_j();
 	if(meta == 2){
 		return this.func_77658_a() + "_empty";
 	}else{
 		return this.func_77658_a();
 	}
    }
    
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining)
    {
    		 ModelResourceLocation modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_dblunderbuss", "inventory");

              // Damage values above 2 keep the loaded model set above.
              if (this.getDamage(stack)<=1) 
              {
            	  modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_dblunderbuss", "inventory");
              }
              if (this.getDamage(stack)==2) 
              {
            	  modelresourcelocation = new ModelResourceLocation("oldguns:flintlock_dblunderbuss_empty", "inventory");
              }

       return modelresourcelocation;
         
    }
    
    public double getDurabilityForDisplay(ItemStack stack)
    {
    	// Both values are cast to double, so this is floating division. A zero divisor gives
    	// infinity or NaN instead of an exception.
    	return (double)(stack.func_77952_i()) / stack.func_77958_k();
    }
    
    @Override
    public boolean func_77645_m()
    {
        return true;
    }
    
    public int getMetadata()
    {
    	return 0;
    }
    
    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // The charge is the number of ticks held, counted down from the 72000 of func_77626_a. For
        // example, timeLeft 71990 gives charge = 10.
        int charge = this.func_77626_a(stack) - timeLeft;
        ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
        // A cancelled event ends the release with no sound, smoke, recoil or damage.
        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return;
        }
        // A listener may have changed the charge, so the event's value replaces charge.
        charge = event.charge;
        boolean creative = playerIn.field_71075_bZ.field_75098_d;
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_DBLUNDERBUSS.getInstance()))
        {
            float f = (float)charge / 20.0F;
            // Full charge is reached at 20 ticks. For example, charge = 10 gives f = 0.5, then (0.25 +
            // 1.0) / 3 ≈ 0.42.
            f = (f * f + f * 2.0F) / 3.0F;

            // Releases shorter than 3 ticks do nothing: charge = 2 gives f = 0.07, while charge = 3 gives
            // about 0.11.
            if ((double)f < 0.1D)
            {
                return;
            }
            
            if (f > 1.0F)
            {
                f = 1.0F;
            }
            //Fire if a barrel is loaded and player is not submerged
            if (this.getDamage(stack) < 2 && !playerIn.func_70090_H())
            {
            	double roll = Math.random();
            	//A wet player misfires about one time in seven
            	if ((playerIn.func_70026_G() && roll>0.85)) 
            	{
            		 // A misfire leaves damage unchanged, so the barrel stays loaded. The smoke and
            		 // recoil below still apply.
            		 worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            	}
            	
            	else
            	{
	                    EntityThrowable entitybullet = new EntityFlintlockDBlunderbussShot(worldIn, playerIn);
	                    
	                    worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
	                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
	                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
	                    
	                	if (!creative) {
	                        // A shot raises damage by one barrel; 2 is the empty state. With creative set
	                        // the gun never empties. This runs whatever the value of field_72995_K.
	                        stack.func_77972_a(1, playerIn);
	                	}
	                    if (!worldIn.field_72995_K) {
	                    	// The spawn point is 1.5 above the player's position plus the look
	                    	// vector's vertical part, and 1.005 look vectors forward horizontally.
	                    	entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005D);
	                        worldIn.func_72838_d(entitybullet);
	                        // This is called only after the first shot is added, under the same
	                        // field_72995_K condition.
	                        EntityFlintlockDBlunderbussShot.randomSpreadFire(worldIn, playerIn);
	                    }
            	}
            	
            	// This smoke follows both a shot and a misfire.
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
            	
            	//Recoil kicks the view upwards
            	// Ten degrees, two more than the rifle.
            	playerIn.field_70125_A -= 10.0F;
            }
            
          //Weapon empty or player is submerged    
            else
            {
                // This splits the two ways into the branch: a submerged release fizzes and smokes
                // before the click, while an empty gun only clicks.
                if (playerIn.func_70090_H())
                {
                    worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                    //Smoke effect
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] {1});
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {1});
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {1});
                    
                }
            	worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }
        }
    }
    /**
     * Called when the item's use duration runs out.
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        // Nothing happens when the use time runs out. Firing happens only on release.
        return stack;
    }
    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        // The release charge is measured from this value, so it must stay far above the 20 ticks
        // of full charge.
        return 72000;
    }
    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction getUseAction(ItemStack stack)
    {
        return EnumAction.BOW;
    }
    /**
     * Called when the equipped item is right clicked.
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);

        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }
        boolean creative = playerIn.field_71075_bZ.field_75098_d;
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_DBLUNDERBUSS.getInstance()))
        {
        	// Only damage 0 or 1 starts the hold. An empty gun clicks at lower pitch and never
        	// reaches release.
        	if (this.getDamage(itemStackIn) < 2)
        	{
            	playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
        	}
        	//Gun is empty
        	else
        	{
                worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        	}
        }

        return itemStackIn;
    }

    @Override
    public int func_77619_b()
    {
        return 0;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems)
    {
       	// Only metadata 0 is listed, so the empty variant is not offered here.
       	for (int loop = 0; loop < 1; loop++)
    	{
	        subItems.add(new ItemStack(itemIn, 1, loop));
    	}
    } 

}
