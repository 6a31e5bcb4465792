// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.oredict.OreDictionary;

/** Grid matching shared by the shaped and shapeless recipes; an ingredient is a stack, a list of stacks (an ore name) or null. */
public final class GridMatcher {
    private GridMatcher() {}

    static boolean ingredientMatches(Object ingredient, ItemStack slot) {
        if (ingredient == null || slot == null) return ingredient == null && slot == null;
        if (ingredient instanceof ItemStack) return OreDictionary.itemMatches((ItemStack) ingredient, slot, false);
        for (ItemStack option : (Collection<ItemStack>) ingredient) {
            if (OreDictionary.itemMatches(option, slot, false)) return true;
        }
        return false;
    }

    /** A shaped pattern of width by height placed anywhere in the grid, as written or mirrored. */
    public static boolean shapedMatches(InventoryCrafting inv, int width, int height, Object[] input) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (shapedAt(inv, x, y, width, height, input, false) || shapedAt(inv, x, y, width, height, input, true)) return true;
            }
        }
        return false;
    }

    private static boolean shapedAt(InventoryCrafting inv, int startX, int startY, int width, int height, Object[] input, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int dx = x - startX, dy = y - startY;
                Object ingredient = null;
                if (dx >= 0 && dy >= 0 && dx < width && dy < height) {
                    ingredient = input[(mirror ? width - dx - 1 : dx) + dy * width];
                }
                if (!ingredientMatches(ingredient, inv.func_70463_b(x, y))) return false;
            }
        }
        return true;
    }

    /** Every stack in the grid takes one ingredient, and every ingredient is used. */
    public static boolean shapelessMatches(InventoryCrafting inv, List<?> input) {
        List<Object> required = new ArrayList<Object>(input);
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            ItemStack slot = inv.func_70301_a(i);
            if (slot == null) continue;
            boolean found = false;
            for (int j = 0; j < required.size() && !found; j++) {
                if (ingredientMatches(required.get(j), slot)) {
                    required.remove(j);
                    found = true;
                }
            }
            if (!found) return false;
        }
        return required.isEmpty();
    }

    public static ItemStack[] containerItems(InventoryCrafting inv) {
        ItemStack[] remaining = new ItemStack[inv.func_70302_i_()];
        for (int i = 0; i < remaining.length; i++) {
            remaining[i] = ForgeHooks.getContainerItem(inv.func_70301_a(i));
        }
        return remaining;
    }
}
