// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;

/**
 * Holds its entities and block states (air where none was set), spawns and ticks entities, and
 * keeps a record of the sounds, particles and explosions it was asked for; the effects themselves
 * are not simulated.
 */
public class World {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    private final List<Entity> entities = new ArrayList<Entity>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<BlockPos, IBlockState>();
    public final List<String> sounds = new ArrayList<String>();
    public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
    public final List<double[]> explosions = new ArrayList<double[]>();

    public World(boolean isRemote) {
        this.field_72995_K = isRemote;
    }

    public List<Entity> getEntities() { return new ArrayList<Entity>(entities); }

    /**
     * This always adds the entity and returns true, whereas the host can refuse, for example when
     * a listener cancels the join event.
     */
    public boolean func_72838_d(Entity entityIn) {
        entityIn.field_70170_p = this;
        entities.add(entityIn);
        return true;
    }

    /** Ticks every entity once and drops the dead ones. */
    public void updateEntities() {
        for (Entity e : getEntities()) {
            if (!e.field_70128_L) e.func_70071_h_();
        }
        for (Entity e : getEntities()) {
            if (e.field_70128_L) entities.remove(e);
        }
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /**
     * This stores any position, even one outside the world's height limits, which the host
     * rejects, and it tells no neighbouring blocks.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        return true;
    }

    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Blocks.field_150350_a.func_176223_P()); }

    /**
     * The flag is ignored here: nothing drops and no break effect plays, unlike the host.
     */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock) { return func_175698_g(pos); }

    public boolean func_72830_b(AxisAlignedBB box, Material material) {
        for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++)
            for (int y = MathHelper.func_76128_c(box.field_72338_b); y <= MathHelper.func_76128_c(box.field_72337_e); y++)
                for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++)
                    if (func_180495_p(new BlockPos(x, y, z)).func_177230_c().func_149688_o() == material) return true;
        return false;
    }

    public List<Entity> func_72839_b(Entity except, AxisAlignedBB box) {
        List<Entity> found = new ArrayList<Entity>();
        for (Entity e : entities) {
            if (e != except && e.func_174813_aQ().intersects(box)) found.add(e);
        }
        return found;
    }

    public void func_72956_a(Entity entityIn, String name, float volume, float pitch) { sounds.add(name); }

    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        particles.add(type);
    }

    /**
     * The explosion is only recorded here; the host's explosion damages blocks and entities.
     */
    public void func_72876_a(Entity entityIn, double x, double y, double z, float strength, boolean smoking) {
        explosions.add(new double[] {x, y, z, strength});
    }
}
