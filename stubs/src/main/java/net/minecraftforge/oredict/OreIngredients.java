// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.oredict;

import net.minecraftforge.fml.common.registry.GameRegistry;

/** Turns a recipe argument into an ingredient: a stack, or the live list of an ore name. */
final class OreIngredients {
    private OreIngredients() {}

    static Object of(Object in) {
        return in instanceof String ? OreDictionary.getOres((String) in) : GameRegistry.stackOf(in);
    }
}
