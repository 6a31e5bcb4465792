/*
 * Defines the unloaded bolt-action caplock rifle, which the player turns into the loaded rifle by
 * holding use and then letting go. func_77659_a starts a use of 11200 counts, taken from
 * func_77626_a, but only when func_70431_c finds a caplock rifle cartridge or field_75098_d is
 * set. While the use runs, getModel picks reload frames and plays sounds as the remaining count
 * falls. On release, func_77615_a swaps the selected slot for OldGunsItem.CAPLOCK_BOLTACTION_RIFLE
 * once timeLeft is below 11170. getModel and func_77615_a share that 11170 boundary, so they must
 * change together.
 */
package zach2039.oldguns.common.item.gunsempty;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;

public class ItemCaplockBoltactionRifleEmpty extends Item
{
    /**
     * Passes "caplock_rifle_boltaction_empty" to func_77655_b, the same name as the default model
     * in getModel, and passes OldGuns.tabOldGunsEmpty to func_77637_a.
     */
    public ItemCaplockBoltactionRifleEmpty() 
    {
        this.field_77777_bU = 1;

        this.func_77627_a(true);

        this.func_77656_e(1);

        this.setDamage(new ItemStack(this), 0);

        this.func_77655_b("caplock_rifle_boltaction_empty");
        this.func_77651_p();

        this.func_77637_a(OldGuns.tabOldGunsEmpty);
    }
    
    /**
     * The bar is shown for every stack, and getDurabilityForDisplay fixes its value at 1.0, so the
     * bar does not follow the stack's damage.
     */
    @Override
    public boolean showDurabilityBar(ItemStack stack)
    {
        return true;
    }

    @Override
    public double getDurabilityForDisplay(ItemStack stack)
    {
        return 1.0D;
    }

    @Override
    public boolean func_77645_m()
    {
        return true;
    }
    
    /**
     * With no stack to read, this is the metadata a new stack of this item starts at.
     */
    public int getMetadata()
    {
        return 0;
    }
    
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced)
    {
        list.add("Needs: 1 caplock rifle cartridge.");
    }
    
    // Steps through the reload frames as the remaining use time counts down.
    @Override
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining)
    {
        ModelResourceLocation model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction_empty", "inventory");
        // Each later check overwrites the model, so the lowest threshold passed wins. For example,
        // useRemaining 11185 passes 11198 and 11190 but not 11180, which gives reload2. Every
        // frame also needs func_71039_bw to be true; when it is false, the empty model is
        // returned.
        if ((player.func_71039_bw()) && (useRemaining < 11198))
            model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction_reload1", "inventory");
        if ((player.func_71039_bw()) && (useRemaining < 11190))
            model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction_reload2", "inventory");
        if ((player.func_71039_bw()) && (useRemaining < 11180))
            model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction_reload3", "inventory");
        if ((player.func_71039_bw()) && (useRemaining < 11175))
            model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction_reload4", "inventory");
        if ((player.func_71039_bw()) && (useRemaining < 11170))
            model = new ModelResourceLocation("oldguns:caplock_rifle_boltaction", "inventory");
        // Each sound plays only on the call where useRemaining equals the value exactly. The pitch
        // divisor nextFloat()*0.4+0.8 lies between 0.8 and 1.2, so the pitch 0.9 divided by it
        // lies between 0.75 and 1.125.
        if (useRemaining == 11198) //Half load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11190) //Full load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11180) //Load sound
        {
            player.func_85030_a("mob.chicken.plop", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11175) //Load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11170) //Load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        
    	return model;
    }
    
    
    /**
     * Returns the stack unchanged, so all loading happens in func_77615_a.
     */
    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        return stack;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // When field_75098_d is false, a cartridge must be present and is used up; otherwise the
        // loaded rifle is swapped in without taking anything.
        if(!playerIn.field_71075_bZ.field_75098_d)
        {
        	int slot = playerIn.field_71071_by.field_70461_c;
    		// The selected item from func_70448_g must still be this empty rifle. timeLeft below
    		// 11170 means at least 30 of the 11200 counts have passed, the same point where
    		// getModel shows the loaded model; releasing earlier leaves the empty rifle in place.
    		if ((playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemCaplockBoltactionRifleEmpty) && timeLeft < 11170 && playerIn.field_71071_by.func_70431_c(new ItemStack(OldGunsItem.CAPLOCK_RIFLE_CARTRIDGE.getInstance(), 1)))
    		{
    			// The slot index read from field_70461_c is overwritten with the loaded rifle
    			// first, and then func_146026_a removes one cartridge.
    			playerIn.field_71071_by.func_70299_a(slot, new ItemStack(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance()));
    			playerIn.field_71071_by.func_146026_a(OldGunsItem.CAPLOCK_RIFLE_CARTRIDGE.getInstance());
    		}
        }
        else
        {
        	int slot = playerIn.field_71071_by.field_70461_c;
    		if ((playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemCaplockBoltactionRifleEmpty) && timeLeft < 11170)
    		{
    			playerIn.field_71071_by.func_70299_a(slot, new ItemStack(OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance()));
    		}
        }
    }

    /**
     * 11200 is the starting value that useRemaining and timeLeft count down from, so every
     * threshold in this class is measured against it.
     */
    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 11200;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BLOCK;
    }

    /**
     * Starts the use only if a cartridge is found or field_75098_d is set; otherwise nothing
     * starts. itemStackIn is returned unchanged in every case.
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
    	if(playerIn.field_71071_by.func_70431_c(new ItemStack(OldGunsItem.CAPLOCK_RIFLE_CARTRIDGE.getInstance(), 1)))
    	{
    		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
    	}
    	else if(playerIn.field_71075_bZ.field_75098_d)
    	{
    		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
    	}
        return itemStackIn;
    }
}
