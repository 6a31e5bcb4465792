// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class DamageSource {
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;
    private boolean projectile;

    public DamageSource(String type) { this.field_76373_n = type; }

    /** The entity that caused the damage, or null. */
    public Entity func_76346_g() { return null; }

    public DamageSource func_76349_b() { this.projectile = true; return this; }
}
