package zach2039.oldguns.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import zach2039.oldguns.ModStart;
import zach2039.oldguns.client.render.pistolbullets.RenderFlintlockPistolBullet;

class RenderersTest {

    /**
     * Looks only at fields declared by the renderer's own class, not its superclasses. If the
     * class declares more than one model field, which one comes back is not fixed, because
     * getDeclaredFields has no set order.
     */
    private static ModelBase modelOf(Render renderer) throws IllegalAccessException {
        for (Field f : renderer.getClass().getDeclaredFields()) {
            if (ModelBase.class.isAssignableFrom(f.getType())) {
                f.setAccessible(true);
                return (ModelBase) f.get(renderer);
            }
        }
        throw new AssertionError(renderer + " has no model");
    }

    /**
     * Only the renderer's own declared method is found, so a renderer that inherits func_110775_a
     * rather than overriding it fails the test with NoSuchMethodException.
     */
    private static ResourceLocation textureOf(Render renderer, Entity entity) throws Exception {
        Method texture = renderer.getClass().getDeclaredMethod("func_110775_a", Entity.class);
        texture.setAccessible(true);
        return (ResourceLocation) texture.invoke(renderer, entity);
    }

    @Test
    void eachRegisteredRendererDrawsAnEntityOfItsKind() throws Exception {
        ModStart.start();
        TextureManager textures = Minecraft.func_71410_x().func_110434_K();
        ResourceLocation elsewhere = new ResourceLocation("oldguns", "textures/client/gui/GuiArtilleryGuideTitle.png");
        World world = new World(true);

        for (Map.Entry<Class<?>, Render> entry : RenderingRegistry.getRenderers().entrySet()) {
            // Every entity class keyed in the registry needs a public constructor that takes a
            // World.
            Entity entity = (Entity) entry.getKey().getConstructor(World.class).newInstance(world);
            Render renderer = entry.getValue();
            ModelBase model = modelOf(renderer);
            // Counts build up across renders, so only the increase from this render is checked.
            int drawn = model.renderCount;
            textures.func_110577_a(elsewhere);

            renderer.func_76986_a(entity, 1.0D, 2.0D, 3.0D, 30.0F, 0.5F);

            String what = renderer.getClass().getSimpleName();
            assertEquals(drawn + 1, model.renderCount, what);
            // Each part must have been drawn as often as the model, so a part that was skipped or
            // drawn twice shows up here.
            for (ModelRenderer part : model.field_78092_r) assertEquals(model.renderCount, part.renderCount, what);
            assertEquals(textureOf(renderer, entity), textures.getBoundTexture(), what);
            assertTrue(textures.getBoundTexture().getResourcePath().startsWith("textures/entity/"), what);
        }
    }

    @Test
    void everyRendererInTheBuildIsRegisteredOnceForARegisteredEntityTheSubPackageCopyWinning() throws Exception {
        ModStart.start();
        // The bullet renderer lives in render/pistolbullets, so two parent steps reach the render
        // package directory. This works only when the classes sit in directories, not inside a
        // jar.
        File renderDir = new File(RenderFlintlockPistolBullet.class.getResource("RenderFlintlockPistolBullet.class").toURI()).getParentFile().getParentFile();
        Set<String> inSubPackages = new HashSet<String>();
        Set<String> flat = new HashSet<String>();
        Set<String> expected = new TreeSet<String>();
        for (File dir : renderDir.listFiles()) {
            if (!dir.isDirectory()) continue;
            for (String file : dir.list()) {
                // Skips nested and anonymous classes and any file that is not a class file.
                if (!file.endsWith(".class") || file.contains("$")) continue;
                inSubPackages.add(file);
                expected.add(dir.getName() + "." + file.replace(".class", ""));
            }
        }
        for (String file : renderDir.list()) {
            if (file.endsWith(".class") && !file.contains("$")) flat.add(file);
        }
        // Only file names are compared, so a flat Foo.class passes if any sub-package has a
        // Foo.class.
        assertTrue(inSubPackages.containsAll(flat), "a renderer with no sub-package copy: " + flat);

        Set<String> registered = new TreeSet<String>();
        for (Map.Entry<Class<?>, Render> entry : RenderingRegistry.getRenderers().entrySet()) {
            registered.add(entry.getValue().getClass().getName().replace("zach2039.oldguns.client.render.", ""));
            assertTrue(EntityRegistry.getRegistered().containsKey(entry.getKey()), entry.getKey() + " is not registered");
            assertNotEquals(entry.getKey(), Entity.class);
        }
        assertEquals(expected, registered);
        assertEquals(expected.size(), RenderingRegistry.getRenderers().size());
    }
}
