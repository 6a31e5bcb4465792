// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.GridMatcher;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;

/** A shaped recipe given as rows of key letters, then each letter with a stack, item, block or ore name. */
public class ShapedOreRecipe implements IRecipe {
    protected ItemStack output;
    protected Object[] input;
    protected int width;
    protected int height;

    public ShapedOreRecipe(ItemStack result, Object... recipe) {
        this.output = result.func_77946_l();
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < recipe.length && recipe[i] instanceof String) rows.add((String) recipe[i++]);
        Map<Character, Object> keys = new HashMap<Character, Object>();
        for (; i < recipe.length; i += 2) keys.put((Character) recipe[i], OreIngredients.of(recipe[i + 1]));
        this.height = rows.size();
        this.width = rows.get(0).length();
        this.input = new Object[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                input[x + y * width] = keys.get(rows.get(y).charAt(x));
            }
        }
    }

    public boolean func_77569_a(InventoryCrafting inv, World worldIn) { return GridMatcher.shapedMatches(inv, width, height, input); }

    public ItemStack func_77572_b(InventoryCrafting inv) { return output.func_77946_l(); }

    public int func_77570_a() { return input.length; }

    public ItemStack func_77571_b() { return output; }

    public ItemStack[] func_179532_b(InventoryCrafting inv) { return GridMatcher.containerItems(inv); }
}
