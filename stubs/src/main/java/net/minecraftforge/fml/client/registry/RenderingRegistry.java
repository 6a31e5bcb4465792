// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;

/** Keeps the renderer given for each entity class. */
public class RenderingRegistry {
    private static final Map<Class<?>, Render> RENDERERS = new LinkedHashMap<Class<?>, Render>();

    public static void registerEntityRenderingHandler(Class<?> entityClass, Render renderer) { RENDERERS.put(entityClass, renderer); }

    public static Map<Class<?>, Render> getRenderers() { return RENDERERS; }

    public static void reset() { RENDERERS.clear(); }
}
