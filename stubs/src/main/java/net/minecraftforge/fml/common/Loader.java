// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import net.minecraft.client.resources.model.ModelBakery;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraft.item.crafting.CraftingManager;

/**
 * The host's loader, on the client side: starts a new game's registries, makes the @Mod class,
 * sets its @Mod.Instance and @SidedProxy fields, and calls its @Mod.EventHandler methods with the
 * pre-init (suggesting config/MODID.cfg under the game folder), init and post-init events.
 */
public class Loader {
    public static void main(String[] args) throws Exception {
        load(args[0], new File("."));
        System.out.println("items: " + GameRegistry.getItems().size());
        System.out.println("entities: " + EntityRegistry.getRegistered().size());
        System.out.println("recipes: " + CraftingManager.func_77594_a().func_77592_b().size());
        System.out.println("renderers: " + RenderingRegistry.getRenderers().size());
        System.out.println("GUI handlers: " + NetworkRegistry.INSTANCE.getGuiHandlers().size());
        System.out.println("channels: " + NetworkRegistry.INSTANCE.getChannels().size());
        System.out.println("event listeners: " + MinecraftForge.EVENT_BUS.getListeners().size());
    }

    public static Object load(String modClassName, File gameDir) throws Exception {
        GameRegistry.reset();
        OreDictionary.reset();
        EntityRegistry.reset();
        RenderingRegistry.reset();
        NetworkRegistry.INSTANCE.reset();
        ModelBakery.reset();
        for (Object listener : MinecraftForge.EVENT_BUS.getListeners()) MinecraftForge.EVENT_BUS.unregister(listener);

        Class<?> modClass = Class.forName(modClassName);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) throw new IllegalArgumentException(modClassName + " is not a @Mod class");
        Object instance = modClass.newInstance();
        for (Field f : modClass.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            f.setAccessible(true);
            if (f.isAnnotationPresent(Mod.Instance.class)) f.set(null, instance);
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) f.set(null, Class.forName(proxy.clientSide()).newInstance());
        }
        // Only these three lifecycle events are sent, whereas the host also sends events such as
        // construction before pre-init and load-complete after post-init.
        Object[] events = {
            new FMLPreInitializationEvent(new File(new File(gameDir, "config"), mod.modid() + ".cfg")),
            new FMLInitializationEvent(),
            new FMLPostInitializationEvent()
        };
        for (Object event : events) {
            for (Method m : modClass.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterTypes().length == 1 && m.getParameterTypes()[0] == event.getClass()) {
                    m.setAccessible(true);
                    m.invoke(instance, event);
                }
            }
        }
        return instance;
    }
}
