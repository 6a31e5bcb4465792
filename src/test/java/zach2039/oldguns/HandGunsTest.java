/*
 * Checks firing of the hand guns: a player holding a gun in a new World right-clicks, holds for
 * some ticks and lets go, and the test then counts the EntityThrowable instances spawned and reads
 * the sounds the world recorded. The static helpers holding, fire, shots and stack are shared with
 * HandGunReloadTest. Stack damage counts shots spent: single-shot guns go from 0 to 1 and
 * multi-shot guns rise by one per release up to their load count, while the fire lance tracks its
 * loaded state in the isLoaded tag. Every case builds its own World so one gun's shots and sounds
 * never count toward another's.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.bullets.EntityMatchlockBlunderbussShot;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBreechloadingBullet;
import zach2039.oldguns.common.entity.bullets.carbinebullets.EntityFlintlockMusketBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityCaplockRevolverBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPepperboxBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPistolBullet;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityMatchlockDerringerBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockBoltActionRifleBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityCaplockRevolvingRifleBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityFlintlockRifleBreechloadingBullet;
import zach2039.oldguns.common.entity.bullets.riflebullets.EntityFlintlockRifleBullet;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFireLanceShot;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFlintlockBlunderbussShot;
import zach2039.oldguns.common.entity.bullets.shotgunpellets.EntityFlintlockDBlunderbussShot;

/** Firing the hand guns: a player right-clicks, holds and lets go. */
class HandGunsTest {

    /**
     * A fresh mod start before each test.
     */
    @BeforeEach
    void start() {
        ModStart.start();
    }

    /** A player at (0, 64, 0) looking along +z, holding the stack, in the world. */
    static EntityPlayer holding(World world, ItemStack held) {
        EntityPlayer player = new EntityPlayer(world);
        player.func_70107_b(0, 64, 0);
        // Index 0 is where the held stack goes; the reload tests put ammo and powder at indexes 1
        // and 2.
        player.field_71071_by.func_70299_a(0, held);
        world.func_72838_d(player);
        return player;
    }

    /** Right-click, hold for the ticks given, let go. */
    static void fire(EntityPlayer player, int ticks) {
        player.useHeldItem();
        // One func_70071_h_ call per tick of hold; this count decides whether a hold was long
        // enough, with 2 too short and 20 enough in these tests.
        for (int i = 0; i < ticks; i++) player.func_70071_h_();
        player.func_71034_by();
    }

    static List<Entity> shots(World world) {
        List<Entity> shots = new ArrayList<Entity>();
        // Only throwable entities count as shots, so the player added by holding is never counted.
        for (Entity e : world.getEntities()) if (e instanceof EntityThrowable) shots.add(e);
        return shots;
    }

    static ItemStack stack(OldGunsItem item, int damage) {
        // Count is always 1; damage 0 is a loaded gun.
        return new ItemStack(item.getInstance(), 1, damage);
    }

    /** Every shot is of the class given and flies forward, within 60 degrees of the look (pellets scatter). */
    private static void assertShots(World world, Class<?> type, int count, String gun) {
        List<Entity> shots = shots(world);
        assertEquals(count, shots.size(), gun);
        for (Entity shot : shots) {
            assertSame(type, shot.getClass(), gun);
            // Speed is the length of the velocity vector; a stopped shot gives 0 and a NaN ratio,
            // which fails the check below.
            double speed = Math.sqrt(shot.field_70159_w * shot.field_70159_w + shot.field_70181_x * shot.field_70181_x + shot.field_70179_y * shot.field_70179_y);
            // The z share of the speed above 0.5 keeps the shot within 60 degrees of +z, since the
            // cosine of 60 degrees is 0.5; a velocity of (0.5, 0, 1) gives 1 / 1.118 = 0.89 and
            // passes.
            assertTrue(shot.field_70179_y / speed > 0.5, gun + " flies along the look");
        }
        // The sound list is never cleared, so on later shots this still passes from the first
        // explosion.
        assertTrue(world.sounds.contains("random.explode"), gun);
    }

