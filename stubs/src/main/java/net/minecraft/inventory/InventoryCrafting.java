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

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < inventoryWidth && column >= 0 && column < func_174923_h() ? func_70301_a(row + column * inventoryWidth) : null;
    }

    public void func_70299_a(int index, ItemStack stack) { stackList[index] = stack; }

    public int func_174922_i() { return inventoryWidth; }

    public int func_174923_h() { return stackList.length / inventoryWidth; }
}
