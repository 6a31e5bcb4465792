// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity.player;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** The player's 36 slots; field_70461_c is the held slot. */
public class InventoryPlayer {
    public ItemStack[] field_70462_a = new ItemStack[36];
    public int field_70461_c;
    public EntityPlayer field_70458_d;

    public InventoryPlayer(EntityPlayer player) { this.field_70458_d = player; }

    public ItemStack func_70448_g() { return field_70462_a[field_70461_c]; }

    public int func_70302_i_() { return field_70462_a.length; }

    public ItemStack func_70301_a(int index) { return field_70462_a[index]; }

    public void func_70299_a(int index, ItemStack stack) { field_70462_a[index] = stack; }

    private int find(Item itemIn) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] != null && field_70462_a[i].func_77973_b() == itemIn) return i;
        }
        return -1;
    }

    public boolean func_146028_b(Item itemIn) { return find(itemIn) >= 0; }

    /** Takes one of the item from the first stack that holds it. */
    public boolean func_146026_a(Item itemIn) {
        int i = find(itemIn);
        if (i < 0) return false;
        if (--field_70462_a[i].field_77994_a <= 0) field_70462_a[i] = null;
        return true;
    }

    /** Whether a stack of the same item and damage is held. */
    public boolean func_70431_c(ItemStack stack) {
        for (ItemStack s : field_70462_a) {
            if (s != null && s.func_77973_b() == stack.func_77973_b() && s.func_77952_i() == stack.func_77952_i()) return true;
        }
        return false;
    }

    /** Puts the stack in the first empty slot. */
    public boolean func_70441_a(ItemStack stack) {
        for (int i = 0; i < field_70462_a.length; i++) {
            if (field_70462_a[i] == null) {
                field_70462_a[i] = stack;
                return true;
            }
        }
        return false;
    }
}
