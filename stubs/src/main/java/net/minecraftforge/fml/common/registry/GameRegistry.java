// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;
import net.minecraftforge.oredict.OreDictionary;

/** Keeps the registered items, and hands recipes and smelting to the crafting manager and furnace. */
public class GameRegistry {
    private static final Map<String, Item> ITEMS = new LinkedHashMap<String, Item>();

    public static void registerItem(Item item, String name) {
        if (ITEMS.containsKey(name)) throw new IllegalArgumentException("Item name taken: " + name);
        ITEMS.put(name, item);
    }

    public static Map<String, Item> getItems() { return ITEMS; }

    public static void addRecipe(IRecipe recipe) { CraftingManager.func_77594_a().func_77592_b().add(recipe); }

    /** A vanilla shaped recipe: rows of key letters, then each letter with a stack, item or block. */
    public static IRecipe addShapedRecipe(ItemStack output, Object... params) {
        List<String> rows = new ArrayList<String>();
        int i = 0;
        while (i < params.length && params[i] instanceof String) rows.add((String) params[i++]);
        Map<Character, ItemStack> keys = new HashMap<Character, ItemStack>();
        for (; i < params.length; i += 2) keys.put((Character) params[i], stackOf(params[i + 1]));
        int width = rows.get(0).length(), height = rows.size();
        ItemStack[] items = new ItemStack[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) items[x + y * width] = keys.get(rows.get(y).charAt(x));
        }
        IRecipe recipe = new ShapedRecipes(width, height, items, output);
        addRecipe(recipe);
        return recipe;
    }

    public static void addShapelessRecipe(ItemStack output, Object... params) {
        List<ItemStack> stacks = new ArrayList<ItemStack>();
        for (Object p : params) stacks.add(stackOf(p));
        addRecipe(new ShapelessRecipes(output, stacks));
    }

    /** A recipe argument as a stack: a copy of a stack, an item at damage 0, or a block at any damage. */
    public static ItemStack stackOf(Object o) {
        if (o instanceof ItemStack) return ((ItemStack) o).func_77946_l();
        if (o instanceof Item) return new ItemStack((Item) o);
        if (o instanceof Block) return new ItemStack((Block) o, 1, OreDictionary.WILDCARD_VALUE);
        throw new RuntimeException("Invalid recipe ingredient: " + o);
    }

    public static void addSmelting(Item input, ItemStack output, float xp) { addSmelting(new ItemStack(input, 1, OreDictionary.WILDCARD_VALUE), output, xp); }

    public static void addSmelting(Block input, ItemStack output, float xp) { addSmelting(Item.func_150898_a(input), output, xp); }

    public static void addSmelting(ItemStack input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp); }

    /** A new game: no mod items, recipes or smelting. */
    public static void reset() {
        ITEMS.clear();
        CraftingManager.func_77594_a().func_77592_b().clear();
        FurnaceRecipes.func_77602_a().func_77599_b().clear();
    }
}
