// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.GridMatcher;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/** A shapeless recipe whose ingredients are stacks, items, blocks or ore names. */
public class ShapelessOreRecipe implements IRecipe {
    protected ItemStack output;
    protected List<Object> input = new ArrayList<Object>();

    public ShapelessOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        for (Object in : recipe) input.add(OreIngredients.of(in));
    }

    public boolean func_77569_a(InventoryCrafting inv, World worldIn) { return GridMatcher.shapelessMatches(inv, input); }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    public int func_77570_a() { return input.size(); }

    public ItemStack func_77571_b() { return output; }

    public ItemStack[] func_179532_b(InventoryCrafting inv) { return GridMatcher.containerItems(inv); }
}
