// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.common.network;

import java.io.IOException;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

/** Writes a compound (or its absence) to a buffer and reads it back. */
public class ByteBufUtils {
    public static void writeTag(ByteBuf to, NBTTagCompound tag) {
        try {
            ByteBufOutputStream out = new ByteBufOutputStream(to);
            out.writeBoolean(tag != null);
            if (tag != null) tag.write(out);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf from) {
        try {
            ByteBufInputStream in = new ByteBufInputStream(from);
            return in.readBoolean() ? NBTTagCompound.read(in) : null;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
