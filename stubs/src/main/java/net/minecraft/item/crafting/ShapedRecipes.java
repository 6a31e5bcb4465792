// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapedRecipes implements IRecipe {
    public final int field_77576_b;
    public final int field_77577_c;
    public final ItemStack[] field_77574_d;
    private final ItemStack field_77575_e;

    public ShapedRecipes(int width, int height, ItemStack[] items, ItemStack output) {
        this.field_77576_b = width;
        this.field_77577_c = height;
        this.field_77574_d = items;
        this.field_77575_e = output;
    }

    public boolean func_77569_a(InventoryCrafting inv, World worldIn) {
        return GridMatcher.shapedMatches(inv, field_77576_b, field_77577_c, field_77574_d);
    }

    /**
     * Ignores the grid and returns a copy of the output, unlike the host class, which can also
     * carry ingredient NBT into the result.
     */
    public ItemStack func_77572_b(InventoryCrafting inv) { return field_77575_e.func_77946_l(); }

    public int func_77570_a() { return field_77576_b * field_77577_c; }

    public ItemStack func_77571_b() { return field_77575_e; }

    public ItemStack[] func_179532_b(InventoryCrafting inv) { return GridMatcher.containerItems(inv); }
}
