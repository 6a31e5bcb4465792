/*
 * Checks that the item models the client can ask for are all registered with ModelBakery. Every
 * OldGunsItem must have its loaded and empty resource names registered, and a flintlock pistol
 * must switch to its empty model after firing. A breech-loading musket must step through three
 * reload models while loading. Every model an overriding getModel returns, over a range of damage,
 * tag and use states, must be registered for that item.
 */
package zach2039.oldguns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.resources.model.ModelBakery;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import zach2039.oldguns.ModStart;
import zach2039.oldguns.common.OldGunsItem;

class ItemModelsTest {

    /** The model the client asks the held item for, as "domain:path". */
    private static String heldModel(EntityPlayer player) {
        ItemStack held = player.func_71045_bC();
        // The use value func_71052_bv is passed only while func_71039_bw is true, and 0 otherwise.
        ModelResourceLocation model = held.func_77973_b().getModel(held, player, player.func_71039_bw() ? player.func_71052_bv() : 0);
        return model.getResourceDomain() + ":" + model.getResourcePath();
    }

    private static List<String> registered(OldGunsItem item) {
        return ModelBakery.getVariantNames().get(item.getInstance());
    }

    @Test
    void gunsAnswerTheirLoadedSpentAndReloadModelsAllRegisteredByTheProxy() {
        ModStart.start();
        for (OldGunsItem item : OldGunsItem.values()) {
            assertTrue(registered(item).containsAll(Arrays.asList(item.getResourceName(), item.getResourceEmptyName())), item.name());
        }

        EntityPlayer shooter = new EntityPlayer(new World(false));
        shooter.field_71071_by.func_70299_a(0, new ItemStack(OldGunsItem.FLINTLOCK_PISTOL.getInstance()));
        assertEquals(OldGunsItem.FLINTLOCK_PISTOL.getResourceName(), heldModel(shooter));
        shooter.useHeldItem();
        // The same 20-tick hold and release HandGunsTest.fire performs.
        for (int i = 0; i < 20; i++) shooter.func_70071_h_();
        shooter.func_71034_by();
        assertEquals(OldGunsItem.FLINTLOCK_PISTOL.getResourceEmptyName(), heldModel(shooter));

        EntityPlayer loader = new EntityPlayer(new World(false));
        loader.field_71071_by.func_70299_a(0, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY.getInstance()));
        // Two powder and one bullet, enough for one load.
        loader.field_71071_by.func_70299_a(1, new ItemStack(Items.field_151016_H, 2));
        loader.field_71071_by.func_70299_a(2, new ItemStack(OldGunsItem.FLINTLOCK_MUSKET_BULLET.getInstance()));
        loader.useHeldItem();
        List<String> frames = new ArrayList<String>();
        for (int i = 0; i < 60; i++) {
            String frame = heldModel(loader);
            // Only changes are recorded, so each model appears once however many ticks it lasts;
            // 60 ticks cover the whole load.
            if (frames.isEmpty() || !frames.get(frames.size() - 1).equals(frame)) frames.add(frame);
            loader.func_70071_h_();
        }
        assertEquals(Arrays.asList("oldguns:flintlock_musket_bl_empty", "oldguns:flintlock_musket_bl_reload1",
                "oldguns:flintlock_musket_bl_reload2", "oldguns:flintlock_musket_bl_reload3",
                OldGunsItem.FLINTLOCK_MUSKET_BL.getResourceName()), frames);
        assertTrue(registered(OldGunsItem.FLINTLOCK_MUSKET_BL_EMPTY).containsAll(frames));
    }

    @Test
    void everyModelAnItemCanAnswerIsRegisteredForThatItem() throws Exception {
        ModStart.start();
        World world = new World(true);
        for (OldGunsItem item : OldGunsItem.values()) {
            Item instance = item.getInstance();
            // Items whose class inherits getModel from Item itself answer no custom model and are
            // skipped.
            if (instance.getClass().getMethod("getModel", ItemStack.class, EntityPlayer.class, int.class).getDeclaringClass() == Item.class) continue;
            // Damage 0 to 6 and both isLoaded values give 14 states per item; 6 reaches the
            // revolver's fully spent state.
            for (int damage = 0; damage <= 6; damage++) {
                for (boolean loaded : new boolean[] {false, true}) {
                    ItemStack stack = new ItemStack(instance, 1, damage);
                    NBTTagCompound tag = new NBTTagCompound();
                    tag.func_74757_a("isLoaded", loaded);
                    stack.func_77982_d(tag);
                    EntityPlayer player = new EntityPlayer(world);
                    player.field_71071_by.func_70299_a(0, stack);
                    assertTrue(registered(item).contains(heldModel(player)), item.name() + " idle at " + damage);
                    // left runs from the maximum use down to 60 below it, or to 0 if the maximum
                    // is smaller: 20 gives 21 values, 20 to 0, while 72000 gives 72000 to 71940.
                    int max = stack.func_77988_m();
                    for (int left = max; left >= Math.max(0, max - 60); left--) {
                        // Each left value is handed to func_71008_a with the stack before the
                        // model is read.
                        player.func_71008_a(stack, left);
                        assertTrue(registered(item).contains(heldModel(player)), item.name() + " in use at " + damage + ", " + left);
                    }
                }
            }
        }
    }
}
