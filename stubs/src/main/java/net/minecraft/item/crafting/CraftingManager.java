// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.world.World;

public class CraftingManager {
    private static final CraftingManager INSTANCE = new CraftingManager();
    private final List<IRecipe> recipes = new ArrayList<IRecipe>();

    public static CraftingManager func_77594_a() { return INSTANCE; }

    public List<IRecipe> func_77592_b() { return recipes; }

    /** The first registered recipe that matches the grid, or null. */
    public IRecipe findRecipe(InventoryCrafting inv, World worldIn) {
        for (IRecipe recipe : recipes) {
            if (recipe.func_77569_a(inv, worldIn)) return recipe;
        }
        return null;
    }
}
