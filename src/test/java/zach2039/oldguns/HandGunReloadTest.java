/*
 * Checks how the hand guns get loaded: an empty breech-loader held with ammo in the inventory, and
 * spent muzzle-loaders, the fire lance and the revolver cylinder laid out in crafting grids. Each
 * test starts the mod afresh, then drives players with HandGunsTest's holding, fire and stack
 * helpers and grids with ModStart's grid and craft. A stack's damage counts spent shots: crafted
 * guns must come out at 0, and the revolver's 6 drops by one per cartridge.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;
import static zach2039.oldguns.HandGunsTest.fire;
import static zach2039.oldguns.HandGunsTest.holding;
import static zach2039.oldguns.HandGunsTest.stack;
import static zach2039.oldguns.ModStart.craft;
import static zach2039.oldguns.ModStart.grid;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGunsItem;

/** Loading the hand guns: in hand (the breech-loaders) and in the crafting grid. */
class HandGunReloadTest {

    /**
     * A count of one, so a row that lists it twice puts one in each of two grid slots.
     */
    private static final ItemStack POWDER = new ItemStack(Items.field_151016_H);

    /**
     * Runs before every test, so each one sees a newly loaded mod in a new temporary game folder
     * with no config file written.
     */
    @BeforeEach
    void start() {
        ModStart.start();
    }

    @Test
    void anEmptyBreechLoaderHeldLongEnoughWithItsAmmoIsLoaded() {
        // Each row holds the empty item, the loaded item it must turn into, the ammo item, and the
        // powder item, or null when the ammo needs no separate powder.
        Object[][] guns = {
            {OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY, OldGunsItem.FLINTLOCK_MUSKET_BL, OldGunsItem.FLINTLOCK_MUSKET_BULLET, Items.field_151016_H},
            {OldGunsItem.FLINTLOCK_RIFLE_BL_EMPTY, OldGunsItem.FLINTLOCK_RIFLE_BL, OldGunsItem.FLINTLOCK_RIFLE_BULLET, OldGunsItem.FINE_GUNPOWDER.getInstance()},
            {OldGunsItem.CAPLOCK_BOLTACTION_RIFLE_EMPTY, OldGunsItem.CAPLOCK_BOLTACTION_RIFLE, OldGunsItem.CAPLOCK_RIFLE_CARTRIDGE, null},
        };
        for (Object[] gun : guns) {
            String name = gun[0].toString();
            // World(false) is the non-client world; HandGunsTest passes true only for its client
            // check.
            EntityPlayer player = holding(new World(false), stack((OldGunsItem) gun[0], 0));
            player.useHeldItem();
            // Without ammo in the inventory, using the item must not start a use.
            assertFalse(player.func_71039_bw(), name + " without ammo is not raised");

            ItemStack ammo = new ItemStack(((OldGunsItem) gun[2]).getInstance(), 5);
            // For guns that take powder, one powder is short of a load, which takes two (5 falls
            // to 3 below), so a full 50-tick hold must leave the gun empty and the powder
            // untouched.
            if (gun[3] != null) {
                ItemStack onePowder = new ItemStack((Item) gun[3], 1);
                player.field_71071_by.func_70299_a(1, ammo);
                player.field_71071_by.func_70299_a(2, onePowder);
                fire(player, 50);
                assertSame(((OldGunsItem) gun[0]).getInstance(), player.func_71045_bC().func_77973_b(), name + " with one powder");
                assertEquals(1, onePowder.field_77994_a, name);
            }
            // Slots 1 and 2 are refilled; the ammo stack is the same five-count stack, since the
            // short-powder hold above took none of it.
            ItemStack powder = gun[3] == null ? null : new ItemStack((Item) gun[3], 5);
            player.field_71071_by.func_70299_a(1, ammo);
            player.field_71071_by.func_70299_a(2, powder);
            // A 20-tick hold is released before loading completes, so the item and the ammo count
            // of 5 are unchanged.
            fire(player, 20);
            assertSame(((OldGunsItem) gun[0]).getInstance(), player.func_71045_bC().func_77973_b(), name + " let go early");
            assertEquals(5, ammo.field_77994_a, name);

            // A 50-tick hold completes the load, costing one ammo (5 to 4) and two powder (5 to
            // 3).
            fire(player, 50);
            assertSame(((OldGunsItem) gun[1]).getInstance(), player.func_71045_bC().func_77973_b(), name);
            assertEquals(4, ammo.field_77994_a, name);
            if (powder != null) assertEquals(3, powder.field_77994_a, name);
        }
    }