    @Test
    void singleShotGunsFireTheirBulletOrVolleyAndAreThenEmpty() {
        // Each row holds the gun, the entity class it must spawn, and how many spawn per shot: one
        // bullet or ten pellets.
        Object[][] guns = {
            {OldGunsItem.MATCHLOCK_DERRINGER, EntityMatchlockDerringerBullet.class, 1},
            {OldGunsItem.MATCHLOCK_BLUNDERBUSS, EntityMatchlockBlunderbussShot.class, 10},
            {OldGunsItem.FLINTLOCK_PISTOL, EntityFlintlockPistolBullet.class, 1},
            {OldGunsItem.FLINTLOCK_MUSKET, EntityFlintlockMusketBullet.class, 1},
            {OldGunsItem.FLINTLOCK_RIFLE, EntityFlintlockRifleBullet.class, 1},
            {OldGunsItem.FLINTLOCK_BLUNDERBUSS, EntityFlintlockBlunderbussShot.class, 10},
        };
        for (Object[] gun : guns) {
            OldGunsItem item = (OldGunsItem) gun[0];
            World world = new World(false);
            ItemStack stack = stack(item, 0);
            fire(holding(world, stack), 20);
            assertShots(world, (Class<?>) gun[1], (Integer) gun[2], item.name());
            // After one shot damage 1 marks the gun spent.
            assertEquals(1, stack.func_77952_i(), item.name());
        }
    }

    @Test
    void multiShotGunsSpendOneShotPerReleaseUntilEmpty() {
        // Each row holds the gun, its shot class, the loads it holds and the entities spawned per
        // release.
        Object[][] guns = {
            {OldGunsItem.FLINTLOCK_PEPPERBOX, EntityFlintlockPepperboxBullet.class, 3, 1},
            {OldGunsItem.FLINTLOCK_DBLUNDERBUSS, EntityFlintlockDBlunderbussShot.class, 2, 10},
            {OldGunsItem.CAPLOCK_REVOLVER, EntityCaplockRevolverBullet.class, 6, 1},
            {OldGunsItem.CAPLOCK_REVOLVING_RIFLE, EntityCaplockRevolvingRifleBullet.class, 5, 1},
        };
        for (Object[] gun : guns) {
            OldGunsItem item = (OldGunsItem) gun[0];
            int loads = (Integer) gun[2], perShot = (Integer) gun[3];
            World world = new World(false);
            ItemStack stack = stack(item, 0);
            EntityPlayer player = holding(world, stack);
            // Totals add up across releases: after release n, damage is n and the world holds n ×
            // perShot shots, so the double blunderbuss ends with 2 × 10 = 20 pellets.
            for (int shot = 1; shot <= loads; shot++) {
                fire(player, 20);
                assertEquals(shot, stack.func_77952_i(), item.name());
                assertShots(world, (Class<?>) gun[1], shot * perShot, item.name());
            }
            // One more release once empty must spawn nothing and end on a click.
            fire(player, 20);
            assertEquals(loads * perShot, shots(world).size(), item.name());
            assertEquals("random.click", world.sounds.get(world.sounds.size() - 1), item.name());
        }
    }

    @Test
    void breechLoadersFireAndTurnIntoTheirEmptyItem() {
        // Each row holds the loaded gun, its bullet class and the empty item it must become.
        Object[][] guns = {
            {OldGunsItem.FLINTLOCK_MUSKET_BL, EntityFlintlockMusketBreechloadingBullet.class, OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY},
            {OldGunsItem.FLINTLOCK_RIFLE_BL, EntityFlintlockRifleBreechloadingBullet.class, OldGunsItem.FLINTLOCK_RIFLE_BL_EMPTY},
            {OldGunsItem.CAPLOCK_BOLTACTION_RIFLE, EntityCaplockBoltActionRifleBullet.class, OldGunsItem.CAPLOCK_BOLTACTION_RIFLE_EMPTY},
        };
        for (Object[] gun : guns) {
            World world = new World(false);
            EntityPlayer player = holding(world, stack((OldGunsItem) gun[0], 0));
            fire(player, 20);
            assertShots(world, (Class<?>) gun[1], 1, gun[0].toString());
            // The gun is not damaged but swapped: the item func_71045_bC returns afterwards is the
            // empty variant's.
            assertSame(((OldGunsItem) gun[2]).getInstance(), player.func_71045_bC().func_77973_b(), gun[0].toString());
        }
    }

