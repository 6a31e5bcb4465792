// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material("air");
    public static final Material field_151582_l = new Material("plants");
    public static final Material field_151586_h = new Material("water");
    public static final Material field_151576_e = new Material("rock");
    public static final Material field_151575_d = new Material("wood");
    public static final Material field_151581_o = new Material("fire");
    public static final Material field_151573_f = new Material("iron");

    private final String name;

    public Material(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
