// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Binding looks the texture up among the resources on the class path, and fails when it is absent. */
public class TextureManager {
    private ResourceLocation bound;

    public void func_110577_a(ResourceLocation resource) {
        String path = "/assets/" + resource.getResourceDomain() + "/" + resource.getResourcePath();
        if (TextureManager.class.getResource(path) == null) throw new IllegalStateException("Missing texture " + path);
        this.bound = resource;
    }

    public ResourceLocation getBoundTexture() { return bound; }
}
