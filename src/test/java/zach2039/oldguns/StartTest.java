/*
 * Checks what starting the mod sets up: items, entities, recipes, the first event listener, the
 * channel's message handler, the GUI handler and renderers. It also checks that items declaring a
 * no-argument getMetadata return 0, and that config lines written before a start change the config
 * values and recipes. Each test calls ModStart.start itself, and makes scans the registered recipe
 * list for an output of a given item.
 */
package zach2039.oldguns;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.OldGunsEventHandler;
import zach2039.oldguns.common.OldGunsGuiHandler;
import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.OldGunsMessage;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;
import zach2039.oldguns.common.entity.bullets.pistolbullets.EntityFlintlockPistolBullet;

class StartTest {

    /**
     * Any recipe whose func_77571_b output has the item's instance counts; recipes with a null
     * output are skipped.
     */
    private static boolean makes(OldGunsItem item) {
        for (IRecipe recipe : CraftingManager.func_77594_a().func_77592_b()) {
            if (recipe.func_77571_b() != null && recipe.func_77571_b().func_77973_b() == item.getInstance()) {
                return true;
            }
        }
        return false;
    }

    @Test
    void startRegistersItemsEntitiesRecipesHandlersAndChannel() {
        ModStart.start();

        for (OldGunsItem item : OldGunsItem.values()) {
            // Every OldGunsItem must be registered under its raw name as the same instance
            // getInstance returns.
            assertSame(item.getInstance(), GameRegistry.getItems().get(item.getRawName()), item.name());
        }
        assertTrue(EntityRegistry.getRegistered().containsKey(EntityFlintlockPistolBullet.class));
        assertTrue(EntityRegistry.getRegistered().containsKey(EntityTwelvePoundCannon.class));
        assertTrue(makes(OldGunsItem.FLINTLOCK_PISTOL));
        assertTrue(makes(OldGunsItem.CAPLOCK_REVOLVER));
        assertTrue(makes(OldGunsItem.TWELVE_POUND_CANNON));
        // Only the first entry under nuggetIron is checked.
        assertSame(OldGunsItem.IRON_NUGGET.getInstance(), OreDictionary.getOres("nuggetIron").get(0).func_77973_b());
        // Only listener 0 is checked, so the mod's handler must be registered on the bus before
        // any other.
        assertTrue(MinecraftForge.EVENT_BUS.getListeners().get(0) instanceof OldGunsEventHandler);
        Object handler = NetworkRegistry.INSTANCE.getChannels().get(OldGuns.MODID).getHandlers().get(OldGunsMessage.class);
        assertTrue(handler instanceof OldGunsMessage.Handler);
        assertTrue(NetworkRegistry.INSTANCE.getGuiHandler(OldGuns.instance) instanceof OldGunsGuiHandler);
        assertFalse(RenderingRegistry.getRenderers().isEmpty());
    }

    @Test
    void itemsThatGiveAMetadataWithoutAStackGiveThatOfANewStack() throws Exception {
        ModStart.start();
        int asked = 0;
        for (OldGunsItem item : OldGunsItem.values()) {
            // getDeclaredMethods sees only methods the item's own class declares, so inherited
            // getMetadata methods are not called.
            for (Method method : item.getInstance().getClass().getDeclaredMethods()) {
                if (method.getName().equals("getMetadata") && method.getParameterTypes().length == 0) {
                    assertEquals(0, method.invoke(item.getInstance()), item.name());
                    asked++;
                }
            }
        }
        // The count is per enum value, so two values sharing a class that declares getMetadata add
        // two; the total must be exactly 20.
        assertEquals(20, asked);
    }

    @Test
    void configFileChangesTheNextStart() throws Exception {
        // With no config lines, start writes none, so the file read below must have been written
        // by the mod with its defaults.
        File gameDir = ModStart.start();
        assertTrue(OldGunsConfig.allowArtillery);
        String written = new String(Files.readAllBytes(new File(gameDir, "config/oldguns.cfg").toPath()), "UTF-8");
        assertTrue(written.contains("allowArtillery=true") && written.contains("largeBulletBitsReturn=4"), written);

        // The spaced form "allowGunpowderRecipe = false" is expected to take effect as well, since
        // makes(SULFUR) must then be false.
        ModStart.start("allowArtillery=false", "semiRealisticDamage=false", "allowGunpowderRecipe = false");
        assertFalse(OldGunsConfig.semiRealisticDamage);
        assertFalse(makes(OldGunsItem.TWELVE_POUND_CANNON));
        assertFalse(makes(OldGunsItem.SULFUR));
        // Recipes untouched by these settings must still be registered.
        assertTrue(makes(OldGunsItem.FLINTLOCK_PISTOL));
    }
}
