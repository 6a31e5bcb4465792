/*
 * Tests the mod's crafting and smelting recipes. Grids are built with ModStart.grid and crafted
 * with ModStart.craft, and a grid that matches no recipe is expected to give null. Each test first
 * calls ModStart.start, passing a setting when the outcome depends on it. smallBulletBitsReturn
 * sets how many bullet bits the nugget recipe yields, and legacyBulletBitsRecipe drops the
 * two-nugget recipe in favour of one made from two iron stacks.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;
import static zach2039.oldguns.ModStart.craft;
import static zach2039.oldguns.ModStart.grid;

import org.junit.jupiter.api.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;

import zach2039.oldguns.common.OldGunsItem;

class CraftingTest {

    private static ItemStack stack(OldGunsItem item) {
        return new ItemStack(item.getInstance());
    }

    @Test
    void partsMakeAPistolAndIronMakesItsMechanism() {
        ModStart.start();
        ItemStack iron = new ItemStack(Items.field_151042_j);
        // One Items.field_151145_ak stack and two iron stacks make the flintlock mechanism, which
        // the pistol recipe below reuses.
        ItemStack mechanism = craft(grid(null, new ItemStack(Items.field_151145_ak), null, iron, iron));
        assertSame(OldGunsItem.FLINTLOCK_MECHANISM.getInstance(), mechanism.func_77973_b());

        ItemStack pistol = craft(grid(stack(OldGunsItem.SMALL_BARREL), mechanism, null, null, stack(OldGunsItem.SMALL_HANDLE)));
        assertSame(OldGunsItem.FLINTLOCK_PISTOL.getInstance(), pistol.func_77973_b());
        // The crafted pistol's func_77952_i is 1.
        assertEquals(1, pistol.func_77952_i());
        // Barrel and handle without the mechanism match nothing.
        assertNull(craft(grid(stack(OldGunsItem.SMALL_BARREL), null, null, null, stack(OldGunsItem.SMALL_HANDLE))));
    }

    @Test
    void nuggetsMakeBulletBitsByConfigYieldAndBitsSmeltIntoBullets() {
        ModStart.start("smallBulletBitsReturn=5");
        ItemStack nugget = stack(OldGunsItem.IRON_NUGGET);
        ItemStack bits = craft(grid(nugget, null, nugget));
        assertSame(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), bits.func_77973_b());
        // The stack size comes from smallBulletBitsReturn=5.
        assertEquals(5, bits.field_77994_a);
        ItemStack rifleBits = craft(grid(nugget, nugget, nugget, nugget));
        assertSame(OldGunsItem.FLINTLOCK_RIFLE_BULLETBITS.getInstance(), rifleBits.func_77973_b());
        // The bits smelt into pistol bullets in the furnace recipes.
        assertSame(OldGunsItem.FLINTLOCK_PISTOL_BULLET.getInstance(), FurnaceRecipes.func_77602_a().func_151395_a(bits).func_77973_b());

        ModStart.start("legacyBulletBitsRecipe=true");
        // Under the legacy setting two nuggets no longer make bits; two iron stacks do instead.
        assertNull(craft(grid(nugget, nugget)));
        ItemStack iron = new ItemStack(Items.field_151042_j);
        assertSame(OldGunsItem.FLINTLOCK_PISTOL_BULLETBITS.getInstance(), craft(grid(iron, iron)).func_77973_b());
    }

    @Test
    void stickAndBowlGrindNetherrackToSulfurAndGunpowderToFineGunpowder() {
        ModStart.start();
        ItemStack stick = new ItemStack(Items.field_151055_y);
        ItemStack bowl = new ItemStack(Items.field_151054_z);
        ItemStack rack = new ItemStack(Blocks.field_150424_aL);
        ItemStack powder = new ItemStack(Items.field_151016_H);
        assertSame(OldGunsItem.SULFUR.getInstance(), craft(grid(null, stick, null, rack, rack, rack, null, bowl)).func_77973_b());
        ItemStack fine = craft(grid(null, stick, null, powder, powder, powder, null, bowl));
        assertSame(OldGunsItem.FINE_GUNPOWDER.getInstance(), fine.func_77973_b());
        // Three gunpowder stacks give three fine gunpowder, one for one, while three netherrack
        // give a single sulfur item.
        assertEquals(3, fine.field_77994_a);
    }
}
