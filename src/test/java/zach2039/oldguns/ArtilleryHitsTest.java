/*
 * Tests artillery projectiles in fresh worlds. Helpers place a high-health mob or a stone block,
 * then fire or drop a projectile and tick the world. The assertions read the mob's health, the
 * projectile's field_70128_L flag, recorded explosions, spawned fragments and placed blocks.
 * Scenarios run first with semiRealisticDamage=false and then with it true, so the same projectile
 * is checked in both modes. Further tests show that canister shots spare cannon entities, and that
 * allowIncendiaryArtillery=false removes the incendiary canister recipe but keeps the cannon
 * recipe.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;
import static zach2039.oldguns.ModStart.craft;
import static zach2039.oldguns.ModStart.grid;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundFireShell;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundShrapnelShell;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCannonBall;

/** What the artillery projectiles do on reaching an entity or a block, and the artillery recipes. */
class ArtilleryHitsTest {

    /** A mob with plenty of health standing at (0, 64, 5). */
    private static EntityMob target(World world) {
        EntityMob mob = new EntityMob(world);
        // The mob stands at z 5, two blocks ahead of where fireAtTarget spawns projectiles at z 3,
        // so the hit must land within the two ticks that helper runs.
        mob.func_70107_b(0, 64, 5);
        // Health of 1000 keeps the mob alive through every hit here, so damage reads as 1000 minus
        // what is left: 900 means a 100-point hit.
        mob.setHealth(1000.0F);
        world.func_72838_d(mob);
        return mob;
    }

    /** Sends the projectile from (0, 65, 3) toward +z, at the target, and ticks the world. */
    private static Entity fireAtTarget(World world, Entity projectile) {
        // One block above the mob's feet height, so the projectile meets the mob's body rather
        // than passing under it.
        projectile.func_70107_b(0, 65, 3);
        projectile.func_70016_h(0, 0, 1);
        world.func_72838_d(projectile);
        world.updateEntities();
        world.updateEntities();
        return projectile;
    }

    /** Drops the projectile from (0.5, 64.5, 0.5) onto the stone block below and ticks once. */
    private static Entity dropOnStone(World world, Entity projectile) {
        // The stone at y 63 lies directly under the spawn point at (0.5, 64.5, 0.5), so the one
        // tick below is enough to reach it.
        world.func_175656_a(new BlockPos(0, 63, 0), Blocks.field_150348_b.func_176223_P());
        projectile.func_70107_b(0.5, 64.5, 0.5);
        projectile.func_70016_h(0, -1, 0);
        world.func_72838_d(projectile);
        world.updateEntities();
        return projectile;
    }

    /**
     * Counts only entities whose class equals type exactly; subclasses are not counted, so each
     * fragment class is tallied on its own.
     */
    private static int count(World world, Class<?> type) {
        int n = 0;
        for (Entity e : world.getEntities()) {
            if (e.getClass() == type) n++;
        }
        return n;
    }

    @Test
    void shotsHurtExplodeSplitAndSetFireAsTheDamageModeSays() {
        // Flat mode first: the cannon ball takes 100 health (1000 to 900) and records an explosion
        // whose element 3 is 2.5.
        ModStart.start("semiRealisticDamage=false");
        World world = new World(false);
        EntityMob mob = target(world);
        Entity ball = fireAtTarget(world, new EntityTwelvePoundCannonBall(world));
        assertEquals(900.0F, mob.getHealth());
        assertTrue(ball.field_70128_L);
        assertEquals(2.5, world.explosions.get(0)[3]);

        // Each scenario gets a new World so that entities, explosions and blocks left by the one
        // before can't change its counts.
        world = new World(false);
        mob = target(world);
        fireAtTarget(world, new EntityTwelvePoundCanisterShot(world));
        // In flat mode a canister shot takes 10 health (1000 to 990).
        assertEquals(990.0F, mob.getHealth());

        world = new World(false);
        // Shells are dropped on stone here: a shrapnel shell leaves 25 EntitySixPoundCanisterShot
        // entities, and a fire shell leaves 15 EntitySixPoundCanisterFireShot ones.
        dropOnStone(world, new EntitySixPoundShrapnelShell(world));
        assertEquals(25, count(world, EntitySixPoundCanisterShot.class));
        world = new World(false);
        dropOnStone(world, new EntitySixPoundFireShell(world));
        assertEquals(15, count(world, EntitySixPoundCanisterFireShot.class));

        world = new World(false);
        Entity fireShot = dropOnStone(world, new EntitySixPoundCanisterFireShot(world));
        // An incendiary pellet landing on the stone at y 63 leaves Blocks.field_150480_ab in the
        // block above, at y 64.
        assertSame(Blocks.field_150480_ab, world.func_180495_p(new BlockPos(0, 64, 0)).func_177230_c());
        assertTrue(fireShot.field_70128_L);

        // From here semiRealisticDamage is on. The same twelve-pound canister shot now takes only
        // 5 health (1000 to 995), and it leaves bleedingEffectHeavy whose func_76458_c is 1.
        ModStart.start("semiRealisticDamage=true");
        world = new World(false);
        mob = target(world);
        Entity pellet = fireAtTarget(world, new EntityTwelvePoundCanisterShot(world));
        assertEquals(995.0F, mob.getHealth());
        assertTrue(pellet.field_70128_L);
        assertEquals(1, mob.func_70660_b(OldGuns.bleedingEffectHeavy).func_76458_c());
        // These three pellets are fired one after another in the same world. Each must have
        // field_70128_L true after its two ticks, and toString labels a failing one.
        Entity[] pellets = {new EntityTwelvePoundCanisterFireShot(world), new EntitySixPoundCanisterFireShot(world), new EntitySixPoundCanisterShot(world)};
        for (Entity other : pellets) {
            assertTrue(fireAtTarget(world, other).field_70128_L, other.toString());
        }
        // Each row holds a shell, the fragment class it should leave and the expected count. Fired
        // at a mob, the shells give the same 25 and 15 as when dropped on stone.
        Object[][] shells = {{new EntitySixPoundShrapnelShell(world), EntitySixPoundCanisterShot.class, 25}, {new EntitySixPoundFireShell(world), EntitySixPoundCanisterFireShot.class, 15}};
        for (Object[] shell : shells) {
            world = new World(false);
            target(world);
            assertTrue(fireAtTarget(world, (Entity) shell[0]).field_70128_L, shell[0].toString());
            assertEquals(shell[2], count(world, (Class<?>) shell[1]));
        }
        world = new World(false);
        mob = target(world);
        // In realistic mode the cannon ball still takes 100 health, but it records no explosion
        // and leaves heavy bleeding instead.
        fireAtTarget(world, new EntityTwelvePoundCannonBall(world));
        assertEquals(900.0F, mob.getHealth());
        assertTrue(world.explosions.isEmpty());
        assertTrue(mob.func_70644_a(OldGuns.bleedingEffectHeavy));
    }

