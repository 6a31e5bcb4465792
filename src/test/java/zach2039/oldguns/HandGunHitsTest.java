/*
 * Tests hand-gun projectiles against high-health targets in fresh worlds. The target helper places
 * an entity with 1000 health, and shoot launches a projectile along +z from a chosen height and
 * ticks the world. The assertions read health lost, bleeding and other effects, and the shot's
 * field_70128_L flag. Musket and rifle bullets get a subclass whose random source is replaced by
 * rolling, so their penetration rolls come out a set way and their path has no scatter. The tests
 * cover flat versus semi-realistic damage, head versus body hits, a bullet carrying on to a second
 * target, the bleeding tier of each projectile, pellets arriving together, and how cannons and
 * blocks affect a bullet in flight.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;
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

/** What the hand guns' projectiles do on reaching an entity or a block. */
class HandGunHitsTest {

    /** Heights above the feet of a mob (eyes at 1.53): in the head band, and low on the body. */
    private static final double HEAD = 1.6, BODY = 0.5;

    /** A target with plenty of health whose feet are at (0, 64, z). */
    private static <T extends EntityLivingBase> T target(World world, T target, double z) {
        // Shots leave from z 3, so a target at z 5 is two blocks ahead, and one at z 20 lies
        // farther down the same line.
        target.func_70107_b(0, 64, z);
        // 1000 health keeps every target alive, so damage is simply 1000 minus the health left.
        target.setHealth(1000.0F);
        world.func_72838_d(target);
        return target;
    }

    /** Sends the shot from (0, 64 + height, 3) along +z, straight, and ticks the world. */
    private static <T extends EntityThrowable> T shoot(World world, T shot, double height, int ticks) {
        // The shot starts at 64 plus HEAD or BODY and travels level along +z, so it meets the
        // target in that band.
        shot.func_70107_b(0, 64 + height, 3);
        shot.func_70186_c(0, 0, 1, 1.5F, 0.0F);
        world.func_72838_d(shot);
        for (int i = 0; i < ticks; i++) world.updateEntities();
        return shot;
    }

    /** A random source whose penetration rolls all give the value, and that adds no scatter. */
    private static Random rolling(final double roll) {
        // Only nextDouble and nextGaussian are overridden; the other Random methods behave as
        // usual.
        return new Random() {
            @Override
            public double nextDouble() {
                return roll;
            }

            @Override
            public double nextGaussian() {
                return 0.0;
            }
        };
    }

    private static EntityFlintlockMusketBullet musketBall(World world, final double roll) {
        // The instance initializer runs after the superclass constructor, so this assignment
        // replaces whatever random source that constructor set.
        return new EntityFlintlockMusketBullet(world) {{ field_70146_Z = rolling(roll); }};
    }

    private static EntityFlintlockRifleBullet rifleBullet(World world, final double roll) {
        return new EntityFlintlockRifleBullet(world) {{ field_70146_Z = rolling(roll); }};
    }

    /**
     * With semiRealisticDamage=false the musket ball deals a flat 36 at both heights, is flagged
     * field_70128_L and leaves no effects, even with a roll of 0.0.
     */
    @Test
    void withoutSemiRealisticDamageABulletDealsItsFlatDamageWherever() {
        ModStart.start("semiRealisticDamage=false");
        for (double height : new double[] {HEAD, BODY}) {
            World world = new World(false);
            EntityMob mob = target(world, new EntityMob(world), 5);
            EntityThrowable ball = shoot(world, musketBall(world, 0.0), height, 1);
            assertEquals(1000.0F - 36.0F, mob.getHealth());
            assertTrue(ball.field_70128_L);
            assertTrue(mob.func_70651_bq().isEmpty());
        }
    }

