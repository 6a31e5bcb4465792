// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

/** An item keeps its settings (stack size, max damage, subtypes, name, tab, container item). */
public class Item {
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static Random field_77697_d = new Random();
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();

    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77787_bX;
    protected boolean field_77789_bW;
    private boolean noRepair;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;
    private Item containerItem;

    public enum ToolMaterial {
        /**
         * The damage values here are each two more than Minecraft's, which are 0, 1, 2, 3 and 0.
         * The stub also keeps no harvest level, uses, efficiency or enchantability.
         */
        WOOD(2.0F), STONE(3.0F), IRON(4.0F), EMERALD(5.0F), GOLD(2.0F);

        private final float damageVsEntity;

        ToolMaterial(float damageVsEntity) { this.damageVsEntity = damageVsEntity; }

        public float func_78000_c() { return damageVsEntity; }
    }

    public Item() {}

    /** The item standing for a block in stacks and recipes. */
    public static Item func_150898_a(Block blockIn) {
        // Unlike Minecraft, which returns the registered ItemBlock or null for a block without
        // one, this creates a plain Item on the first call for a block. That Item is named after
        // the block and cached, so later calls return the same Item.
        Item item = BLOCK_ITEMS.get(blockIn);
        if (item == null) {
            item = new Item().func_77655_b(blockIn.toString());
            BLOCK_ITEMS.put(blockIn, item);
        }
        return item;
    }

    public Item func_77625_d(int maxStackSize) { this.field_77777_bU = maxStackSize; return this; }

    public Item func_77656_e(int maxDamageIn) { this.maxDamage = maxDamageIn; return this; }

    public int func_77612_l() { return maxDamage; }

    public Item func_77627_a(boolean hasSubtypes) { this.field_77787_bX = hasSubtypes; return this; }

    public boolean func_77614_k() { return field_77787_bX; }

    public Item func_77664_n() { this.field_77789_bW = true; return this; }

    public Item func_77651_p() { this.noRepair = true; return this; }

    public boolean isRepairable() { return !noRepair; }

    public Item func_77655_b(String name) { this.unlocalizedName = name; return this; }

    public String func_77658_a() { return "item." + unlocalizedName; }

    public String func_77667_c(ItemStack stack) { return func_77658_a(); }

    public Item func_77637_a(CreativeTabs tab) { this.tabToDisplayOn = tab; return this; }

    public Item func_77642_a(Item containerItem) { this.containerItem = containerItem; return this; }

    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }

    /** Forge: the item left in the crafting grid after this one is used. */
    public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }

    public ItemStack getContainerItem(ItemStack stack) { return containerItem == null ? null : new ItemStack(containerItem); }

    /** Forge damage and model hooks. */
    public int getDamage(ItemStack stack) { return stack.itemDamage; }

    public void setDamage(ItemStack stack, int damage) { stack.itemDamage = Math.max(0, damage); }

    public int getMetadata(int damage) { return 0; }

    public boolean showDurabilityBar(ItemStack stack) { return stack.func_77951_h(); }

    public double getDurabilityForDisplay(ItemStack stack) { return (double) stack.func_77952_i() / (double) stack.func_77958_k(); }

    public ModelResourceLocation getModel(ItemStack stack, EntityPlayer player, int useRemaining) { return null; }

    public int func_77626_a(ItemStack stack) { return 0; }

    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }

    public ItemStack func_77659_a(ItemStack itemStackIn, World worldIn, EntityPlayer playerIn) { return itemStackIn; }

    public boolean func_180614_a(ItemStack stack, EntityPlayer playerIn, World worldIn, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }

    public void func_77615_a(ItemStack stack, World worldIn, EntityPlayer playerIn, int timeLeft) {}

    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityPlayer playerIn) { return stack; }

    /** Forge: true keeps the swing from happening. */
    public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) { return false; }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}

    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {}

    public void func_77624_a(ItemStack stack, EntityPlayer playerIn, List tooltip, boolean advanced) {}

    public void func_150895_a(Item itemIn, CreativeTabs tab, List subItems) { subItems.add(new ItemStack(itemIn, 1, 0)); }

    public int func_77619_b() { return 0; }

    public Multimap func_111205_h() { return HashMultimap.create(); }

    @Override
    public String toString() { return func_77658_a(); }
}
