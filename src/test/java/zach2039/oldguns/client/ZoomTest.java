/*
 * Checks the field of view the Forge event bus reports while a player aims a mod gun. fovAiming
 * gives a new player the gun in inventory slot 0, sets sneaking, starts using the item and ticks
 * the given number of times. It then posts an FOVUpdateEvent starting at 1.0 and returns whatever
 * newfov the handlers leave. The expected values all have the form 1 − z × 0.8.
 */
package zach2039.oldguns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.common.MinecraftForge;
import zach2039.oldguns.ModStart;
import zach2039.oldguns.common.OldGunsItem;

class ZoomTest {

    /** The field of view the event bus answers for a player who took aim with the gun for the ticks given. */
    private static float fovAiming(OldGunsItem gun, boolean sneaking, int ticks) {
        EntityPlayer player = new EntityPlayer(new World(true));
        player.field_71071_by.func_70299_a(0, new ItemStack(gun.getInstance()));
        player.func_70095_a(sneaking);
        player.useHeldItem();
        for (int i = 0; i < ticks; i++) player.func_70071_h_();
        FOVUpdateEvent event = new FOVUpdateEvent(player, 1.0F);
        MinecraftForge.EVENT_BUS.post(event);
        return event.newfov;
    }

    @Test
    void sneakingAimWithAMusketOrARifleNarrowsTheView() {
        ModStart.start();
        for (OldGunsItem musket : new OldGunsItem[] {OldGunsItem.FLINTLOCK_MUSKET, OldGunsItem.FLINTLOCK_MUSKET_BL}) {
            // At 20 ticks, the musket's z is expected to be its cap of 0.4, giving 0.68.
            assertEquals(1.0F - 0.4F * 0.8F, fovAiming(musket, true, 20), 1e-6F, musket.name());
        }
        for (OldGunsItem rifle : new OldGunsItem[] {OldGunsItem.FLINTLOCK_RIFLE, OldGunsItem.FLINTLOCK_RIFLE_BL,
                OldGunsItem.CAPLOCK_BOLTACTION_RIFLE, OldGunsItem.CAPLOCK_REVOLVING_RIFLE}) {
            // At 20 ticks, a rifle's z is expected to be 0.6, giving 0.52.
            assertEquals(1.0F - 0.6F * 0.8F, fovAiming(rifle, true, 20), 1e-6F, rifle.name());
        }
        // The pistol is expected to leave the view exactly unchanged.
        assertEquals(1.0F, fovAiming(OldGunsItem.FLINTLOCK_PISTOL, true, 20), 0.0F);
    }

    @Test
    void theZoomGrowsWithTheSquareOfTheAimingTimeBelowItsCapAndOnlyWhileSneaking() {
        ModStart.start();
        assertEquals(1.0F, fovAiming(OldGunsItem.FLINTLOCK_MUSKET, true, 0), 0.0F);
        // After 3 ticks, z is (3/10)² = 0.09, which is below the musket cap of 0.4, so the view is
        // 0.928.
        assertEquals(1.0F - 0.09F * 0.8F, fovAiming(OldGunsItem.FLINTLOCK_MUSKET, true, 3), 1e-6F);
        // After 5 ticks, z is (5/10)² = 0.25, which is below the rifle cap of 0.6, so the view is
        // 0.8.
        assertEquals(1.0F - 0.25F * 0.8F, fovAiming(OldGunsItem.FLINTLOCK_RIFLE, true, 5), 1e-6F);
        // The same 20 ticks without sneaking must leave the view at exactly 1.0.
        assertEquals(1.0F, fovAiming(OldGunsItem.FLINTLOCK_RIFLE, false, 20), 0.0F);
    }
}
