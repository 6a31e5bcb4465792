// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ShapelessRecipes implements IRecipe {
    private final ItemStack field_77580_a;
    public final List field_77579_b;

    public ShapelessRecipes(ItemStack output, List inputList) {
        this.field_77580_a = output;
        this.field_77579_b = inputList;
    }

    public boolean func_77569_a(InventoryCrafting inv, World worldIn) { return GridMatcher.shapelessMatches(inv, field_77579_b); }

    public ItemStack func_77572_b(InventoryCrafting inv) { return field_77580_a.func_77946_l(); }

    public int func_77570_a() { return field_77579_b.size(); }

    public ItemStack func_77571_b() { return field_77580_a; }

    public ItemStack[] func_179532_b(InventoryCrafting inv) { return GridMatcher.containerItems(inv); }
}
