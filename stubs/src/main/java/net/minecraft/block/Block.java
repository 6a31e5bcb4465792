// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;

public class Block {
    private final Material material;
    private final String name;
    private final IBlockState defaultState = new IBlockState() {
        public Block func_177230_c() { return Block.this; }
        public String toString() { return name; }
    };

    public Block(Material material, String name) {
        this.material = material;
        this.name = name;
    }

    public Material func_149688_o() { return material; }

    public IBlockState func_176223_P() { return defaultState; }

    @Override
    public String toString() { return name; }
}
