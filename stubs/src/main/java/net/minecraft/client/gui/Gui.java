// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.gui;

/** Drawing is not done here; the calls only take their arguments. */
public class Gui {
    public void func_73729_b(int x, int y, int textureX, int textureY, int width, int height) {}
}
