/*
 * Defines the unloaded breech-loading flintlock musket, which becomes
 * OldGunsItem.FLINTLOCK_MUSKET_BL after a held use. func_77659_a starts a use of 11200 counts only
 * if the player carries at least two Items.field_151016_H in total, as summed by countHeld, and
 * func_70431_c finds a musket bullet, or if field_75098_d is set. getModel animates the reload and
 * plays sounds as the count falls. func_77615_a swaps the gun in on release once timeLeft is below
 * 11155, removing two Items.field_151016_H and one bullet when field_75098_d is false. countHeld
 * is also called from ItemFlintlockRifleBreechloadingEmpty, so changing its signature affects that
 * class.
 */
package zach2039.oldguns.common.item.gunsempty;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;

public class ItemFlintlockMusketBreechloadingEmpty extends Item
{
    public ItemFlintlockMusketBreechloadingEmpty() 
    {
        this.field_77777_bU = 1;

        this.func_77627_a(true);

        this.func_77656_e(1);

        this.setDamage(new ItemStack(this), 0);

        this.func_77655_b("flintlock_musket_bl_empty");
        this.func_77651_p();

        this.func_77637_a(OldGuns.tabOldGunsEmpty);
    }
    
    /**
     * The bar is shown for every stack at a fixed value of 1.0, independent of the stack's damage.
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
     * Returns 0 on every call; this overload takes no stack, so it never reads a stack's damage.
     */
    public int getMetadata()
    {
        return 0;
    }
    
    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List list, boolean advanced)
    {
        // The leading spaces on the second line line it up under the text after "Needs: ".
        list.add("Needs: 1 medium ball bullet,");
        list.add("         2 gunpowder.");
    }
    
    // Steps through the reload frames as the remaining use time counts down.
    @Override
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining)
    {
        ModelResourceLocation model = new ModelResourceLocation("oldguns:flintlock_musket_bl_empty", "inventory");
        // The lowest threshold passed wins. For example, useRemaining 11170 passes 11190 and 11180
        // but not 11160, which gives reload2. The reload frames depend on useRemaining alone; only
        // the loaded model also needs func_71039_bw to be true.
        if (useRemaining < 11199)
            model = new ModelResourceLocation("oldguns:flintlock_musket_bl_empty", "inventory");
        if (useRemaining < 11190)
            model = new ModelResourceLocation("oldguns:flintlock_musket_bl_reload1", "inventory");
        if (useRemaining < 11180)
            model = new ModelResourceLocation("oldguns:flintlock_musket_bl_reload2", "inventory");
        if (useRemaining < 11160)
            model = new ModelResourceLocation("oldguns:flintlock_musket_bl_reload3", "inventory");
        if ((player.func_71039_bw()) && (useRemaining < 11155))
            model = new ModelResourceLocation("oldguns:flintlock_musket_bl", "inventory");
        // Each sound fires only on the call where useRemaining matches exactly; the pitch stays
        // between 0.75 and 1.125.
        if (useRemaining == 11190) //Load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11180) //Load sound
        {
            player.func_85030_a("mob.chicken.plop", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11160) //Load sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        if (useRemaining == 11155) //Fully loaded sound
        {
            player.func_85030_a("random.click", 0.4F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        
    	return model;
    }
    
    
    /**
     * Returns the stack untouched; the gun changes only in func_77615_a.
     */
    @Override 
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        return stack;
    }

    @Override
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
        // When field_75098_d is false, the ammunition is checked again on release, because it may
        // have changed since func_77659_a ran; otherwise the loaded musket is given for free.
        if(!playerIn.field_71075_bZ.field_75098_d)
        {
        	int slot = playerIn.field_71071_by.field_70461_c;
    		// timeLeft below 11155 means at least 45 of the 11200 counts have passed, matching the
    		// loaded frame in getModel. Powder is checked by countHeld rather than func_70431_c,
    		// so two single Items.field_151016_H in separate slots still meet the requirement.
    		if ((playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemFlintlockMusketBreechloadingEmpty) && timeLeft < 11155 && countHeld(playerIn, Items.field_151016_H) >= 2 && playerIn.field_71071_by.func_70431_c(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance(), 1)))
    		{
    			playerIn.field_71071_by.func_70299_a(slot, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance()));
    			// func_146026_a is called once per unit needed, so it runs twice for the two
    			// Items.field_151016_H; this runs only after countHeld has confirmed both are
    			// present.
    			playerIn.field_71071_by.func_146026_a(Items.field_151016_H);
    			playerIn.field_71071_by.func_146026_a(Items.field_151016_H);
    			
    			playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance());
    		}
        }
        else
        {
        	int slot = playerIn.field_71071_by.field_70461_c;
    		if ((playerIn.field_71071_by.func_70448_g().func_77973_b() instanceof ItemFlintlockMusketBreechloadingEmpty) && timeLeft < 11155)
    		{
    			playerIn.field_71071_by.func_70299_a(slot, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance()));
    		}
        }
    }

    /**
     * 11200 is the starting count for useRemaining and timeLeft.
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

    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
    	// The same ammunition test as func_77615_a, so a use starts only if the release check
    	// could also pass at that moment, or if field_75098_d is set.
    	if(countHeld(playerIn, Items.field_151016_H) >= 2 && playerIn.field_71071_by.func_70431_c(new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance(), 1)))
    	{
    		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
    	}
    	else if(playerIn.field_71075_bZ.field_75098_d)
    	{
    		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
    	}
        return itemStackIn;
    }

    /**
     * How many of the item the player carries over all stacks; func_70431_c ignores stack sizes.
     * The breech-loading rifle counts its fine gunpowder with it too.
     */
    static int countHeld(EntityPlayer playerIn, Item item)
    {
        // Sums the sizes of all non-null stacks in field_70462_a whose func_77973_b is the same
        // item object. For example, stacks of 1 and 3 give 4. An inventory with no match gives 0.
        int count = 0;
        for (ItemStack held : playerIn.field_71071_by.field_70462_a)
        {
            if (held != null && held.func_77973_b() == item)
                count += held.field_77994_a;
        }
        return count;
    }

}
