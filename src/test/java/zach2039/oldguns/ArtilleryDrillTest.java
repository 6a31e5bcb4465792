/*
 * Tests that place each artillery item as a piece and then work it only through right-clicks,
 * holding whatever stack the crew member carries. place runs the item's block-use method in a new
 * world and returns the spawned piece, while piece builds one directly without spawning it. State
 * is read back from the piece's data watcher: the int slots 20 to 24 and 26, and the float power
 * at id 25. The outcomes are checked through the world's entity list, sounds and explosions, and
 * through the player's chat.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.BlockPos;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannonTowed;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundMortar;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundShrapnelShell;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCannonBall;

/** Placing the artillery pieces and working them: the crew drill, aim, readout, packing, breaking. */
class ArtilleryDrillTest {

    /**
     * The order here matches the parallel arrays in the tests (pieces, bounds, names, caps), so
     * reordering it means reordering all of them.
     */
    private static final OldGunsItem[] ITEMS = {OldGunsItem.TWELVE_POUND_CANNON, OldGunsItem.SIX_POUND_MORTAR, OldGunsItem.SIX_POUND_CANNON};

    @BeforeAll
    static void start() {
        // Runs once, before any test in this class.
        ModStart.start();
    }

    /** A piece of the kind the given item places, in the given world but not spawned there. */
    private static Entity piece(OldGunsItem item, World world) {
        // Any item other than the mortar or the six pound cannon falls through to the twelve pound
        // cannon.
        return item == OldGunsItem.SIX_POUND_MORTAR ? new EntitySixPoundMortar(world, 0, 64, 0)
                : item == OldGunsItem.SIX_POUND_CANNON ? new EntitySixPoundCannon(world, 0, 64, 0) : new EntityTwelvePoundCannon(world, 0, 64, 0);
    }

