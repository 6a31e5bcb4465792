// Stand-in for the renderer's interface: no GL context exists here, so each call does nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glRotatef(float angle, float x, float y, float z) {}
}
