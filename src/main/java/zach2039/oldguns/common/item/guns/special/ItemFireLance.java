/*
 * Implements a bow-style fire lance whose loaded state is the boolean "isLoaded" in each stack's
 * NBT compound, not a field of this object. A right-click (func_77659_a) first posts a Forge
 * ArrowNockEvent, then starts a use only when the stack reads loaded and its damage is under 65.
 * On release, func_77615_a posts an ArrowLooseEvent and turns the held time into a charge. If the
 * charge is high enough, it plays sound and particles and spawns an EntityFireLanceShot on the
 * side where field_72995_K is false, adding 4 damage and clearing isLoaded outside creative mode.
 * getModel and func_77667_c read the same flag to pick the burning, loaded or empty look.
 */
package zach2039.oldguns.common.item.guns.special;

import com.google.common.collect.Multimap;

import java.util.List;

import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBow;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFireLanceShot;

/**
 * Extends ItemBow so the hold-then-release use cycle drives firing: func_77659_a starts the use
 * and func_77615_a runs when it ends.
 */
public class ItemFireLance extends ItemBow {

    private NBTTagCompound stackTagCompound;

    private Item.ToolMaterial material;

    private float attackDamage;

    private List s;

    public ItemFireLance(Item.ToolMaterial material) {
        // The fire lance will be unstackable
        this.field_77777_bU = 1;

        this.func_77627_a(true);

        // Max damage for the fire lance
        this.func_77656_e(64);

        // Reset the metadata of the gun
        this.setDamage(new ItemStack(this), 0);


        // Item information
        this.func_77655_b("fire_lance");

        this.func_77651_p();

        // Always iron, regardless of the passed material
        this.material = Item.ToolMaterial.IRON;

        // Single-shot item
        this.field_77777_bU = 1;

        // Attack-damage for the weapon
        this.attackDamage = 4f + Item.ToolMaterial.EMERALD.func_78000_c();

        // Which tab the item appears in in Creative mode
        this.func_77637_a(OldGuns.tabOldGunsSpecial);

    }

    /**
     * Returns the func_77658_a() name, with "_empty" appended when the stack counts as unloaded.
     */
    public String func_77667_c(ItemStack stack)
    {
        stack.func_77978_p();
        // Starts false, so when func_77942_o returns false the flag is never read and the result
        // gets the "_empty" suffix.
        Boolean loaded = false;

        if (stack.func_77942_o())
            loaded = stack.func_77978_p().func_74767_n("isLoaded");

        if (loaded != null) {
            if (!loaded)
                return func_77658_a() + "_empty";
            else
                return func_77658_a();
        }

        else {
            return func_77658_a();
        }

    }

