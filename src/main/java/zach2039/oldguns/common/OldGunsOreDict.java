package zach2039.oldguns.common;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Ore dictionary entries
 *
 */
public class OldGunsOreDict {

    /**
     * Uses the IRON_NUGGET item, so calling this initializes OldGunsItem if nothing has yet.
     */
    public static void registerOldGunsOreDict() {

        // Register the iron nugget as nuggetIron
        OreDictionary.registerOre("nuggetIron", new ItemStack(OldGunsItem.IRON_NUGGET.getInstance()));
    }

    /**
     * OreDictionary returns every stack registered as nuggetIron, including other mods' entries,
     * not only this mod's nugget.
     */
    public static List<ItemStack> getRegisteredOres() {

        // Return all items registered as nuggetIron
        return OreDictionary.getOres("nuggetIron");
    }

}
