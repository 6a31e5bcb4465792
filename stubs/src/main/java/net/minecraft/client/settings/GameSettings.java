// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.client.settings;

public class GameSettings {
    /** The inventory key, E. */
    public KeyBinding field_151445_Q = new KeyBinding(18);
}
