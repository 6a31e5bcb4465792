// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** A map of named typed values (int, float, boolean, compound) that can be written to bytes and read back. */
public class NBTTagCompound {
    private final Map<String, Object> values = new LinkedHashMap<String, Object>();

    public void func_74768_a(String key, int value) { values.put(key, value); }
    public int func_74762_e(String key) { Object v = values.get(key); return v instanceof Integer ? (Integer) v : 0; }
    public void func_74776_a(String key, float value) { values.put(key, value); }
    public float func_74760_g(String key) { Object v = values.get(key); return v instanceof Float ? (Float) v : 0.0F; }
    public void func_74757_a(String key, boolean value) { values.put(key, value); }
    public boolean func_74767_n(String key) { Object v = values.get(key); return v instanceof Boolean && (Boolean) v; }
    public void func_74782_a(String key, NBTTagCompound value) { values.put(key, value); }

    /** The compound under key, or a new empty one (not stored) when there is none. */
    public NBTTagCompound func_74775_l(String key) {
        Object v = values.get(key);
        return v instanceof NBTTagCompound ? (NBTTagCompound) v : new NBTTagCompound();
    }

    public void write(DataOutput out) throws IOException {
        out.writeInt(values.size());
        for (Map.Entry<String, Object> e : values.entrySet()) {
            out.writeUTF(e.getKey());
            Object v = e.getValue();
            if (v instanceof Integer) { out.writeByte(1); out.writeInt((Integer) v); }
            else if (v instanceof Float) { out.writeByte(2); out.writeFloat((Float) v); }
            else if (v instanceof Boolean) { out.writeByte(3); out.writeBoolean((Boolean) v); }
            else { out.writeByte(5); ((NBTTagCompound) v).write(out); }
        }
    }

    public static NBTTagCompound read(DataInput in) throws IOException {
        NBTTagCompound tag = new NBTTagCompound();
        int n = in.readInt();
        for (int i = 0; i < n; i++) {
            String key = in.readUTF();
            switch (in.readByte()) {
                case 1: tag.values.put(key, in.readInt()); break;
                case 2: tag.values.put(key, in.readFloat()); break;
                case 3: tag.values.put(key, in.readBoolean()); break;
                default: tag.values.put(key, read(in));
            }
        }
        return tag;
    }

    @Override
    public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).values.equals(values); }

    @Override
    public int hashCode() { return values.hashCode(); }

    @Override
    public String toString() { return values.toString(); }
}