    /** The piece that the given artillery item puts on a block of a new world. */
    private static Entity place(OldGunsItem item) {
        // Each call gets its own world, so the placed piece is the only entity and index 0 finds
        // it.
        World world = new World(false);
        ItemStack stack = new ItemStack(item.getInstance());
        // Uses the top face of block (0, 63, 0) with hit offsets 0.5, 1, 0.5; as the first test
        // shows for another block, the piece lands at the centre one block up.
        stack.func_77973_b().func_180614_a(stack, new EntityPlayer(world), world, new BlockPos(0, 63, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        return world.getEntities().get(0);
    }

    /** Right-clicks the piece holding the given stack (or nothing) and returns that stack. */
    private static ItemStack click(Entity piece, EntityPlayer player, ItemStack held) {
        // The stack goes into inventory slot 0 before the interaction, and the same object is
        // returned, so callers can check how much the piece took from it; null means an empty
        // hand.
        player.field_71071_by.func_70299_a(0, held);
        piece.func_130002_c(player);
        return held;
    }

    private static ItemStack click(Entity piece, EntityPlayer player, OldGunsItem held) {
        return click(piece, player, new ItemStack(held.getInstance()));
    }

    /** Everything in the piece's world besides the piece. */
    private static List<Entity> others(Entity piece) {
        // A copy, so removing the piece leaves the world's own list untouched.
        List<Entity> others = new ArrayList<Entity>(piece.field_70170_p.getEntities());
        others.remove(piece);
        return others;
    }

    private static int slot(Entity piece, int id) {
        // Reads the int at the given data watcher id.
        return piece.func_70096_w().func_75679_c(id);
    }

    private static float power(Entity piece) {
        // The charge power is the float at data watcher id 25, and it is checked apart from the
        // int slots.
        return piece.func_70096_w().func_111145_d(25);
    }

    @Test
    void eachArtilleryItemPutsItsPieceOnTheBlockUsedAndIsUsedUpOutsideCreative() {
        Class<?>[] pieces = {EntityTwelvePoundCannon.class, EntitySixPoundMortar.class, EntitySixPoundCannon.class};
        for (int i = 0; i < ITEMS.length; i++) {
            World world = new World(false);
            EntityPlayer player = new EntityPlayer(world);
            ItemStack stack = new ItemStack(ITEMS[i].getInstance());
            assertTrue(stack.func_77973_b().func_180614_a(stack, player, world, new BlockPos(3, 63, -2), EnumFacing.UP, 0.5F, 1.0F, 0.5F));
            assertEquals(1, world.getEntities().size());
            Entity piece = world.getEntities().get(0);
            assertSame(pieces[i], piece.getClass());
            // Worked example: block (3, 63, -2) with face UP gives (3.5, 64, -1.5), centred in x
            // and z and one block above.
            assertArrayEquals(new double[] {3.5, 64, -1.5}, new double[] {piece.field_70165_t, piece.field_70163_u, piece.field_70161_v});
            assertEquals(0, stack.field_77994_a);
            assertSame(ITEMS[i].getInstance(), piece.getPickedResult(null).func_77973_b());

            // The same world and player are reused, so the entity count goes from 1 to 2, while in
            // creative the stack stays at 1.
            player.field_71075_bZ.field_75098_d = true;
            stack = new ItemStack(ITEMS[i].getInstance());
            stack.func_77973_b().func_180614_a(stack, player, world, new BlockPos(0, 63, 0), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
            assertEquals(2, world.getEntities().size());
            assertEquals(1, stack.field_77994_a);
        }
    }

    @Test
    void chargeRamShotRamAndLongMatchFireTheLoadedKindAndClearTheSlots() {
        // Each row holds the piece, the ammunition, the projectile class expected and how many of
        // them: canister shot gives 35, while a ball or a shell gives 1.
        Object[][] cases = {
            {OldGunsItem.TWELVE_POUND_CANNON, OldGunsItem.TWELVE_POUND_CANNONBALL, EntityTwelvePoundCannonBall.class, 1},
            {OldGunsItem.TWELVE_POUND_CANNON, OldGunsItem.TWELVE_POUND_CANISTER_SHOT, EntityTwelvePoundCanisterShot.class, 35},
            {OldGunsItem.SIX_POUND_MORTAR, OldGunsItem.SIX_POUND_SHRAPNEL_SHELL, EntitySixPoundShrapnelShell.class, 1},
            {OldGunsItem.SIX_POUND_CANNON, OldGunsItem.SIX_POUND_CANISTER_SHOT, EntitySixPoundCanisterShot.class, 35},
        };
        for (Object[] c : cases) {
            Entity piece = place((OldGunsItem) c[0]);
            EntityPlayer crew = new EntityPlayer(piece.field_70170_p);
            // The order is charge, ram, shot, ram; slot 23 reads 1 only after the second ram.
            ItemStack charge = click(piece, crew, OldGunsItem.SMALL_CANNON_CHARGE);
            click(piece, crew, OldGunsItem.CANNON_RAMROD);
            ItemStack shot = click(piece, crew, (OldGunsItem) c[1]);
            click(piece, crew, OldGunsItem.CANNON_RAMROD);
            assertEquals(1, slot(piece, 23), c[1] + " rammed");
            click(piece, crew, OldGunsItem.CANNON_LONG_MATCH);

            List<Entity> fired = others(piece);
            assertEquals(c[3], fired.size(), c[1].toString());
            for (Entity projectile : fired) {
                assertSame(c[2], projectile.getClass());
            }
            // Both the charge and the shot stack drop from 1 to 0.
            assertEquals(0, charge.field_77994_a);
            assertEquals(0, shot.field_77994_a);
            // After firing, every loading slot reads 0 again, and the power goes back to 0.
            for (int id : new int[] {20, 21, 22, 23, 24, 26}) {
                assertEquals(0, slot(piece, id), "slot " + id);
            }
            assertEquals(0.0F, power(piece));
            assertTrue(piece.field_70170_p.sounds.contains("ambient.weather.thunder"));
        }
    }

    @Test
    void rangeFinderAimsWithinEachPiecesBoundsAndTheBookReadsOutThePiece() {
        // The first value is the pitch after twelve range finder clicks standing, the second after
        // twelve more while sneaking; both cannons share -14 to 7, while the mortar has -77 to
        // -42.
        float[][] bounds = {{-14, 7}, {-77, -42}, {-14, 7}};
        String[] names = {"//Cannon: 12 Pound Cannon", "//Mortar: 6 Pound Mortar", "//Cannon: 6 Pound Cannon"};
        for (int i = 0; i < ITEMS.length; i++) {
            Entity piece = place(ITEMS[i]);
            EntityPlayer crew = new EntityPlayer(piece.field_70170_p);
            for (int n = 0; n < 12; n++) {
                click(piece, crew, OldGunsItem.CANNON_RANGE_FINDER);
            }
            assertEquals(bounds[i][0], piece.field_70125_A, ITEMS[i].name());
            crew.func_70095_a(true);
            for (int n = 0; n < 12; n++) {
                click(piece, crew, OldGunsItem.CANNON_RANGE_FINDER);
            }
            assertEquals(bounds[i][1], piece.field_70125_A, ITEMS[i].name());

            // The readout is taken from an unplaced piece in a world built with true; a pitch of
            // -14 reads out as 14.
            Entity seen = piece(ITEMS[i], new World(true));
            seen.field_70125_A = -14;
            EntityPlayer reader = new EntityPlayer(seen.field_70170_p);
            reader.func_70095_a(true);
            click(seen, reader, OldGunsItem.ARTILLERY_BOOK);
            assertEquals(names[i], reader.chat.get(0));
            assertEquals("//Current Pitch: 14", reader.chat.get(3));
            assertEquals(5, reader.chat.size());
        }
    }

    @Test
    void sneakingWithAnEmptyHandPacksAndUnpacksAndDamageBreaksThePieceIntoItsParts() {
        Entity cannon = place(OldGunsItem.TWELVE_POUND_CANNON);
        EntityPlayer crew = new EntityPlayer(cannon.field_70170_p);
        crew.func_70095_a(true);
        // Sneaking with an empty hand toggles the packed state and reports each change in chat.
        click(cannon, crew, (ItemStack) null);
        assertTrue(cannon.func_70115_ae());
        click(cannon, crew, (ItemStack) null);
        assertFalse(cannon.func_70115_ae());
        assertEquals(Arrays.asList("Cannon packed.", "Cannon unpacked."), crew.chat);
        crew.func_70095_a(false);
        // Once a charge is in, a sneaking empty-hand click leaves the piece unpacked and adds a
        // refusal as the third chat line.
        click(cannon, crew, OldGunsItem.SMALL_CANNON_CHARGE);
        crew.func_70095_a(true);
        click(cannon, crew, (ItemStack) null);
        assertFalse(cannon.func_70115_ae());
        assertEquals("Cannot pick up a cannon currently in use.", crew.chat.get(2));

        Entity six = place(OldGunsItem.SIX_POUND_CANNON);
        // 11 damage breaks the six pound cannon into its parts, dropped in the order barrel, two
        // wheels, base, hinge.
        assertTrue(six.func_70097_a(DamageSource.field_76377_j, 11.0F));
        assertTrue(six.field_70128_L);
        List<String> drops = new ArrayList<String>();
        for (Entity e : others(six)) {
            ItemStack stack = ((EntityItem) e).func_92059_d();
            drops.add(stack.field_77994_a + " " + stack.func_77973_b());
        }
        assertEquals(Arrays.asList("1 item.six_pound_cannon_barrel", "2 item.cannon_wheel", "1 item.cannon_base", "1 item.cannon_hinge"), drops);

        Entity[] burning = {place(OldGunsItem.TWELVE_POUND_CANNON), place(OldGunsItem.SIX_POUND_MORTAR), new EntitySixPoundCannonTowed(new World(false), 0, 64, 0)};
        for (Entity piece : burning) {
            // The piece is set burning before the 11 damage; the test expects 4 drop entities, one
            // for each part, and none twice.
            piece.func_70015_d(5);
            piece.func_70097_a(DamageSource.field_76377_j, 11.0F);
            assertEquals(4, others(piece).size(), piece + " drops each part once");
        }

        Entity mortar = place(OldGunsItem.SIX_POUND_MORTAR);
        // 5 damage alone leaves the mortar standing, but 1 damage from a creative player removes
        // it with no drops.
        mortar.func_70097_a(DamageSource.field_76377_j, 5.0F);
        assertFalse(mortar.field_70128_L);
        EntityPlayer creative = new EntityPlayer(mortar.field_70170_p);
        creative.field_71075_bZ.field_75098_d = true;
        mortar.func_70097_a(new EntityDamageSource("player", creative), 1.0F);
        assertTrue(mortar.field_70128_L);
        assertTrue(others(mortar).isEmpty());
    }

    @Test
    void aChargedAndRammedPieceIsStillSoAfterSavingAndLoading() {
        for (OldGunsItem item : ITEMS) {
            Entity piece = place(item);
            EntityPlayer crew = new EntityPlayer(piece.field_70170_p);
            click(piece, crew, OldGunsItem.SMALL_CANNON_CHARGE);
            click(piece, crew, OldGunsItem.CANNON_RAMROD);
            NBTTagCompound saved = new NBTTagCompound();
            // The piece is saved to NBT and loaded into a new piece that was never spawned, so
            // only the saved tag can carry the state.
            piece.func_70109_d(saved);
            Entity loaded = piece(item, new World(false));
            loaded.func_70020_e(saved);
            // After one charge and one ram, slots 20, 21 and 24 read 1 and the power reads 1.0.
            assertArrayEquals(new int[] {1, 1, 1}, new int[] {slot(loaded, 20), slot(loaded, 21), slot(loaded, 24)}, item.name());
            assertEquals(1.0F, power(loaded));
        }
    }

    @Test
    void aPieceMovesByItsMotionOncePerTick() {
        World world = new World(false);
        Entity[] pieces = {piece(OldGunsItem.TWELVE_POUND_CANNON, world), piece(OldGunsItem.SIX_POUND_MORTAR, world), new EntitySixPoundCannonTowed(world, 0, 64, 0)};
        for (Entity piece : pieces) {
            piece.field_70159_w = 0.1D;
            piece.func_70071_h_();
            // Worked example: x starts at 0 with motion 0.1, so after one tick x is 0.1, within
            // 1e-6.
            assertEquals(0.1D, piece.field_70165_t, 1.0E-6D, piece.toString());
        }
    }

    @Test
    void chargesStopAtEachPiecesPowerCap() {
        // Eight charges come from one stack of 8; the power stops at the cap and the rest stay in
        // the stack, so the mortar's cap of 3 leaves 5.
        int[] caps = {5, 3, 5};
        for (int i = 0; i < ITEMS.length; i++) {
            Entity piece = place(ITEMS[i]);
            EntityPlayer crew = new EntityPlayer(piece.field_70170_p);
            ItemStack charges = new ItemStack(OldGunsItem.SMALL_CANNON_CHARGE.getInstance(), 8);
            for (int n = 0; n < 8; n++) {
                click(piece, crew, charges);
            }
            assertEquals(caps[i], power(piece), ITEMS[i].name());
            assertEquals(8 - caps[i], charges.field_77994_a);
        }
    }

    @Test
    void outOfOrderStepsLoadAndFireNothing() {
        // The mortar and the six pound cannon both use the six pound cannonball.
        OldGunsItem[] shots = {OldGunsItem.TWELVE_POUND_CANNONBALL, OldGunsItem.SIX_POUND_CANNONBALL, OldGunsItem.SIX_POUND_CANNONBALL};
        for (int i = 0; i < ITEMS.length; i++) {
            Entity piece = place(ITEMS[i]);
            EntityPlayer crew = new EntityPlayer(piece.field_70170_p);
            // A shot into an empty bore, then the long match on it
            assertEquals(1, click(piece, crew, shots[i]).field_77994_a);
            // A stack size still at 1 shows that the shot was refused.
            click(piece, crew, OldGunsItem.CANNON_LONG_MATCH);
            // A shot before the charge is rammed
            click(piece, crew, OldGunsItem.SMALL_CANNON_CHARGE);
            assertEquals(1, click(piece, crew, shots[i]).field_77994_a);
            // Slot 22 stays 0 when a shot is offered before the charge is rammed.
            assertEquals(0, slot(piece, 22), ITEMS[i].name());
            // A rammed charge with no shot
            click(piece, crew, OldGunsItem.CANNON_RAMROD);
            click(piece, crew, OldGunsItem.CANNON_RAMROD);
            click(piece, crew, OldGunsItem.CANNON_LONG_MATCH);
            // The long match on a rammed charge with no shot fires nothing: slot 23 stays 0, slot
            // 20 keeps its 1, and there are no entities and no explosions.
            assertEquals(0, slot(piece, 23));
            assertEquals(1, slot(piece, 20));
            assertTrue(others(piece).isEmpty());
            assertTrue(piece.field_70170_p.explosions.isEmpty());
            // Another kind of piece's shot is not taken
            OldGunsItem foreign = shots[i] == OldGunsItem.TWELVE_POUND_CANNONBALL ? OldGunsItem.SIX_POUND_CANNONBALL : OldGunsItem.TWELVE_POUND_CANNONBALL;
            assertEquals(1, click(piece, crew, foreign).field_77994_a);
            assertEquals(0, slot(piece, 22));
        }
    }
}
