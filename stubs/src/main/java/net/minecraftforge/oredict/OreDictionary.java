// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/** Ore names, each with the stacks registered under it; the host's own names are there from the start. */
public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, List<ItemStack>> ORES = new LinkedHashMap<String, List<ItemStack>>();

    static {
        reset();
    }

    /** Forgets the mods' names, keeping the host's own. */
    public static void reset() {
        ORES.clear();
        registerOre("ingotIron", new ItemStack(Items.field_151042_j));
        registerOre("ingotGold", new ItemStack(Items.field_151043_k));
        registerOre("nuggetGold", new ItemStack(Items.field_151074_bl));
        registerOre("gemDiamond", new ItemStack(Items.field_151045_i));
        registerOre("dustRedstone", new ItemStack(Items.field_151137_ax));
        registerOre("stickWood", new ItemStack(Items.field_151055_y));
        registerOre("logWood", new ItemStack(Blocks.field_150364_r, 1, WILDCARD_VALUE));
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
        registerOre("stone", new ItemStack(Blocks.field_150348_b));
        registerOre("cobblestone", new ItemStack(Blocks.field_150347_e));
        registerOre("blockIron", new ItemStack(Blocks.field_150339_S));
    }

    public static void registerOre(String name, ItemStack ore) { getOres(name).add(ore); }

    /** The live list of stacks under the name (created empty when the name is new). */
    public static List<ItemStack> getOres(String name) {
        List<ItemStack> ores = ORES.get(name);
        if (ores == null) {
            ores = new ArrayList<ItemStack>();
            ORES.put(name, ores);
        }
        return ores;
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (target == null || input == null) return target == input;
        return target.func_77973_b() == input.func_77973_b()
            && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }
}
