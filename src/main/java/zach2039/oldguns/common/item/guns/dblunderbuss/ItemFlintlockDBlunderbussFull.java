/*
 * Runs a bow-style gun item through two calls. func_77659_a starts a 72000-tick use when the
 * player is in creative or carries this item and func_70090_H() is false. Releasing the use
 * reaches func_77615_a, which turns the ticks held into a bow-style power value and stops below
 * 0.1. Past that point it either fizzles or fires an EntityFlintlockBlunderbussShot; outside
 * creative a fired shot replaces this item with the half-loaded one, and the shot is spawned only
 * where field_72995_K is false. Both outcomes end with smoke and a drop of 10 in field_70125_A.
 */
package zach2039.oldguns.common.item.guns.dblunderbuss;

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

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.bullets.EntityFlintlockBlunderbussShot;

/**
 * Double-barrel blunderbuss with both barrels loaded. A shot fired outside the creative case swaps it
 * for the half-loaded item.
 */
public class ItemFlintlockDBlunderbussFull extends ItemBow
{
	public static final String[] bowPullIconNameArray = new String[] {"oldguns:flintlock_doublebarrel_blunderbuss_full", "oldguns:flintlock_doublebarrel_blunderbuss_full", "oldguns:flintlock_doublebarrel_blunderbuss_full"};
	
	public ItemFlintlockDBlunderbussFull()
	{
		super();
		this.field_77777_bU = 1;
		this.func_77656_e(384);
		this.func_77655_b("flintlock_doublebarrel_blunderbuss_full");
		this.func_77637_a(OldGuns.tabOldGuns);
	}

	public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft)
    {
		// Gives the ticks held, because func_77626_a returns 72000 and timeLeft counts down from
		// it: timeLeft 71990 gives j = 10.
		int j = this.func_77626_a(stack) - timeLeft;
		
		ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, j);
		// A listener that cancels the event aborts the release with no sound, swap or pitch
		// change; otherwise the event's charge, which listeners may have changed, replaces j.
		if (MinecraftForge.EVENT_BUS.post(event))
		{
			return;
		}
		
		j = event.charge;
		
		// When creative is true, the inventory check is skipped and the gun is never swapped.
		boolean creative = playerIn.field_71075_bZ.field_75098_d;
		
		if ((creative) || (playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_DBLUNDERBUSS_FULL.getInstance())))
        {
            float f = (float)j / 20.0F;
            // Uses the same curve as a bow. j = 20 gives f = 1, j = 10 gives (0.25 + 1) / 3 ≈
            // 0.42, j = 2 gives 0.07, which returns below, and j = 3 gives about 0.11, so at least
            // 3 ticks of holding are needed.
            f = (f * f + f * 2.0F) / 3.0F;

            if (f < 0.1D)
            {
                return;
            }

            if (f > 1.0F)
            {
                f = 1.0F;
            }
            
            double roll = Math.random();

            // The fizzle branch runs when func_70026_G() is true and roll > 0.85, about 15% of the
            // time. It fires nothing and keeps the gun loaded, but the smoke and pitch change
            // below still run.
            if (playerIn.func_70026_G() && (roll > 0.85))
            {
				worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }
            else
            {
    			
    			// The shot is built on both sides, but only the block guarded by !field_72995_K
    			// below positions it and spawns it.
    			EntityThrowable entitybullet = new EntityFlintlockBlunderbussShot(worldIn, playerIn);
    			worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 1.5F);
    			// Runs once. The three puffs sit 1.3, 1.1 and 1.0 times the func_70040_Z() vector
    			// ahead of the player, and 1.5 plus that vector's y above field_70163_u.
    			for (int i = 0; i < 1; i++)
    			{
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.3D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.3D)), 0.0D, 0.0D, 0.0D, new int[] {1});
                	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.1D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.1D)), 0.0D, 0.0D, 0.0D, new int[] {1});
            	    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.0D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.0D)), 0.0D, 0.0D, 0.0D, new int[] {1});
    			}

                if (!creative)
                {
					// Reads the slot index before any change, so that the half-loaded stack can go
					// back into the same slot.
					int itemslot = playerIn.field_71071_by.field_70461_c;
					ItemStack heldItem = playerIn.func_71045_bC();
					
					// When the fired gun is the held stack, it is overwritten in place. Otherwise
					// the full gun is passed to func_146026_a and a new half-loaded stack is added
					// with func_70441_a.
					if (heldItem != null && (playerIn.func_71045_bC().func_77973_b() instanceof ItemFlintlockDBlunderbussFull))
					{
						playerIn.field_71071_by.func_70299_a(itemslot, new ItemStack(OldGunsItem.FLINTLOCK_DBLUNDERBUSS_HALF.getInstance()));
					} else {
						playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_DBLUNDERBUSS_FULL.getInstance());
						playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.FLINTLOCK_DBLUNDERBUSS_HALF.getInstance()));
					}
                }
				
                // Places the shot 1.05 vector lengths ahead, between the 1.0 and 1.1 puffs, before
                // adding it to the world and calling randomSpreadFire. The inventory swap above is
                // not guarded this way and runs on both sides.
                if (!worldIn.field_72995_K)
                {
                    entitybullet.func_70107_b((playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.05D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.05D)));
                	worldIn.func_72838_d(entitybullet);
                	EntityFlintlockBlunderbussShot.randomSpreadFire(worldIn, playerIn);
                }
            }
            
			// Runs after both branches, so a fired shot shows this second set of the same three
			// puffs, while a fizzle shows only this one.
			for (int i = 0; i < 1; i++)
			{
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.3D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.3D)), 0.0D, 0.0D, 0.0D, new int[] {1});
            	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.1D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.1D)), 0.0D, 0.0D, 0.0D, new int[] {1});
        	    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, (playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.0D)), playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, (playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.0D)), 0.0D, 0.0D, 0.0D, new int[] {1});
			}
			
		    // Runs for fizzles and shots alike, but not when f fell below 0.1 or the player failed
		    // the creative-or-inventory check.
		    playerIn.field_70125_A -= 10.0F;
        }
    }
	
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
        return stack;
    }

    /**
     * Keeps the use going until release. func_77615_a subtracts timeLeft from this same value, so
     * the two must stay equal or j stops counting held ticks.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 72000;
    }

    public EnumAction getItem(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    /**
     * Use starts only if the player passes the creative-or-inventory check and func_70090_H() is
     * false. Otherwise only the fizz sound plays.
     */
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        // A cancelled ArrowNockEvent returns event.result in place of the stack and starts no use.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);

        if (MinecraftForge.EVENT_BUS.post(event))
        {
            return event.result;
        }

        // Tests for the full item, the same check that func_77615_a repeats on release.
        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_DBLUNDERBUSS_FULL.getInstance()))
        {
        	if (!playerIn.func_70090_H())
    		{
        		playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
    		} else {
    			worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
    		}
        }

        return itemStackIn;
    }

    public int func_77619_b()
    {
        return 0;
    }
}