    /**
     * There are three pairings: twelve-pound shot with a twelve-pound cannon, twelve-pound shot
     * with a six-pound cannon, and six-pound shot with a six-pound cannon. Each cannon stands
     * where the mob would, at (0, 64, 5).
     */
    @Test
    void canisterShotsPassThroughThePiecesTheySpare() {
        ModStart.start("semiRealisticDamage=false");
        Entity[][] cases = new Entity[3][];
        World[] worlds = {new World(false), new World(false), new World(false)};
        cases[0] = new Entity[] {new EntityTwelvePoundCanisterShot(worlds[0]), new EntityTwelvePoundCannon(worlds[0], 0, 64, 5)};
        cases[1] = new Entity[] {new EntityTwelvePoundCanisterShot(worlds[1]), new EntitySixPoundCannon(worlds[1], 0, 64, 5)};
        cases[2] = new Entity[] {new EntitySixPoundCanisterShot(worlds[2]), new EntitySixPoundCannon(worlds[2], 0, 64, 5)};
        for (int i = 0; i < cases.length; i++) {
            Entity piece = cases[i][1];
            // The cannon is spawned before the pellet, so it is already in the world when the
            // pellet arrives.
            worlds[i].func_72838_d(piece);
            Entity pellet = fireAtTarget(worlds[i], cases[i][0]);
            // Neither the pellet nor the cannon gets field_70128_L, and the cannon's
            // func_70096_w().func_111145_d(19) stays 0.0. The shot leaves the piece untouched.
            assertFalse(pellet.field_70128_L, pellet + " into " + piece);
            assertFalse(piece.field_70128_L);
            assertEquals(0.0F, piece.func_70096_w().func_111145_d(19));
        }
    }

    @Test
    void artilleryIsCraftedFromPartsAndIncendiaryShotOnlyWhenAllowed() {
        ModStart.start();
        ItemStack barrel = new ItemStack(OldGunsItem.TWELVE_POUND_CANNON_BARREL.getInstance());
        ItemStack wheel = new ItemStack(OldGunsItem.CANNON_WHEEL.getInstance());
        ItemStack hinge = new ItemStack(OldGunsItem.CANNON_HINGE.getInstance());
        ItemStack base = new ItemStack(OldGunsItem.CANNON_BASE.getInstance());
        // The list is passed to grid in order, with null for empty cells: one barrel, two wheels,
        // a hinge and a base make the twelve-pound cannon.
        assertSame(OldGunsItem.TWELVE_POUND_CANNON.getInstance(), craft(grid(null, barrel, null, wheel, hinge, wheel, null, base)).func_77973_b());
        ItemStack iron = new ItemStack(Items.field_151042_j);
        ItemStack ironBlock = new ItemStack(Blocks.field_150339_S);
        // Six iron stacks and one ironBlock, with two empty cells, make the six-pound barrel.
        assertSame(OldGunsItem.SIX_POUND_CANNON_BARREL.getInstance(), craft(grid(iron, iron, iron, null, null, ironBlock, iron, iron, iron)).func_77973_b());
        ItemStack netherrack = new ItemStack(Blocks.field_150424_aL);
        ItemStack canister = new ItemStack(OldGunsItem.TWELVE_POUND_CANISTER_SHOT.getInstance());
        // Four netherrack stacks around one twelve-pound canister shot make its incendiary version
        // while incendiary artillery is allowed.
        ItemStack[] fireShot = {null, netherrack, null, netherrack, canister, netherrack, null, netherrack};
        assertSame(OldGunsItem.TWELVE_POUND_CANISTER_FIRE_SHOT.getInstance(), craft(grid(fireShot)).func_77973_b());

        // With allowIncendiaryArtillery=false the same grid gives null while the cannon recipe
        // still works, so the setting removes only the incendiary recipe among those checked.
        ModStart.start("allowIncendiaryArtillery=false");
        assertNull(craft(grid(fireShot)));
        assertSame(OldGunsItem.TWELVE_POUND_CANNON.getInstance(), craft(grid(null, barrel, null, wheel, hinge, wheel, null, base)).func_77973_b());
    }
}
