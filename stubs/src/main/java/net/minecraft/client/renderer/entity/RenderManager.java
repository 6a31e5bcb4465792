// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.texture.TextureManager;

public class RenderManager {
    public TextureManager field_78724_e;

    public RenderManager(TextureManager renderEngine) { this.field_78724_e = renderEngine; }
}
