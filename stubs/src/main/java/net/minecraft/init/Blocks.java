// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

public class Blocks {
    /**
     * Each block is a new object that is never registered, unlike Minecraft, where these fields
     * are read from the block registry.
     */
    public static final Block field_150350_a = new Block(Material.field_151579_a, "air");
    public static final Block field_150348_b = new Block(Material.field_151576_e, "stone");
    public static final Block field_150347_e = new Block(Material.field_151576_e, "cobblestone");
    public static final Block field_150344_f = new Block(Material.field_151575_d, "planks");
    public static final Block field_150351_n = new Block(Material.field_151576_e, "gravel");
    public static final Block field_150364_r = new Block(Material.field_151575_d, "log");
    public static final Block field_150325_L = new Block(Material.field_151575_d, "wool");
    public static final Block field_150339_S = new Block(Material.field_151573_f, "iron_block");
    public static final Block field_150478_aa = new Block(Material.field_151582_l, "torch");
    public static final Block field_150480_ab = new Block(Material.field_151581_o, "fire");
    public static final Block field_150442_at = new Block(Material.field_151582_l, "lever");
    public static final Block field_150431_aC = new Block(Material.field_151582_l, "snow_layer");
    public static final Block field_150424_aL = new Block(Material.field_151576_e, "netherrack");
    public static final Block field_150392_bi = new Block(Material.field_151582_l, "waterlily");
    public static final Block field_150355_j = new Block(Material.field_151586_h, "water");
}