    @Test
    void aSpentMuzzleLoaderWithItsAmmoInTheGridIsCraftedLoaded() {
        // Damage-0 fine powder used twice in the rifle row.
        ItemStack fine = stack(OldGunsItem.FINE_GUNPOWDER, 0);
        // Each row is the gun followed by the grid contents from slot 1 on: ammo, then one or two
        // powders.
        Object[][] guns = {
            {OldGunsItem.MATCHLOCK_DERRINGER, new ItemStack(Blocks.field_150351_n), POWDER},
            {OldGunsItem.MATCHLOCK_BLUNDERBUSS, stack(OldGunsItem.MATCHLOCK_BLUNDERBUSS_SHOT, 0), POWDER},
            {OldGunsItem.FLINTLOCK_PISTOL, stack(OldGunsItem.FLINTLOCK_PISTOL_BULLET, 0), POWDER},
            {OldGunsItem.FLINTLOCK_MUSKET, stack(OldGunsItem.FLINTLOCK_MUSKET_BULLET, 0), POWDER, POWDER},
            {OldGunsItem.FLINTLOCK_RIFLE, stack(OldGunsItem.FLINTLOCK_RIFLE_BULLET, 0), fine, fine},
            {OldGunsItem.FLINTLOCK_BLUNDERBUSS, stack(OldGunsItem.FLINTLOCK_BLUNDERBUSS_SHOT, 0), POWDER, POWDER},
        };
        for (Object[] gun : guns) {
            OldGunsItem item = (OldGunsItem) gun[0];
            // The array is as long as the row, so a four-element row fills grid slots 0 to 3 and
            // the rest of the 3x3 grid stays empty.
            ItemStack[] slots = new ItemStack[gun.length];
            for (int i = 1; i < gun.length; i++) slots[i] = (ItemStack) gun[i];
            // Damage 1 is the spent gun the recipe must accept.
            slots[0] = stack(item, 1);
            ItemStack loaded = craft(grid(slots));
            assertSame(item.getInstance(), loaded.func_77973_b(), item.name());
            assertEquals(0, loaded.func_77952_i(), item.name());
            // At damage 0 the gun is already loaded, so the same layout must match no recipe and
            // craft returns null.
            slots[0] = stack(item, 0);
            assertNull(craft(grid(slots)), item.name() + " already loaded");
        }
    }

    @Test
    void anUnloadedFireLanceIsReloadedKeepingItsWearButALoadedOneIsNot() {
        // Damage 8 is wear that reloading must carry over unchanged.
        ItemStack lance = stack(OldGunsItem.FIRE_LANCE, 8);
        // An empty tag leaves the lance without an isLoaded entry, which the recipe must treat as
        // unloaded.
        lance.func_77982_d(new NBTTagCompound());
        InventoryCrafting grid = grid(lance, POWDER, new ItemStack(Blocks.field_150351_n), new ItemStack(Items.field_151120_aE));
        ItemStack loaded = craft(grid);
        assertSame(OldGunsItem.FIRE_LANCE.getInstance(), loaded.func_77973_b());
        assertTrue(loaded.func_77978_p().func_74767_n("isLoaded"));
        assertEquals(8, loaded.func_77952_i());

        // Marks the lance in this grid as loaded; the unchanged layout must now craft nothing.
        lance.func_77978_p().func_74757_a("isLoaded", true);
        assertNull(craft(grid));
    }

    @Test
    void theRevolverCylinderComesOutIsLoadedByCartridgesAndGoesBackIn() {
        ItemStack cartridge = stack(OldGunsItem.CAPLOCK_PISTOL_CARTRIDGE, 0);
        // Damage 6 means all six chambers spent; the revolver alone in the grid crafts its
        // cylinder out.
        InventoryCrafting spent = grid(stack(OldGunsItem.CAPLOCK_REVOLVER, 6));
        ItemStack cylinder = craft(spent);
        assertSame(OldGunsItem.CAPLOCK_REVOLVER_CYLINDER.getInstance(), cylinder.func_77973_b());
        assertEquals(6, cylinder.func_77952_i());
        // The recipe is looked up again to get what stays in the grid; slot 0 must hold the empty
        // revolver.
        ItemStack[] left = CraftingManager.func_77594_a().findRecipe(spent, null).func_179532_b(spent);
        assertSame(OldGunsItem.CAPLOCK_REVOLVER_EMPTY.getInstance(), left[0].func_77973_b());

        // One cartridge per craft lowers the cylinder's damage by one: 6 to 5, then 4, then 3.
        for (int damage = 5; damage >= 3; damage--) {
            cylinder = craft(grid(cylinder, cartridge));
            assertEquals(damage, cylinder.func_77952_i());
        }
        // Three cartridges in one craft take damage from 3 straight to 0.
        cylinder = craft(grid(cylinder, cartridge, cartridge, cartridge));
        assertEquals(0, cylinder.func_77952_i());

        ItemStack revolver = craft(grid(left[0], cylinder));
        assertSame(OldGunsItem.CAPLOCK_REVOLVER.getInstance(), revolver.func_77973_b());
        assertEquals(0, revolver.func_77952_i());
        // A cartridge beside a spent revolver loads one chamber in place: damage 6 becomes 5.
        assertEquals(5, craft(grid(stack(OldGunsItem.CAPLOCK_REVOLVER, 6), cartridge)).func_77952_i());
    }
}
