// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
// No GL context exists here: the matrix calls do nothing.
package net.minecraft.client.renderer;

public class GlStateManager {
    public static void func_179094_E() {}

    public static void func_179121_F() {}

    public static void func_179109_b(float x, float y, float z) {}

    public static void func_179137_b(double x, double y, double z) {}

    public static void func_179152_a(float x, float y, float z) {}
}
