// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

public class ForgeHooks {
    /** What a stack leaves in the crafting grid: its item's container item, or nothing. */
    public static ItemStack getContainerItem(ItemStack stack) {
        if (stack == null || !stack.func_77973_b().hasContainerItem(stack)) return null;
        return stack.func_77973_b().getContainerItem(stack);
    }
}