    @Test
    void aLoadedFireLanceFiresItsVolleyWearsAndIsUnloaded() {
        World world = new World(false);
        ItemStack lance = stack(OldGunsItem.FIRE_LANCE, 0);
        lance.func_77982_d(new NBTTagCompound());
        lance.func_77978_p().func_74757_a("isLoaded", true);
        EntityPlayer player = holding(world, lance);
        fire(player, 20);
        // The lance's volley size is not fixed, so the count actually spawned is taken and only
        // required to exceed one.
        int volley = shots(world).size();
        assertTrue(volley > 1);
        assertShots(world, EntityFireLanceShot.class, volley, "fire lance");
        // Firing adds 4 damage as wear, from 0 to 4, while unloading works through the tag.
        assertEquals(4, lance.func_77952_i());
        assertFalse(lance.func_77978_p().func_74767_n("isLoaded"));

        // An unloaded lance must not start a use and must click.
        player.useHeldItem();
        assertFalse(player.func_71039_bw());
        assertEquals("random.click", world.sounds.get(world.sounds.size() - 1));
    }

    @Test
    void anEmptyGunClicksAndCannotBeRaised() {
        // Each row holds the gun and the damage that makes it empty: its load count, or 0 for the
        // fire lance, whose empty state comes from the tag alone.
        Object[][] guns = {
            {OldGunsItem.MATCHLOCK_DERRINGER, 1}, {OldGunsItem.MATCHLOCK_BLUNDERBUSS, 1}, {OldGunsItem.FLINTLOCK_PISTOL, 1},
            {OldGunsItem.FLINTLOCK_PEPPERBOX, 3}, {OldGunsItem.FLINTLOCK_MUSKET, 1}, {OldGunsItem.FLINTLOCK_RIFLE, 1},
            {OldGunsItem.FLINTLOCK_BLUNDERBUSS, 1}, {OldGunsItem.FLINTLOCK_DBLUNDERBUSS, 2}, {OldGunsItem.CAPLOCK_REVOLVER, 6},
            {OldGunsItem.CAPLOCK_REVOLVING_RIFLE, 5}, {OldGunsItem.FIRE_LANCE, 0},
        };
        for (Object[] gun : guns) {
            World world = new World(false);
            ItemStack stack = stack((OldGunsItem) gun[0], (Integer) gun[1]);
            // Every gun gets an empty tag so the lance has no isLoaded entry; the same line is
            // harmless for the others.
            stack.func_77982_d(new NBTTagCompound());
            EntityPlayer player = holding(world, stack);
            fire(player, 20);
            assertEquals(0, shots(world).size(), gun[0].toString());
            // The click must be the only sound, not merely the last.
            assertEquals(Arrays.asList("random.click"), world.sounds, gun[0].toString());
            // A failed shot must not spend a load.
            assertEquals(gun[1], stack.func_77952_i(), gun[0].toString());
        }
    }

