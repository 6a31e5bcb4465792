package zach2039.oldguns;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fml.common.Loader;

/**
 * Starts the mod the way the host's loader does, in a fresh game folder whose config file holds
 * the given lines.
 */
public final class ModStart {

    private ModStart() {}

    public static File start(String... configLines) {
        try {
            File gameDir = Files.createTempDirectory("oldguns").toFile();
            if (configLines.length > 0) {
                File config = new File(gameDir, "config/oldguns.cfg");
                config.getParentFile().mkdirs();
                FileWriter out = new FileWriter(config);
                for (String line : configLines) {
                    out.write(line + "\n");
                }
                out.close();
            }
            Loader.load("zach2039.oldguns.common.OldGuns", gameDir);
            return gameDir;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** A 3x3 grid laid out row by row; null leaves a slot empty. */
    public static InventoryCrafting grid(ItemStack... slots) {
        InventoryCrafting grid = new InventoryCrafting(3, 3);
        for (int i = 0; i < slots.length; i++) {
            grid.func_70299_a(i, slots[i]);
        }
        return grid;
    }

    /** What the registered recipes make of the grid, or null. */
    public static ItemStack craft(InventoryCrafting grid) {
        IRecipe recipe = CraftingManager.func_77594_a().findRecipe(grid, null);
        return recipe == null ? null : recipe.func_77572_b(grid);
    }
}
