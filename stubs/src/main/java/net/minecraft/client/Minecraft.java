// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;

/** The client: its player, settings, texture manager, render manager and the screen shown. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public EntityPlayer field_71439_g;
    public GameSettings field_71474_y = new GameSettings();
    public GuiScreen field_71462_r;
    public int field_71443_c = 854;
    public int field_71440_d = 480;
    private final TextureManager renderEngine = new TextureManager();
    private final RenderManager renderManager = new RenderManager(renderEngine);

    public static Minecraft func_71410_x() { return INSTANCE; }

    public TextureManager func_110434_K() { return renderEngine; }

    public RenderManager func_175598_ae() { return renderManager; }

    /** Shows the screen (null closes it), sizing it and calling its init. */
    public void func_147108_a(GuiScreen screen) {
        this.field_71462_r = screen;
        if (screen != null) screen.func_146280_a(this, field_71443_c, field_71440_d);
    }
}
