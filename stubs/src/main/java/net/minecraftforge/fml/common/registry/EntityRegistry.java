// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps each mod entity class under its name and id. */
public class EntityRegistry {
    private static final Map<Class<?>, String> NAMES = new LinkedHashMap<Class<?>, String>();
    private static final Map<Integer, Class<?>> IDS = new LinkedHashMap<Integer, Class<?>>();

    public static void registerModEntity(Class<?> entityClass, String entityName, int id, Object mod, int trackingRange, int updateFrequency, boolean sendsVelocityUpdates) {
        if (IDS.containsKey(id) || NAMES.containsKey(entityClass)) throw new IllegalArgumentException("Entity registered twice: " + entityName);
        NAMES.put(entityClass, entityName);
        IDS.put(id, entityClass);
    }

    public static Map<Class<?>, String> getRegistered() { return NAMES; }

    public static void reset() {
        NAMES.clear();
        IDS.clear();
    }
}
