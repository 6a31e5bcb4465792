/*
 * Fires the second pepperbox shot. A released hold spawns an EntityFlintlockPepperboxBullet and
 * swaps this item for OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT2, continuing the chain from FULL
 * toward EMPTY. func_77659_a begins use only when the stage check for SPENT1 passes or the player
 * is in creative, and func_77615_a then measures the hold against the 72000 from func_77626_a.
 * Fizzle odds, smoke and the pitch drop match the other stages; the bullet here spawns 1.05 look
 * lengths ahead instead of 1.1.
 */
package zach2039.oldguns.common.item.guns.pepperbox;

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
import zach2039.oldguns.common.entity.bullets.EntityFlintlockPepperboxBullet;

public class ItemFlintlockPepperboxSpent1 extends ItemBow
{
public static final String[] bowPullIconNameArray = new String[] {"oldguns:flintlock_pepperbox", "oldguns:flintlock_pepperbox", "oldguns:flintlock_pepperbox"};

public ItemFlintlockPepperboxSpent1()
{
// Matches the other stages except for the "flintlock_pepperbox_spent1" string.
this.field_77777_bU = 1;
    this.func_77656_e(384);
	this.func_77655_b("flintlock_pepperbox_spent1");
	this.func_77637_a(OldGuns.tabOldGuns);

}


public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft) {
	// The charge counts up from 0 against 72000. A cancelled ArrowLooseEvent ends the release with
	// no sound, smoke or pitch change.
	int j = this.func_77626_a(stack) - timeLeft;
	ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, j);
	if (MinecraftForge.EVENT_BUS.post(event)) {
		return;
	}
	j = event.charge;
	
	boolean creative = playerIn.field_71075_bZ.field_75098_d;
	// In creative this check is skipped, so the release goes ahead and the swap below is later
	// skipped too, leaving the item at this stage.
	if (!creative && !playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT1.getInstance())) {
		return;
	}

	// A hold of j = 10 gives f = 0.5 and then (0.25 + 1) / 3 ≈ 0.42, so it fires. Anything at or
	// below j = 2 falls under 0.1 and ends the release silently.
	float f = (float) j / 20;
	f = (f * f + f * 2) / 3;

	if (f < 0.1D) 
	{
		return;
	}

	if (f > 1.0F) 
	{
		f = 1.0F;
	}

	// A roll above 0.8 happens about 20% of the time, and only matters while func_70026_G() is
	// true.
	double roll = Math.random();

	if (playerIn.func_70026_G() && roll > 0.8) 
	{
		// wet fizzle
		worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
	}
	else 
	{
		// fire!

		//spray bullet
		EntityThrowable entitybullet;
		// The bullet is created on every release that reaches this branch, but it is positioned
		// and added to the world only when field_72995_K is false.
		entitybullet = new EntityFlintlockPepperboxBullet(worldIn, playerIn);

		// The denominator ranges over [0.8, 1.2), so the bang's pitch varies between about 2.08
		// and 3.125.
		worldIn.func_72956_a(playerIn, "random.explode", 1.0F, 2.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] { 1 });
		worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] { 1 });
		worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] { 1 });

		// swap the gun for its next spent stage
		if (!creative) 
		{
			// If the held stack is this item, the slot at field_70461_c receives a fresh SPENT2
			// stack, dropping the old stack's damage. Otherwise the swap goes through the
			// inventory by item type.
			int itemslot = playerIn.field_71071_by.field_70461_c;
			ItemStack heldItem = playerIn.func_71045_bC();
			if ((heldItem != null) && (playerIn.func_71045_bC().func_77973_b() instanceof ItemFlintlockPepperboxSpent1)){
				playerIn.field_71071_by.func_70299_a(itemslot, new ItemStack(OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT2.getInstance()));
			}
			else{
				playerIn.field_71071_by.func_146026_a(OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT1.getInstance());
				playerIn.field_71071_by.func_70441_a(new ItemStack(OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT2.getInstance()));
				
			}
		}

		if (!worldIn.field_72995_K) 
		{
			// Spawns 1.05 look lengths ahead and 1.5 above the player's y plus the look's y,
			// slightly nearer than the FULL stage's 1.1.
			entitybullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.05D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.05D);
			worldIn.func_72838_d(entitybullet);


		}

	}

	// These lines run for fires and fizzles alike, so every release past the checks lowers pitch
	// by 4.
	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0.0D, 0.0D, 0.0D, new int[] { 1 });
	worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0.0D, 0.0D, 0.0D, new int[] {  1 });
	worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0.0D, 0.0D, 0.0D, new int[] {  1 });
	playerIn.field_70125_A -= 4.0F;
	}

public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn) {
	return stack;
}

/**
 * This 72000 is both the use length given at start and the base for the charge on release.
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
 * A cancelled ArrowNockEvent returns event.result unchanged. Otherwise use starts only if the
 * player is in creative or holds SPENT1 per the inventory check, and func_70090_H() is false; when
 * that check is true, a fizz at volume 0.6 plays instead.
 */
public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
{
	ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
	if (MinecraftForge.EVENT_BUS.post(event))
	{
		return event.result;
	}
	if ((playerIn.field_71075_bZ.field_75098_d) || (playerIn.field_71071_by.func_146028_b(OldGunsItem.FLINTLOCK_PEPPERBOX_SPENT1.getInstance())))
	{
		if (!playerIn.func_70090_H())
		{
			playerIn.func_71008_a(itemStackIn, func_77626_a(itemStackIn));
		}
		else
		{
			worldIn.func_72956_a(playerIn, "random.fizz", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}
	}
	return itemStackIn;
}
@Override
public int func_77619_b()
{
	return 0;
}
}