    @Test
    void withSemiRealisticDamageHeadAndBodyDifferAndALowHitSlowsAMob() {
        // The default start is expected to have semi-realistic damage on, and roll 0.9 makes the
        // ball stop in its target.
        ModStart.start();
        World world = new World(false);
        EntityMob head = target(world, new EntityMob(world), 5);
        EntityThrowable ball = shoot(world, musketBall(world, 0.9), HEAD, 1);
        // A head hit costs 16 + 6 = 22 health, and the body hit below costs 12 + 6 = 18.
        assertEquals(1000.0F - 16.0F - 6.0F, head.getHealth());
        assertTrue(ball.field_70128_L);
        assertTrue(head.func_70644_a(OldGuns.bleedingEffectMedium));
        // A head hit adds no Potion.field_76421_d; the body hit on a mob below does.
        assertFalse(head.func_70644_a(Potion.field_76421_d));

        world = new World(false);
        EntityMob body = target(world, new EntityMob(world), 5);
        shoot(world, musketBall(world, 0.9), BODY, 1);
        assertEquals(1000.0F - 12.0F - 6.0F, body.getHealth());
        assertTrue(body.func_70644_a(OldGuns.bleedingEffectMedium));
        assertTrue(body.func_70644_a(Potion.field_76421_d));

        world = new World(false);
        // An EntityPlayer takes the same body hit and bleeds, but it does not receive
        // Potion.field_76421_d.
        EntityPlayer player = target(world, new EntityPlayer(world), 5);
        shoot(world, musketBall(world, 0.9), BODY, 1);
        assertTrue(player.func_70644_a(OldGuns.bleedingEffectMedium));
        assertFalse(player.func_70644_a(Potion.field_76421_d), "only mobs are slowed");
    }

    @Test
    void aRifleBulletThatIsNotStoppedFliesOnAndLaterTargetsBleedLess() {
        ModStart.start();
        World world = new World(false);
        EntityMob first = target(world, new EntityMob(world), 5);
        EntityMob second = target(world, new EntityMob(world), 20);
        // Roll 0.1 lets the rifle bullet go on past the first mob: it costs 14 and heavy bleeding,
        // and field_70128_L stays false.
        EntityThrowable bullet = shoot(world, rifleBullet(world, 0.1), BODY, 1);
        assertEquals(1000.0F - 14.0F, first.getHealth());
        assertTrue(first.func_70644_a(OldGuns.bleedingEffectHeavy));
        assertFalse(bullet.field_70128_L);
        // Ticks until the second mob, 15 blocks farther at z 20, loses health. The loop is capped
        // at 30 ticks so a miss fails the test instead of looping.
        for (int i = 0; i < 30 && second.getHealth() == 1000.0F; i++) world.updateEntities();
        assertTrue(second.getHealth() < 1000.0F);
        // The later target gets bleedingEffectLight, not heavy, after the bullet has passed
        // through the first.
        assertTrue(second.func_70644_a(OldGuns.bleedingEffectLight));
        assertFalse(second.func_70644_a(OldGuns.bleedingEffectHeavy));

        world = new World(false);
        EntityMob stopper = target(world, new EntityMob(world), 5);
        // Roll 0.9 stops the bullet in the first mob, which then loses 14 + 8 = 22.
        assertTrue(shoot(world, rifleBullet(world, 0.9), BODY, 1).field_70128_L);
        assertEquals(1000.0F - 14.0F - 8.0F, stopper.getHealth());
    }

