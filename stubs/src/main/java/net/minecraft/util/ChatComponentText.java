// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.util;

public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    public String func_150261_e() { return text; }

    @Override
    public String toString() { return text; }
}
