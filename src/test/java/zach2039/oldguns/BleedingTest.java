/*
 * Tests the mod's bleeding effects through world ticks and the Forge update event. After 60 ticks,
 * light bleeding must bring a mob below its starting 20.0 health, and heavy bleeding must bring it
 * lower still. In a world built with true, no health is lost at all. A second test posts one
 * LivingUpdateEvent per mob: an expired medium effect is removed from a normal mob but kept on one
 * whose func_70662_br returns true, and that mob loses no health.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

import zach2039.oldguns.common.OldGuns;

class BleedingTest {

    @BeforeAll
    static void start() {
        ModStart.start();
    }

    private static float healthAfterTicks(World world, EntityMob mob, Potion bleeding, int ticks) {
        // A fixed seed replaces the world's random source on each call, so light and heavy runs
        // draw the same rolls and can be compared.
        world.field_73012_v = new Random(7);
        world.func_72838_d(mob);
        // A duration of 1000 outlasts the 60 ticks run, so the effect is still active throughout.
        mob.func_70690_d(new PotionEffect(bleeding.field_76415_H, 1000, 0));
        for (int i = 0; i < ticks; i++) {
            world.updateEntities();
        }
        return mob.getHealth();
    }

    @Test
    void bleedingEntityLosesHealthEachTierHarder() {
        World world = new World(false);
        float light = healthAfterTicks(world, new EntityMob(world), OldGuns.bleedingEffectLight, 60);
        float heavy = healthAfterTicks(world, new EntityMob(world), OldGuns.bleedingEffectHeavy, 60);
        assertTrue(light < 20.0F, "light " + light);
        assertTrue(heavy < light, "heavy " + heavy);
        assertEquals(20.0F, healthAfterTicks(new World(true), new EntityMob(world), OldGuns.bleedingEffectHeavy, 60));
    }

    @Test
    void expiredEffectIsRemovedAndUndeadAreSkipped() {
        World world = new World(false);
        EntityMob living = new EntityMob(world);
        EntityMob undead = new EntityMob(world) {
            @Override
            public boolean func_70662_br() {
                return true;
            }
        };
        for (EntityMob mob : new EntityMob[] {living, undead}) {
            // Duration 0 means the effect has already run out by the time the event is posted.
            mob.func_70690_d(new PotionEffect(OldGuns.bleedingEffectMedium.field_76415_H, 0, 0));
            MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(mob));
        }
        assertFalse(living.func_70644_a(OldGuns.bleedingEffectMedium));
        assertTrue(undead.func_70644_a(OldGuns.bleedingEffectMedium));
        assertEquals(20.0F, healthAfterTicks(world, undead, OldGuns.bleedingEffectHeavy, 60));
    }
}
