// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.resources.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;

/** Keeps the model variant names given for each item; no model files are loaded here. */
public class ModelBakery {
    private static final Map<Item, List<String>> VARIANTS = new LinkedHashMap<Item, List<String>>();

    public static void addVariantName(Item item, String... names) {
        if (!VARIANTS.containsKey(item)) VARIANTS.put(item, new ArrayList<String>());
        VARIANTS.get(item).addAll(Arrays.asList(names));
    }

    public static Map<Item, List<String>> getVariantNames() { return VARIANTS; }

    public static void reset() { VARIANTS.clear(); }
}