    // The item shows up with everything in the list
    @Override
    @SideOnly(Side.CLIENT)
    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems)
    {
        // Create a new ItemStack for this item with metadata of zero
        ItemStack itemStackIn = new ItemStack(itemIn, 1, 0);

        // Creative-menu stack starts out loaded
        itemStackIn.func_77982_d(new NBTTagCompound());
        itemStackIn.func_77978_p();
        // Marks the creative-menu stack loaded, so its first right-click passes the isLoaded check
        // in func_77659_a and can start a use.
        itemStackIn.func_77978_p().func_74757_a("isLoaded", true);

        // Add it to the appropriate part of the creative menu
        subItems.add(itemStackIn);

    }

    /**
     * Gives the stack a new compound when func_77978_p() is null; getModel and func_77659_a read
     * isLoaded from that compound with no null check of their own.
     */
    @Override
    public void func_77663_a(ItemStack itemStack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {

        if (itemStack.func_77978_p()==null) {
            // base compound not there, so build it
            itemStack.func_77982_d(new NBTTagCompound());

        }
        itemStack.func_77978_p().func_74767_n("isLoaded");


    }

    // Attack-damage attribute of the weapon.
    @Override
    public Multimap func_111205_h() {
        Multimap multimap = super.func_111205_h();
        // Adds a modifier of 5.0 with operation 0 under the key from field_111264_e, on top of
        // whatever entries the parent map already holds.
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
                new AttributeModifier(field_111210_e, "Weapon modifier", 5.0, 0));
        return multimap;
    }

    // Make it so the item doesn't lose durability when swinging at air.
    @Override
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) {
        return false;
    }

    // Enable repairing via an anvil
    @Override
    public boolean isRepairable() {
        return true;
    }

    @Override
    public void func_77622_d(ItemStack itemStack, World world, EntityPlayer player) {

        itemStack.func_77978_p();
    }

    // Allow the item to have effects when the entity is hit with them.
    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

        // Damage the weapon by 1 when it hits something
        stack.func_77972_a(1, attacker);
        // A melee hit costs 1 damage, against 4 for each shot fired from func_77615_a.
        return true;

    }

    /**
     * Shows the burning model while player.func_71039_bw() is true. Otherwise the isLoaded flag
     * picks the loaded or empty model, and that read needs the stack's compound to be non-null.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining)
    {
        ModelResourceLocation modelresourcelocation = new ModelResourceLocation("oldguns:fire_lance_empty", "inventory");

        if (!player.func_71039_bw()) {
            if (stack.func_77978_p().func_74767_n("isLoaded"))
                modelresourcelocation = new ModelResourceLocation("oldguns:fire_lance", "inventory");

            if (!stack.func_77978_p().func_74767_n("isLoaded"))
                modelresourcelocation = new ModelResourceLocation("oldguns:fire_lance_empty", "inventory");
        }

        else {
            modelresourcelocation = new ModelResourceLocation("oldguns:fire_lance_burning", "inventory");
        }
        return modelresourcelocation;
    }

    public double getDurabilityForDisplay(ItemStack stack)
    {
        // Divides func_77952_i by func_77958_k; for example, 16 and 64 give 0.25.
        return (double)stack.func_77952_i() / (double)stack.func_77958_k();
    }


    // Damage metadata
    @Override
    public boolean func_77645_m() {
        return true;
    }

    public int getMetadata() {
        return 0;
    }

    /**
     * Called when the player stops using the item; fires the lance.
     */
    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft) {
        // timeLeft counts down from the 72000 that func_77626_a returns, so the difference is how
        // long the use was held; a hold of 10 gives a charge of 10.
        int charge = this.func_77626_a(stack) - timeLeft;

            ArrowLooseEvent event = new ArrowLooseEvent(playerIn, stack, charge);
            // If a handler cancels the event, the shot stops here. Otherwise the charge a handler
            // may have changed is read back from the event.
            if (MinecraftForge.EVENT_BUS.post(event)) {
                return;
            }
            charge = event.charge;

        boolean creative = playerIn.field_71075_bZ.field_75098_d;


        // Creative mode skips the check; any other player needs func_146028_b to return true for
        // the FIRE_LANCE item.
        if (creative || playerIn.field_71071_by.func_146028_b(OldGunsItem.FIRE_LANCE.getInstance())) {
            float f = (charge / 20f);
            // Eases the charge into a power f: charge 20 gives f = 1 and (1 + 2) / 3 = 1, while
            // charge 10 gives 0.5 and (0.25 + 1) / 3 ≈ 0.417.
            f = (f * f + f * 2f) / 3f;

            // Very short holds are dropped with no sound. Charge 2 gives (0.01 + 0.2) / 3 = 0.07
            // and returns, while charge 3 gives about 0.108 and goes on.
            if ((double) f < 0.1D) {
                return;
            }

            // Any charge above 20 would push f past 1, so it is capped there.
            if (f > 1.0F) {
                f = 1.0F;
            }

            // The firing path needs damage under 65 and func_70090_H false; any other case falls
            // to the click-only branch.
            if (this.getDamage(stack) < 65 && !playerIn.func_70090_H()) {

                // When func_70026_G is true the shot only fizzes: nothing is spawned, damaged or
                // unloaded, though the smoke and field_70125_A change after this if/else still
                // run.
                if (playerIn.func_70026_G())
                    worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                else {

                    // Pitch is 2.3 divided by a random value from 0.8 to 1.2, so it ranges from
                    // about 1.92 to 2.88.
                    worldIn.func_72956_a(playerIn, "random.explode", 1f, 2.3F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                    // Smoke is placed 1.5 above the player's position and offset along the
                    // func_70040_Z vector by 1.3, 1.1 and 1.0, giving a short trail in that
                    // direction.
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0, 0, 0, 1);
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0, 0, 0, 1);
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0, 0, 0, 1);


                    // Damage and unloading happen only when creative is false and only on the side
                    // where field_72995_K is false, so with creative set the lance stays loaded. Each
                    // shot adds 4 damage, so 16 shots take a fresh lance to 64.
                    if (!creative && !worldIn.field_72995_K) {
                        stack.func_77972_a(4, playerIn);
                        stack.func_77978_p().func_74757_a("isLoaded", false);

                    }
                    // Flames spawn only where field_72995_K is true and the projectile only where
                    // it is false, so each side does just its own half of the shot.
                    if (worldIn.field_72995_K) {

                        for (int i = 0; i < 6; i++) {

                            // These random factors, just over 0 to 1, scale the direction offset
                            // separately per axis, scattering the six flames between the player
                            // and about one vector length out.
                            double xr = Math.random() * 1.015;
                            double yr = Math.random() * 1.025;
                            double zr = Math.random() * 1.015;

                            worldIn.func_175688_a(EnumParticleTypes.FLAME, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.035D * xr, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b * yr, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.035D * zr, playerIn.field_70159_w * 1.05D, -0.05D, playerIn.field_70179_y * 1.05D, 1);
                        }
                    }

                    if ((!worldIn.field_72995_K)) {

                        // Spawned only where field_72995_K is false, at the same 1.5 height and
                        // just past 1.0 along the direction vector.
                        EntityThrowable entityBullet = new EntityFireLanceShot(worldIn, playerIn);
                        entityBullet.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.005D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.005D);
                        worldIn.func_72838_d(entityBullet);

                        // Called once per shot, after the main projectile has been added to the
                        // world.
                        EntityFireLanceShot.randomSpreadFire(worldIn, playerIn);
                    }
                }



                // Runs after either outcome of the func_70026_G test, so a fizzled shot still
                // gives smoke.
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0, 0, 0, 1);
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0, 0, 0, 1);
                worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0, 0, 0, 1);

                // Every attempt that reaches the firing branch lowers field_70125_A by 4, whether
                // the shot fired or fizzled.
                playerIn.field_70125_A -= 4;
            }

            else {
                // Reached when damage is 65 or more or func_70090_H is true. Only the func_70090_H
                // case adds the fizz and smoke, and both cases end in a click with no damage
                // change.
                if (playerIn.func_70090_H()) {
                    worldIn.func_72956_a(playerIn, "random.fizz", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));


                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.3D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.3D, 0, 0, 0, 1);
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.1D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.1D, 0, 0, 0, 1);
                    worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.0D, playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c * 1.0D, 0, 0, 0, 1);
                }

                worldIn.func_72956_a(playerIn, "random.click", 0.9F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }

        }

    }

    @Override
    public ItemStack func_77654_b(final ItemStack stack, final World worldIn, final EntityPlayer playerIn) {

        return stack;

    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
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
     * Called whenever this item is equipped and the right mouse button is pressed. Args: itemStack, world, entityPlayer
     */
    @Override
    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn)
    {
        // A cancelled nock event hands back whatever stack the handler set in event.result, and no
        // use starts.
        ArrowNockEvent event = new ArrowNockEvent(playerIn, itemStackIn);
        if (MinecraftForge.EVENT_BUS.post(event)) {

            return event.result;

        }


        // Uses the same creative-or-func_146028_b test as the release handler, so a use is never
        // started that the release would then refuse.
        if (playerIn.field_71075_bZ.field_75098_d || playerIn.field_71071_by.func_146028_b(OldGunsItem.FIRE_LANCE.getInstance())) {
            // Reads isLoaded with no null check, so the stack must already carry a compound, as
            // func_77663_a or the creative list provide.
            if ((this.getDamage(itemStackIn) < 65) && (itemStackIn.func_77978_p().func_74767_n("isLoaded"))){
                // The use length passed here is the 72000 whose countdown reaches func_77615_a as
                // timeLeft.
                playerIn.func_71008_a(itemStackIn, this.func_77626_a(itemStackIn));
                worldIn.func_72956_a(playerIn, "fire.ignite", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                worldIn.func_72956_a(playerIn, "creeper.primed", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }
            else {
                // An empty or worn-out lance plays only this click; no use starts, so func_77615_a
                // never runs for it.
                worldIn.func_72956_a(playerIn, "random.click", 0.9F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            }
            }

            // The stack is returned unchanged whether or not a use started.
            return itemStackIn;

    }

    /**
     * Return the enchantability factor of the item.
     */
    public int func_77619_b()
    {
        return 1;
    }
}