    @Test
    void everyProjectileMakesItsTargetBleedWithTheModsEffect() throws Exception {
        ModStart.start();
        // Each row pairs a projectile class with the bleeding effect a head hit should leave. Each
        // class is built reflectively through its (World) constructor.
        Object[][] shots = {
            {EntityMatchlockDerringerBullet.class, OldGuns.bleedingEffectLight},
            {EntityMatchlockBlunderbussShot.class, OldGuns.bleedingEffectLight},
            {EntityFlintlockPistolBullet.class, OldGuns.bleedingEffectLight},
            {EntityFlintlockPepperboxBullet.class, OldGuns.bleedingEffectLight},
            {EntityCaplockRevolverBullet.class, OldGuns.bleedingEffectLight},
            {EntityFlintlockMusketBullet.class, OldGuns.bleedingEffectMedium},
            {EntityFlintlockMusketBreechloadingBullet.class, OldGuns.bleedingEffectMedium},
            {EntityFlintlockRifleBullet.class, OldGuns.bleedingEffectHeavy},
            {EntityFlintlockRifleBreechloadingBullet.class, OldGuns.bleedingEffectHeavy},
            {EntityCaplockRevolvingRifleBullet.class, OldGuns.bleedingEffectHeavy},
            {EntityCaplockBoltActionRifleBullet.class, OldGuns.bleedingEffectHeavy},
            {EntityFlintlockBlunderbussShot.class, OldGuns.bleedingEffectLight},
            {EntityFlintlockDBlunderbussShot.class, OldGuns.bleedingEffectLight},
            {EntityFireLanceShot.class, OldGuns.bleedingEffectLight},
        };
        for (Object[] row : shots) {
            Class<?> type = (Class<?>) row[0];
            World world = new World(false);
            EntityMob mob = target(world, new EntityMob(world), 5);
            shoot(world, (EntityThrowable) type.getConstructor(World.class).newInstance(world), HEAD, 1);
            assertTrue(mob.getHealth() < 1000.0F, type.getSimpleName());
            // The mob must carry exactly one effect, and its func_76456_a must equal the
            // field_76415_H of the row's Potion.
            assertEquals(1, mob.func_70651_bq().size(), type.getSimpleName());
            PotionEffect effect = mob.func_70651_bq().iterator().next();
            assertEquals(((Potion) row[1]).field_76415_H, effect.func_76456_a(), type.getSimpleName());
        }
    }

    @Test
    void pelletsArrivingTogetherEachHurtTheTarget() {
        ModStart.start("semiRealisticDamage=false");
        World world = new World(false);
        EntityMob mob = target(world, new EntityMob(world), 5);
        // Three pellets start together at z 2, on the same line, so they reach the mob in the same
        // ticks.
        for (int i = 0; i < 3; i++) {
            EntityThrowable pellet = new EntityFlintlockBlunderbussShot(world);
            pellet.func_70107_b(0, 64 + BODY, 2);
            pellet.func_70186_c(0, 0, 1, 1.5F, 0.0F);
            world.func_72838_d(pellet);
        }
        world.updateEntities();
        world.updateEntities();
        // Each pellet deals 4 in flat mode, so three give 12 (1000 to 988); one landing alone
        // would leave 996.
        assertEquals(1000.0F - 3 * 4.0F, mob.getHealth());
    }

    @Test
    void cannonsAreSparedPlantsLetABulletThroughAndSolidBlocksStopIt() throws Exception {
        ModStart.start();
        for (Class<?> type : new Class<?>[] {EntityTwelvePoundCannon.class, EntitySixPoundCannon.class}) {
            World world = new World(false);
            // Each cannon is built reflectively through its (World, x, y, z) constructor at the
            // mob's usual spot, z 5.
            Entity cannon = (Entity) type.getConstructor(World.class, double.class, double.class, double.class).newInstance(world, 0, 64, 5);
            world.func_72838_d(cannon);
            EntityThrowable ball = shoot(world, musketBall(world, 0.9), BODY, 1);
            // Ticks until field_70161_v reaches 7, two blocks past the cannon, capped at 40 ticks.
            for (int i = 0; i < 40 && ball.field_70161_v < 7; i++) world.updateEntities();
            assertFalse(ball.field_70128_L, type.getSimpleName());
            assertTrue(ball.field_70161_v >= 7, "the ball flies on past the " + type.getSimpleName());
            assertFalse(cannon.field_70128_L);
        }

        World world = new World(false);
        // A Blocks.field_150478_aa block at z 4 lies in the path ahead of stone at z 8; the
        // messages below call it a torch.
        world.func_175656_a(new BlockPos(0, 64, 4), Blocks.field_150478_aa.func_176223_P());
        world.func_175656_a(new BlockPos(0, 64, 8), Blocks.field_150348_b.func_176223_P());
        EntityThrowable ball = shoot(world, musketBall(world, 0.9), BODY, 1);
        assertFalse(ball.field_70128_L, "a torch does not stop the ball");
        for (int i = 0; i < 30 && !ball.field_70128_L; i++) world.updateEntities();
        assertTrue(ball.field_70128_L, "stone stops it");
        // field_70161_v ends between 8 and 9, inside the stone block's span, so the ball stopped
        // at the stone and not at the torch.
        assertTrue(ball.field_70161_v >= 8 && ball.field_70161_v < 9);
    }
}
