// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** A crafting grid of width by height slots. */
public class InventoryCrafting {
    private final ItemStack[] stackList;
    private final int inventoryWidth;

    public InventoryCrafting(int width, int height) {
        this.stackList = new ItemStack[width * height];
        this.inventoryWidth = width;
    }

    public int func_70302_i_() { return stackList.length; }

    public ItemStack func_70301_a(int index) { return index >= stackList.length ? null : stackList[index]; }

    public ItemStack func_70463_b(int x, int y) {
        return x >= 0 && x < inventoryWidth && y >= 0 && y < func_174923_h() ? func_70301_a(x + y * inventoryWidth) : null;
    }

    public void func_70299_a(int index, ItemStack stack) { stackList[index] = stack; }

    public int func_174922_i() { return inventoryWidth; }

    public int func_174923_h() { return stackList.length / inventoryWidth; }
}