    @Test
    void inWaterAGunFizzesAndStaysLoadedAndAWetMatchAlwaysGoesOut() {
        OldGunsItem[] guns = {OldGunsItem.MATCHLOCK_DERRINGER, OldGunsItem.MATCHLOCK_BLUNDERBUSS, OldGunsItem.FLINTLOCK_PISTOL,
            OldGunsItem.FLINTLOCK_PEPPERBOX, OldGunsItem.FLINTLOCK_MUSKET, OldGunsItem.FLINTLOCK_MUSKET_BL, OldGunsItem.FLINTLOCK_RIFLE,
            OldGunsItem.FLINTLOCK_RIFLE_BL, OldGunsItem.FLINTLOCK_BLUNDERBUSS, OldGunsItem.FLINTLOCK_DBLUNDERBUSS, OldGunsItem.FIRE_LANCE};
        for (OldGunsItem gun : guns) {
            World world = new World(false);
            ItemStack stack = stack(gun, 0);
            stack.func_77982_d(new NBTTagCompound());
            stack.func_77978_p().func_74757_a("isLoaded", true);
            EntityPlayer player = holding(world, stack);
            // Even with isLoaded set, a gun used in water must fizz, spawn nothing, keep the same
            // stack and stay at damage 0.
            player.setInWater(true);
            fire(player, 20);
            assertEquals(0, shots(world).size(), gun.name());
            assertTrue(world.sounds.contains("random.fizz"), gun.name());
            assertSame(stack, player.func_71045_bC(), gun.name());
            assertEquals(0, stack.func_77952_i(), gun.name());
        }
        // Each matchlock is tried ten times in fresh worlds, and every try must fizz without
        // firing or spending the load.
        for (OldGunsItem matchlock : new OldGunsItem[] {OldGunsItem.MATCHLOCK_DERRINGER, OldGunsItem.MATCHLOCK_BLUNDERBUSS}) {
            for (int i = 0; i < 10; i++) {
                World world = new World(false);
                ItemStack stack = stack(matchlock, 0);
                EntityPlayer player = holding(world, stack);
                player.setWet(true);
                fire(player, 20);
                assertEquals(0, shots(world).size(), matchlock.name());
                assertTrue(world.sounds.contains("random.fizz"), matchlock.name());
                assertEquals(0, stack.func_77952_i(), matchlock.name());
            }
        }
    }

    @Test
    void aShortHoldDoesNothingCreativeKeepsTheShotAndTheClientSpawnsNoBullet() {
        for (OldGunsItem gun : new OldGunsItem[] {OldGunsItem.FLINTLOCK_MUSKET, OldGunsItem.FLINTLOCK_DBLUNDERBUSS, OldGunsItem.CAPLOCK_BOLTACTION_RIFLE}) {
            World world = new World(false);
            ItemStack stack = stack(gun, 0);
            EntityPlayer player = holding(world, stack);
            // A 2-tick hold must be ignored entirely: no shot, no sound, the same stack and no
            // damage.
            fire(player, 2);
            assertEquals(0, shots(world).size(), gun.name());
            assertTrue(world.sounds.isEmpty(), gun.name());
            assertSame(stack, player.func_71045_bC(), gun.name());
            assertEquals(0, stack.func_77952_i(), gun.name());
            // A 3-tick hold afterwards must produce a shot.
            fire(player, 3);
            assertFalse(shots(world).isEmpty(), gun.name());
        }

        World world = new World(false);
        ItemStack pepperbox = stack(OldGunsItem.FLINTLOCK_PEPPERBOX, 0);
        EntityPlayer creative = holding(world, pepperbox);
        // With field_75098_d set on this player, five releases of a three-load pepperbox spawn
        // five shots while damage stays 0.
        creative.field_71075_bZ.field_75098_d = true;
        for (int i = 0; i < 5; i++) fire(creative, 20);
        assertEquals(5, shots(world).size());
        assertEquals(0, pepperbox.func_77952_i());

        // World(true) is the client side: the shot sounds and spends its load (damage 1), but no
        // bullet entity appears.
        World client = new World(true);
        ItemStack musket = stack(OldGunsItem.FLINTLOCK_MUSKET, 0);
        fire(holding(client, musket), 20);
        assertEquals(0, shots(client).size());
        assertTrue(client.sounds.contains("random.explode"));
        assertEquals(1, musket.func_77952_i());
    }
}
