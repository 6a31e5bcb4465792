// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;

public class Potion {
    public static final Potion[] field_76425_a = new Potion[32];
    public static final Potion field_76421_d = new Potion(2, new ResourceLocation("slowness"), true, 5926017);

    public final int field_76415_H;
    private final boolean isBadEffect;
    private final int liquidColor;
    private int statusIconIndex = -1;

    protected Potion(int potionID, ResourceLocation location, boolean badEffect, int potionColor) {
        this.field_76415_H = potionID;
        field_76425_a[potionID] = this;
        this.isBadEffect = badEffect;
        this.liquidColor = potionColor;
    }

    public Potion func_76399_b(int x, int y) {
        this.statusIconIndex = x + y * 8;
        return this;
    }

    public boolean func_76398_f() { return statusIconIndex >= 0; }

    public boolean isBadEffect() { return isBadEffect; }
}
