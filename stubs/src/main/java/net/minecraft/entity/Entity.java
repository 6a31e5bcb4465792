// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * An entity keeps its position, previous position, motion, rotation, size and box, ticks lived,
 * dead flag, rider and ridden entity, and its data. Movement is not simulated beyond adding motion.
 */
public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public float field_70130_N = 0.6F, field_70131_O = 1.8F;
    public boolean field_70122_E, field_70123_F, field_70128_L, field_70156_m;
    public int field_70173_aa;
    public int field_70172_ad;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    protected DataWatcher field_70180_af;
    private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
    private NBTTagCompound customEntityData;
    private int fire;
    private boolean sneaking, inWater, wet;

    /**
     * The data watcher starts empty here, whereas Minecraft's constructor first takes watcher
     * slots 0 to 4 itself. A subclass that uses one of those ids clashes only in the game.
     */
    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
        this.field_70180_af = new DataWatcher(this);
        this.func_70107_b(0.0D, 0.0D, 0.0D);
        this.func_70088_a();
    }

    /** Entity data set-up, and reading and writing the entity's own NBT: nothing of the base's. */
    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound tagCompound) {}

    protected void func_70014_b(NBTTagCompound tagCompound) {}

    /** Saving and loading: only the entity's own NBT. */
    public void func_70109_d(NBTTagCompound tagCompound) { func_70014_b(tagCompound); }

    public void func_70020_e(NBTTagCompound tagCompound) { func_70037_a(tagCompound); }

    public DataWatcher func_70096_w() { return field_70180_af; }

    /** Forge: the entity's own persistent data. */
    public NBTTagCompound getEntityData() {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        float w = field_70130_N / 2.0F;
        this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = this.field_70126_B = yaw;
        this.field_70125_A = this.field_70127_C = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    /** Moves by the given offset; there is no terrain to collide with in the stand-in. */
    public void func_70091_d(double x, double y, double z) {
        func_70107_b(field_70165_t + x, field_70163_u + y, field_70161_v + z);
    }

    public AxisAlignedBB func_174813_aQ() { return boundingBox; }

    public AxisAlignedBB func_70114_g(Entity entityIn) { return null; }

    public AxisAlignedBB func_70046_E() { return null; }

    public float func_70047_e() { return field_70131_O * 0.85F; }

    public double func_70042_X() { return (double) field_70131_O * 0.75D; }

    public double func_70033_W() { return 0.0D; }

    public void func_70071_h_() { func_70030_z(); }

    /** The base entity update: previous position and rotation, fire, hurt time, age. */
    public void func_70030_z() {
        this.field_70169_q = field_70165_t;
        this.field_70167_r = field_70163_u;
        this.field_70166_s = field_70161_v;
        this.field_70127_C = field_70125_A;
        this.field_70126_B = field_70177_z;
        if (fire > 0) fire--;
        if (field_70172_ad > 0) field_70172_ad--;
        ++this.field_70173_aa;
    }

    public void func_70106_y() { this.field_70128_L = true; }

    /**
     * This returns true whenever the entity is not invulnerable, unlike Minecraft's base entity,
     * which always returns false.
     */
    public boolean func_70097_a(DamageSource source, float amount) { return !func_180431_b(source); }

    public boolean func_180431_b(DamageSource source) { return false; }

    public void func_70018_K() {}

    public void func_70015_d(int seconds) { this.fire = Math.max(fire, seconds * 20); }

    public boolean func_70027_ad() { return fire > 0; }

    public boolean func_70090_H() { return inWater; }

    public boolean func_70026_G() { return wet || inWater; }

    public void setInWater(boolean inWater) { this.inWater = inWater; }

    public void setWet(boolean wet) { this.wet = wet; }

    public boolean func_70093_af() { return sneaking; }

    public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }

    public boolean func_70067_L() { return false; }

    public boolean func_70104_M() { return false; }

    protected boolean func_70041_e_() { return true; }

    public void func_70108_f(Entity entityIn) {}

    public void func_70057_ab() {}

    public void func_70043_V() {
        if (field_70153_n != null) {
            field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
        }
    }

    /** Rides the given entity; null gets off. */
    public void func_70078_a(Entity entityIn) {
        // Getting off leaves the entity where it is here, whereas Minecraft places it on top of
        // its former mount.
        if (field_70154_o != null) field_70154_o.field_70153_n = null;
        this.field_70154_o = entityIn;
        if (entityIn != null) entityIn.field_70153_n = this;
    }

    public boolean func_70115_ae() { return field_70154_o != null; }

    public boolean func_130002_c(EntityPlayer playerIn) { return false; }

    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport) {
        func_70107_b(x, y, z);
        func_70101_b(yaw, pitch);
    }

    protected void func_180433_a(double y, boolean onGroundIn, net.minecraft.block.Block blockIn, net.minecraft.util.BlockPos pos) {}

    public void func_85030_a(String name, float volume, float pitch) {
        field_70170_p.func_72956_a(this, name, volume, pitch);
    }

    /**
     * Unlike Minecraft, no pickup delay is set, and a size of zero still spawns an item.
     */
    public EntityItem func_145778_a(Item itemIn, int size, float offsetY) {
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, new ItemStack(itemIn, size, 0));
        field_70170_p.func_72838_d(item);
        return item;
    }

    /** The unit direction of a pitch and yaw in degrees: yaw 0 looks along +Z, yaw 90 along -X, negative pitch upward. */
    protected final Vec3 func_174806_f(float pitch, float yaw) {
        double p = Math.toRadians(pitch), y = Math.toRadians(yaw);
        return new Vec3(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
    }

    /**
     * The partial tick is ignored here, whereas Minecraft interpolates from the previous rotation
     * when it is not 1.
     */
    public Vec3 func_70676_i(float partialTicks) { return func_174806_f(field_70125_A, field_70177_z); }

    public Vec3 func_70040_Z() { return func_70676_i(1.0F); }

    /** Forge: the item a middle click picks for this entity. */
    public ItemStack getPickedResult(MovingObjectPosition target) { return null; }
}
