// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

/** Numbered slots of an entity's synchronised values. */
public class DataWatcher {
    private final Map<Integer, Object> slots = new HashMap<Integer, Object>();

    public DataWatcher(Entity owner) {}

    public void func_75682_a(int id, Object value) {
        if (slots.containsKey(id)) throw new IllegalArgumentException("Duplicate id value for " + id + "!");
        slots.put(id, value);
    }

    public void func_75692_b(int id, Object value) {
        if (!slots.containsKey(id)) throw new IllegalArgumentException("No watched object for " + id);
        slots.put(id, value);
    }

    public int func_75679_c(int id) { return (Integer) slots.get(id); }

    public float func_111145_d(int id) { return (Float) slots.get(id); }
}
