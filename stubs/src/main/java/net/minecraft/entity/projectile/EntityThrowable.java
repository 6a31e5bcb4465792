// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity.projectile;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.BlockPos;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * A thrown or shot projectile. Each tick it moves by its motion, in small steps, and reports the
 * first other entity whose box it reaches, or the first block that is not air, to func_70184_a,
 * and goes on to the end of its motion; then gravity (func_70185_h) is taken from its vertical motion.
 */
public abstract class EntityThrowable extends Entity {
    private EntityLivingBase thrower;

    public EntityThrowable(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.25F, 0.25F);
    }

    public EntityThrowable(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    /** Starts at the thrower's eyes and heads along its look direction. */
    public EntityThrowable(World worldIn, EntityLivingBase throwerIn) {
        this(worldIn);
        this.thrower = throwerIn;
        this.func_70080_a(throwerIn.field_70165_t, throwerIn.field_70163_u + (double) throwerIn.func_70047_e(), throwerIn.field_70161_v, throwerIn.field_70177_z, throwerIn.field_70125_A);
        Vec3 look = throwerIn.func_70040_Z();
        this.func_70186_c(look.field_72450_a, look.field_72448_b, look.field_72449_c, this.func_70182_d(), 1.0F);
    }

    protected float func_70182_d() { return 1.5F; }

    protected float func_70185_h() { return 0.03F; }

    public EntityLivingBase func_85052_h() { return thrower; }

    /** Sets the motion to the unit direction times velocity. */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        this.func_70016_h(x / length * velocity, y / length * velocity, z / length * velocity);
    }

    protected abstract void func_70184_a(MovingObjectPosition hit);

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        MovingObjectPosition hit = null;
        double length = Math.sqrt(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
        int steps = Math.max(1, (int) Math.ceil(length / 0.1D));
        double x = field_70165_t, y = field_70163_u, z = field_70161_v;
        for (int i = 1; i <= steps && hit == null; i++) {
            x = field_70165_t + field_70159_w * i / steps;
            y = field_70163_u + field_70181_x * i / steps;
            z = field_70161_v + field_70179_y * i / steps;
            for (Entity e : field_70170_p.getEntities()) {
                if (e != this && !(e instanceof EntityThrowable) && !e.field_70128_L && (e != thrower || field_70173_aa > 5)
                        && e.func_174813_aQ().func_72314_b(0.3D, 0.3D, 0.3D).contains(x, y, z)) {
                    hit = new MovingObjectPosition(e);
                    break;
                }
            }
            BlockPos pos = new BlockPos(x, y, z);
            if (hit == null && field_70170_p.func_180495_p(pos).func_177230_c().func_149688_o() != Material.field_151579_a) {
                hit = new MovingObjectPosition(new Vec3(x, y, z), EnumFacing.UP, pos);
            }
        }
        if (hit != null) {
            this.func_70107_b(x, y, z);
            this.func_70184_a(hit);
        }
        // whatever it reached, a projectile still alive goes on to the end of this tick's motion
        if (!field_70128_L) {
            this.func_70107_b(field_70169_q + field_70159_w, field_70167_r + field_70181_x, field_70166_s + field_70179_y);
        }
        this.field_70181_x -= (double) this.func_70185_h();
    }
}
