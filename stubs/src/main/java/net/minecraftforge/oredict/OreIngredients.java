// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.oredict;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/** Turns a recipe argument into an ingredient: a stack, or the live list of an ore name. */
final class OreIngredients {
    private OreIngredients() {}

    static Object of(Object in) {
        if (in instanceof ItemStack) return ((ItemStack) in).func_77946_l();
        if (in instanceof Item) return new ItemStack((Item) in);
        if (in instanceof Block) return new ItemStack((Block) in, 1, OreDictionary.WILDCARD_VALUE);
        if (in instanceof String) return OreDictionary.getOres((String) in);
        throw new RuntimeException("Invalid recipe ingredient: " + in);
    }
}
