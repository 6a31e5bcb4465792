// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

/** A stack: item, size, damage and NBT. */
public final class ItemStack {
    public int field_77994_a;
    int itemDamage;
    private final Item item;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block blockIn) { this(blockIn, 1, 0); }

    public ItemStack(Block blockIn, int amount, int meta) { this(Item.func_150898_a(blockIn), amount, meta); }

    public ItemStack(Item itemIn) { this(itemIn, 1, 0); }

    public ItemStack(Item itemIn, int amount) { this(itemIn, amount, 0); }

    public ItemStack(Item itemIn, int amount, int meta) {
        this.item = itemIn;
        this.field_77994_a = amount;
        this.itemDamage = Math.max(0, meta);
    }

    public Item func_77973_b() { return item; }

    public int func_77960_j() { return item.getDamage(this); }

    public int func_77952_i() { return item.getDamage(this); }

    public void func_77964_b(int meta) { item.setDamage(this, meta); }

    public int func_77958_k() { return item.func_77612_l(); }

    public boolean func_77951_h() { return item.func_77645_m() && itemDamage > 0; }

    public int func_77988_m() { return item.func_77626_a(this); }

    /** Damages a damageable stack; past its max damage the stack shrinks by one. */
    public void func_77972_a(int amount, EntityLivingBase entityIn) {
        if (func_96631_a(amount, entityIn.field_70170_p.field_73012_v)) {
            --field_77994_a;
            if (field_77994_a < 0) field_77994_a = 0;
            itemDamage = 0;
        }
    }

    /**
     * The rand argument is ignored, so every point of damage lands, unlike Minecraft, where
     * Unbreaking may cancel some of it.
     */
    public boolean func_96631_a(int amount, Random rand) {
        if (!item.func_77645_m()) return false;
        func_77964_b(func_77952_i() + amount);
        return func_77952_i() > func_77958_k();
    }

    public NBTTagCompound func_77978_p() { return stackTagCompound; }

    public void func_77982_d(NBTTagCompound nbt) { this.stackTagCompound = nbt; }

    public boolean func_77942_o() { return stackTagCompound != null; }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(item, field_77994_a, itemDamage);
        // The copy shares this stack's tag, unlike Minecraft, which copies the tag.
        copy.stackTagCompound = stackTagCompound;
        return copy;
    }

    @Override
    public String toString() { return field_77994_a + "x" + item + "@" + itemDamage; }
}
