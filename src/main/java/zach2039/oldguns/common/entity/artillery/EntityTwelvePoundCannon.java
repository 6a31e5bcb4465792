/*
 * A pushable, loadable cannon built on the boat entity: players move it, aim it with tools, load
 * it step by step and fire projectiles along its facing. Loading progress lives in data watcher
 * slots 20 to 26. func_130002_c reads them once at the start of each click and advances them in a
 * fixed order of charge, ram rod, ammunition, ram rod and long match, and NBT save and load copy
 * them by key. Slots 17 to 19 carry the hit timer, hit direction and damage, raised by
 * func_70097_a and lowered each tick in func_70071_h_. That tick method applies water sampling,
 * rider thrust, a speed cap, block clearing, breakage on fast collisions and turning toward the
 * travel direction. When field_72995_K is set and the cannon is empty, it instead steps toward the
 * target stored by func_180426_a.
 */
package zach2039.oldguns.common.entity.artillery;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.DataWatcher;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntityTwelvePoundCannonBall;
import zach2039.oldguns.common.item.artillerytools.ItemCannonLongMatch;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRamRod;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRangeFinder;
import zach2039.oldguns.common.item.artillerytools.ItemSmallCannonCharge;
import zach2039.oldguns.common.item.misc.ItemArtilleryBook;

/**
 * Keeps the superclass for its watcher slots and base behaviour but replaces its tick, damage,
 * interaction and rider placement; variants can swap barrel, ammunition, projectiles and name
 * through getBarrel, getAmmo, createProjectile and getCannonName.
 */
public class EntityTwelvePoundCannon extends EntityBoat {
	/**
	 * True from construction until func_70270_d changes it; while true and field_72995_K is set,
	 * func_70071_h_ steps toward the stored target instead of running physics, and func_180426_a
	 * adds five ticks to each approach.
	 */
	private boolean isBoatEmpty;
    /**
     * Scales the rider's thrust; func_70071_h_ keeps it between 0.07 and 0.35, moving it 1/35 of
     * the way toward one bound each tick.
     */
    private double speedMultiplier;
    /**
     * Ticks left to reach boatX, boatY and boatZ; each step covers the remaining gap divided by
     * this count and then decrements it, so the approach is linear and lands exactly on the target
     * when the count is 1.
     */
    private int boatPosRotationIncrements;
    /**
     * Target set by func_180426_a and approached by the interpolation branch of func_70071_h_,
     * together with boatYaw and boatPitch.
     */
    private double boatX;
    private double boatY;
    private double boatZ;
    private double boatYaw;
    private double boatPitch;
    @SideOnly(Side.CLIENT)
    private double velocityX;
    @SideOnly(Side.CLIENT)
    private double velocityY;
    @SideOnly(Side.CLIENT)
    private double velocityZ;
	
	//Cannon Specific
	private Random rand = new Random();
	private Vec3 vec;
	private float cannonPower;
	/**
	 * These fields only seed watcher slots 20–26. NBT and the interaction code work on the
	 * watcher slots, not on these fields.
	 */
	private int hasCharge = 0;
	private int hasChargeRammed = 0;
	private boolean cannonDead;
	
	private double cannonY;
	private double cannonX;
	private double cannonZ;
	/**
	 * Saved and loaded under the "cannonPitch" key and returned by getCannonPitch; the range
	 * finder and the firing code work on field_70125_A instead.
	 */
	public float cannonPitch;
	/**
	 * Field initializers run after the super constructor, so this takes field_70177_z as it stands
	 * at that point; nothing later in the class assigns it again.
	 */
	private float cannonYaw = field_70177_z;
	private int hasBallRammed = 0;
	private int hasBall = 0;
	private int chargeLoaded = 0;
	private int hasGrapeshot = 0;
	private int hasGrapeshotRammed = 0;
	private int ammoType = 0; //0 for none, 1 for cannonball, 2 for canister, 3 for flamebag.
    
    /**
     * Starts the cannon empty, so on a field_72995_K world the first position update from
     * func_180426_a is spread over its increment count plus five ticks.
     */
    public EntityTwelvePoundCannon(World worldIn) {
    	super(worldIn);
        this.isBoatEmpty = true;
        // 0.07 is the floor that speedMultiplier decays back to in func_70071_h_.
        this.speedMultiplier = 0.07D;
        this.field_70156_m = true;
        this.func_70105_a(2.0F, 2.0F);
    }
	
    private static final String __OBFID = "CL_00001667";
    
    @Override
	public ItemStack getPickedResult(MovingObjectPosition target) {
        if (this instanceof EntityTwelvePoundCannon) {
            return new ItemStack(OldGunsItem.TWELVE_POUND_CANNON.getInstance()); 
        }    
        return null;
    }
    
    /**
     * The parts and ammunition of this piece, as hooks for the six-pound cannon. Ammo type 1 is
     * the cannonball, 2 the canister shot and 3 the fire shot.
     */
    protected OldGunsItem getBarrel() {
        return OldGunsItem.TWELVE_POUND_CANNON_BARREL;
    }

    /**
     * Any type other than 1 or 2 falls through to the fire shot, so getAmmo(0), the slot 26 value
     * when nothing is loaded, also returns the fire shot item.
     */
    protected OldGunsItem getAmmo(int type) {
        return type == 1 ? OldGunsItem.TWELVE_POUND_CANNONBALL : type == 2 ? OldGunsItem.TWELVE_POUND_CANISTER_SHOT : OldGunsItem.TWELVE_POUND_CANISTER_FIRE_SHOT;
    }

    /**
     * Uses the same 1, 2, other mapping as getAmmo; the entity is only constructed in this world,
     * and the caller sets its position and velocity and adds it with func_72838_d.
     */
    protected Entity createProjectile(int type) {
        return type == 1 ? new EntityTwelvePoundCannonBall(this.field_70170_p) : type == 2 ? new EntityTwelvePoundCanisterShot(this.field_70170_p) : new EntityTwelvePoundCanisterFireShot(this.field_70170_p);
    }

    /**
     * Printed in the first line of the artillery book message in func_130002_c.
     */
    protected String getCannonName() {
        return "12 Pound Cannon";
    }
    
    protected boolean func_70041_e_(){
    	return false;
    }
	
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(20, new Integer(this.hasCharge)); //used for charge drawn back or not
        this.field_70180_af.func_75682_a(21, new Integer(this.hasChargeRammed)); //used for charge rammed or not
        this.field_70180_af.func_75682_a(22, new Integer(this.hasBall)); //used for ball or canister loaded or not
        this.field_70180_af.func_75682_a(23, new Integer(this.hasBallRammed)); //used for ball or canister drawn back or not
        this.field_70180_af.func_75682_a(24, new Integer(this.chargeLoaded)); //Used for the charge loading, used to keep rod, must be 1.
        this.field_70180_af.func_75682_a(25, new Float(this.cannonPower));
        this.field_70180_af.func_75682_a(26, new Integer(this.ammoType));
    }
    
    @Override
    public AxisAlignedBB func_70114_g(Entity entityIn) {
        return entityIn.func_174813_aQ();
    }
    
    public AxisAlignedBB func_70046_E() {
        return this.func_174813_aQ();
    }
    
    @Override
    public boolean func_70104_M() {
        return true;
    }
    
    /**
     * Places the cannon at rest; the fields set to x, y and z after func_70107_b are the ones
     * func_70071_h_ refills with the position at the start of each tick, so they start at the
     * spawn point rather than the origin.
     */
    public EntityTwelvePoundCannon(World worldIn, double x, double y, double z) {
        this(worldIn);
        this.func_70107_b(x, y, z);
        this.field_70159_w = 0.0D;
        this.field_70181_x = 0.0D;
        this.field_70179_y = 0.0D;
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
    }
    
    /**
     * The height is multiplied by 0.0, so the result is -0.3 for any size; func_70043_V adds it to
     * the rider's y.
     */
    public double func_70042_X() {
        return (double)this.field_70131_O * 0.0D - 0.30000001192092896D;
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount){

        // func_180431_b rules the source out before any state changes, and the hit is then
        // reported as not taken.
        if (this.func_180431_b(source)) {
            return false;
        }
        else if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
            // Indirect damage whose source entity is the current rider is ignored and reported as
            // not taken.
            if (this.field_70153_n != null && this.field_70153_n == source.func_76346_g() && source instanceof EntityDamageSourceIndirect) {
                return false;
            }
            else {
                // Each accepted hit negates slot 18, resets the slot 17 timer to 10 and adds nine
                // times the amount to slot 19; func_70071_h_ then counts slot 17 down by one per
                // tick.
                this.func_70269_c(-this.func_70267_i());
                this.func_70265_b(10);
                this.func_70266_a(this.func_70271_g() + amount * 9.0F);
                this.func_70018_K();
                
                // A creative attacker breaks the cannon on any accepted hit, ejects the rider and
                // drops nothing.
                boolean creativeAttacker = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d;
                // Each hit adds amount × 9, and it decays by 1 per tick in func_70071_h_. A single hit
                // of 11 adds 99 and breaks the cannon. Two hits of 5 reach at most 90 and do not.
                if (creativeAttacker || this.func_70271_g() > 90.0F) {   
                    if (this.field_70153_n != null) {
                    	this.field_70153_n.func_70078_a(this);
                    }
                	if (!creativeAttacker) {
                		// Full break: the barrel from getBarrel, two wheels, the base and the
                		// hinge, the same set the collision break in func_70071_h_ drops.
                		this.func_145778_a(getBarrel().getInstance(), 1, 0.0F);
                		this.func_145778_a(OldGunsItem.CANNON_WHEEL.getInstance(), 2, 0.0F);
                		this.func_145778_a(OldGunsItem.CANNON_BASE.getInstance(), 1, 0.0F);
                		this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
                	}
                	this.func_70106_y();
                }
                // Otherwise, when func_70027_ad holds, only the barrel and hinge drop.
                else if (creativeAttacker || this.func_70027_ad()) {
                	if (this.field_70153_n != null) {
                    	this.field_70153_n.func_70078_a(this);
                    }
                	if (!creativeAttacker) {
                		this.func_145778_a(getBarrel().getInstance(), 1, 0.0F);
                		this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
            		}
                	this.func_70106_y();
                }

                // Returns true for every accepted hit, whether or not the cannon broke.
                return true;
            }
        }
        else {
            return true;
        }
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70057_ab() {
        this.func_70269_c(-this.func_70267_i());
        this.func_70265_b(10);
        this.func_70266_a(this.func_70271_g() * 11.0F);
    }
    
    @Override
    public boolean func_70067_L() {
        return !this.field_70128_L;
    }
	
    public float getCannonPitch()
    {
        return this.cannonPitch;
    }
    
    public float setCannonPitch()
    {
        return this.getCannonPitch();
    }

    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        if (teleport && this.field_70153_n != null)
        {
            this.field_70165_t = x;
            this.field_70169_q = x;
            this.field_70163_u = y;
            this.field_70167_r = y;
            this.field_70161_v = z;
            this.field_70166_s = z;
            this.field_70177_z = yaw;
            this.field_70125_A = pitch;
            this.boatPosRotationIncrements = 0;
            this.func_70107_b(x, y, z);
            this.velocityX = 0.0D;
            this.field_70159_w = 0.0D;
            this.velocityY = 0.0D;
            this.field_70181_x = 0.0D;
            this.velocityZ = 0.0D;
            this.field_70179_y = 0.0D;
        }
        else
        {
            if (this.isBoatEmpty)
            {
                // An empty cannon approaches over the given count plus five ticks, so a count of 3
                // gives 8 steps.
                this.boatPosRotationIncrements = posRotationIncrements + 5;
            }
            else
            {
                double dx = x - this.field_70165_t;
                double dy = y - this.field_70163_u;
                double dz = z - this.field_70161_v;
                double distSq = dx * dx + dy * dy + dz * dz;

                // With a rider, updates within one block are dropped: 0.8 blocks gives 0.64 and
                // returns, while 1.5 blocks gives 2.25 and sets a three-tick approach.
                if (distSq <= 1.0D)
                {
                    return;
                }

                this.boatPosRotationIncrements = 3;
            }

            this.boatX = x;
            this.boatY = y;
            this.boatZ = z;
            this.boatYaw = (double)yaw;
            this.boatPitch = (double)pitch;
            this.field_70159_w = this.velocityX;
            this.field_70181_x = this.velocityY;
            this.field_70179_y = this.velocityZ;
        }
    }
    
    @Override
    public void func_70071_h_() {
        // Only the base entity update: the boat update would move this piece a second time.
        super.func_70030_z();
        // func_70676_i blends from field_70126_B to field_70177_z, so saving the yaw here, before
        // any turn this tick, gives that blend its start.
        this.field_70126_B = this.field_70177_z;

        // While func_70115_ae holds, the motion of field_70154_o is cut to a fifth each tick, so
        // 1.0 becomes 0.2 and then 0.04.
        if (this.func_70115_ae()) {
            this.field_70154_o.field_70159_w *= 0.2D;
            this.field_70154_o.field_70179_y *= 0.2D;
        }

        // The slot 17 timer set to 10 by a hit reaches 0 after ten ticks and stays there.
        if (this.func_70268_h() > 0) {
            this.func_70265_b(this.func_70268_h() - 1);
        }

        if (this.func_70271_g() > 0.0F) {
            this.func_70266_a(this.func_70271_g() - 1.0F);
        }
        
        // Recording the position before any movement lets the turning code at the end compare it
        // with where func_70091_d left the cannon.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Each of the five slices is a fifth of the box height, shifted down 0.125; for a box from
        // y 64 to 66, slice 0 spans 63.875 to 64.275, and each slice in water lowers waterLevel by
        // 0.2, down to -1.0.
        byte segments = 5;
        double waterLevel = 0.0D;

        // sample the bounding box in horizontal slices to see how much of it is under water
        for (int i = 0; i < segments; ++i) {
            double segMinY = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (i + 0) / (double)segments - 0.125D;
            double segMaxY = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (i + 1) / (double)segments - 0.125D;
            AxisAlignedBB segmentBox = new AxisAlignedBB(this.func_174813_aQ().field_72340_a, segMinY, this.func_174813_aQ().field_72339_c, this.func_174813_aQ().field_72336_d, segMaxY, this.func_174813_aQ().field_72334_f);

            if (this.field_70170_p.func_72830_b(segmentBox, Material.field_151586_h)) {
                waterLevel -= 1.0D / (double)segments;
            }
        }

        // Horizontal speed before this tick's changes; it drives the splash effect, the
        // speedMultiplier choice and the collision break test.
        double prevSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);


        // The splash count is the number of whole j below 1 + 60 × speed, so at the 0.35 cap that
        // is 22 particles.
        if (prevSpeed > 0.2975D) {
            double cosYaw = Math.cos((double)this.field_70177_z * Math.PI / 180.0D);
            double sinYaw = Math.sin((double)this.field_70177_z * Math.PI / 180.0D);
  
            for (int j = 0; (double)j < 1.0D + prevSpeed * 60.0D; ++j) {
                double spread = (double)(rand.nextFloat() * 2.0F - 1.0F);
                // spread lies in [-1, 1) and side is -0.7 or 0.7, chosen by rand.nextInt(2).
                double side = (double)(rand.nextInt(2) * 2 - 1) * 0.7D;

                double particleX;
                double particleZ;
                // One branch scatters along the length, 0.8 × spread forward or back and 0.7 to
                // one side; the other places the particle one block out along (cos yaw, sin yaw)
                // and spreads it 0.7 across.
                if (rand.nextBoolean()) {
                    particleX = this.field_70165_t - cosYaw * spread * 0.8D + sinYaw * side;
                    particleZ = this.field_70161_v - sinYaw * spread * 0.8D - cosYaw * side;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleX, this.field_70163_u - 0.125D, particleZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                } else {
                    particleX = this.field_70165_t + cosYaw + sinYaw * spread * 0.7D;
                    particleZ = this.field_70161_v + sinYaw - cosYaw * spread * 0.7D;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleX, this.field_70163_u - 0.125D, particleZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }
            }
        }
        
        // An empty cannon on a field_72995_K world follows the target from func_180426_a, or
        // coasts on its motion when no steps remain, instead of running the physics below.
        if (this.field_70170_p.field_72995_K && this.isBoatEmpty) {
            if (this.boatPosRotationIncrements > 0) {
                // Dividing the gap by the remaining count gives equal steps: a gap of 0.9 with 3
                // steps left moves 0.3, then 0.6 / 2, then 0.3 / 1.
                double newX = this.field_70165_t + (this.boatX - this.field_70165_t) / (double)this.boatPosRotationIncrements;
                double newY = this.field_70163_u + (this.boatY - this.field_70163_u) / (double)this.boatPosRotationIncrements;
                double newZ = this.field_70161_v + (this.boatZ - this.field_70161_v) / (double)this.boatPosRotationIncrements;
                // Only the yaw difference goes through func_76138_g before division; pitch uses
                // the raw difference.
                double yawDelta = MathHelper.func_76138_g(this.boatYaw - (double)this.field_70177_z);
                this.field_70177_z = (float)((double)this.field_70177_z + yawDelta / (double)this.boatPosRotationIncrements);
                this.field_70125_A = (float)((double)this.field_70125_A + (this.boatPitch - (double)this.field_70125_A) / (double)this.boatPosRotationIncrements);
                --this.boatPosRotationIncrements;
                this.func_70107_b(newX, newY, newZ);
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
            }
            else
            {
                double newX = this.field_70165_t + this.field_70159_w;
                double newY = this.field_70163_u + this.field_70181_x;
                double newZ = this.field_70161_v + this.field_70179_y;
                this.func_70107_b(newX, newY, newZ);

                // Coasting halves motion when field_70122_E is set, then applies drag of 0.99
                // horizontally and 0.95 vertically.
                if (this.field_70122_E)
                {
                    this.field_70159_w *= 0.5D;
                    this.field_70181_x *= 0.5D;
                    this.field_70179_y *= 0.5D;
                }

                this.field_70159_w *= 0.9900000095367432D;
                this.field_70181_x *= 0.949999988079071D;
                this.field_70179_y *= 0.9900000095367432D;
            }
        }
        else
        {
            // waterLevel lies between 0 and -1.0, so buoyancy runs from -1 to -3, and motionY
            // changes by -0.04 on dry ground and by -0.12 with all five slices in water.
            if (waterLevel < 1.0D) {
                double buoyancy = waterLevel * 2.0D - 1.0D;
                this.field_70181_x += 0.03999999910593033D * buoyancy;
            } else {
                if (this.field_70181_x < 0.0D) {
                    this.field_70181_x /= 2.0D;
                }

                this.field_70181_x += 0.007000000216066837D;
            }

            // Thrust follows the rider's yaw, shifted by -90 degrees per unit of field_70702_br,
            // and scales with field_70701_bs; at the floor multiplier of 0.07 with field_70701_bs
            // at 1, each tick adds 0.0035.
            if (this.field_70153_n instanceof EntityLivingBase) {
                EntityLivingBase rider = (EntityLivingBase)this.field_70153_n;
                float moveYaw = this.field_70153_n.field_70177_z + -rider.field_70702_br * 90.0F;
                this.field_70159_w += -Math.sin(moveYaw * (float)Math.PI / 180.0F) * this.speedMultiplier * (double)rider.field_70701_bs * 0.05000000074505806D;
                this.field_70179_y += Math.cos(moveYaw * (float)Math.PI / 180.0F) * this.speedMultiplier * (double)rider.field_70701_bs * 0.05000000074505806D;
            }

            double speed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);


            // The cap keeps direction and rescales both axes: (0.3, 0.3) has speed about 0.424 and
            // scale about 0.825, giving about (0.2475, 0.2475).
            if (speed > 0.35D) {
                double scale = 0.35D / speed;
                this.field_70159_w *= scale;
                this.field_70179_y *= scale;
                speed = 0.35D;
            }

            // Speeding up moves the multiplier 1/35 of the gap toward 0.35, so 0.07 + 0.28 / 35 =
            // 0.078; otherwise it falls the same way toward 0.07.
            if (speed > prevSpeed && this.speedMultiplier < 0.35D) {
                this.speedMultiplier += (0.35D - this.speedMultiplier) / 35.0D;

                if (this.speedMultiplier > 0.35D) {
                    this.speedMultiplier = 0.35D;
                }
            }
            else {
                this.speedMultiplier -= (this.speedMultiplier - 0.07D) / 35.0D;

                if (this.speedMultiplier < 0.07D) {
                    this.speedMultiplier = 0.07D;
                }
            }

            // break snow layers and lily pads in the way
            for (int corner = 0; corner < 4; ++corner) {
                // The four corners sit 0.4 blocks either side of the position on x and z (corner 0
                // at -0.4, -0.4; corner 3 at +0.4, +0.4), and each corner is checked at the foot
                // block row and the row above.
                int blockX = MathHelper.func_76128_c(this.field_70165_t + ((double)(corner % 2) - 0.5D) * 0.8D);
                int blockZ = MathHelper.func_76128_c(this.field_70161_v + ((double)(corner / 2) - 0.5D) * 0.8D);

                for (int dy = 0; dy < 2; ++dy) {
                    int blockY = MathHelper.func_76128_c(this.field_70163_u) + dy;
                    BlockPos blockpos = new BlockPos(blockX, blockY, blockZ);
                    Block block = this.field_70170_p.func_180495_p(blockpos).func_177230_c();

                    if (block == Blocks.field_150431_aC) {
                        this.field_70170_p.func_175698_g(blockpos);
                        this.field_70123_F = false;
                    } else if (block == Blocks.field_150392_bi) {
                        this.field_70170_p.func_175655_b(blockpos, true);
                        this.field_70123_F = false;
                    }
                }
            }

            // Contact with field_70122_E set halves all motion before the move, on top of the drag
            // applied after it.
            if (this.field_70122_E) {
                this.field_70159_w *= 0.5D;
                this.field_70181_x *= 0.5D;
                this.field_70179_y *= 0.5D;
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
            // A horizontal collision at a prior speed above 0.2 breaks the cannon with the full
            // set of parts, with no creative exception, and the drag step is skipped for that
            // tick.
            if (this.field_70123_F && prevSpeed > 0.2D) {
                if (!this.field_70170_p.field_72995_K && !this.field_70128_L) {
                	this.func_70106_y();
                    
                    this.func_145778_a(getBarrel().getInstance(), 1, 0.0F);
            		this.func_145778_a(OldGunsItem.CANNON_WHEEL.getInstance(), 2, 0.0F);
            		this.func_145778_a(OldGunsItem.CANNON_BASE.getInstance(), 1, 0.0F);
            		this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
                }
            }
            else {
                this.field_70159_w *= 0.9900000095367432D;
                this.field_70181_x *= 0.949999988079071D;
                this.field_70179_y *= 0.9900000095367432D;
            }

            this.field_70125_A = this.field_70127_C;
            double targetYaw = (double)this.field_70177_z;
            double dx = this.field_70169_q - this.field_70165_t;
            double dz = this.field_70166_s - this.field_70161_v;

            // The yaw follows travel only above about 0.032 blocks of horizontal movement (0.001
            // squared); dx and dz run from the new position back to the old, so moving 0.1 along
            // +x gives atan2(0, -0.1), which is 180 degrees.
            if (dx * dx + dz * dz > 0.0010D) {
                targetYaw = (double)((float)(Math.atan2(dz, dx) * 180.0D / Math.PI));
            }

            double yawChange = MathHelper.func_76138_g(targetYaw - (double)this.field_70177_z);

            // Turning is limited to 20 degrees a tick, so a 90 degree change takes five ticks:
            // four of 20 and one of 10.
            if (yawChange > 20.0D) {
                yawChange = 20.0D;
            }

            if (yawChange < -20.0D) {
                yawChange = -20.0D;
            }

            this.field_70177_z = (float)((double)this.field_70177_z + yawChange);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            
            if (!this.field_70170_p.field_72995_K) {
                // Only where field_72995_K is clear: entities in the box grown by 0.2 on x and z
                // are checked, and only cannons of this class or its subclasses that are not the
                // rider get func_70108_f with this cannon.
                List nearby = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
                if (nearby != null && !nearby.isEmpty()) {
                    for (int k = 0; k < nearby.size(); ++k) {
                        Entity entity = (Entity)nearby.get(k);

                        if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntityTwelvePoundCannon) {
                            entity.func_70108_f(this);
                        }
                    }
                }

                // Once the rider has field_70128_L set, the reference is dropped, so later ticks
                // stop reading input from it.
                if (this.field_70153_n != null && this.field_70153_n.field_70128_L) {
                    this.field_70153_n = null;
                }
            }
        }
  
	}
    
	/**
	 * Places the rider 0.4 blocks out along (cos yaw, sin yaw) from the cannon's position, at the
	 * cannon's y plus func_70042_X, which is -0.3, plus the rider's func_70033_W.
	 */
	public void func_70043_V() {
        if (this.field_70153_n != null) {
            double offsetX = Math.cos((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
            double offsetZ = Math.sin((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
            this.field_70153_n.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + offsetZ);
        }
    }
    
	@Override
	protected void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		nbt.func_74768_a("hasCharge", this.field_70180_af.func_75679_c(20));
		nbt.func_74768_a("chargeLoaded", this.field_70180_af.func_75679_c(24));
		nbt.func_74768_a("hasChargeRammed", this.field_70180_af.func_75679_c(21));
		nbt.func_74768_a("hasBall", this.field_70180_af.func_75679_c(22));
		nbt.func_74768_a("ammoType", this.field_70180_af.func_75679_c(26));
		nbt.func_74768_a("hasBallRammed", this.field_70180_af.func_75679_c(23));
		nbt.func_74776_a("cannonPitch", this.cannonPitch);
		nbt.func_74776_a("cannonPower", this.field_70180_af.func_111145_d(25));
	}
    
	@Override
	protected void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.field_70180_af.func_75692_b(20, nbt.func_74762_e("hasCharge"));
        this.field_70180_af.func_75692_b(24, nbt.func_74762_e("chargeLoaded"));
        this.field_70180_af.func_75692_b(21, nbt.func_74762_e("hasChargeRammed"));
        this.field_70180_af.func_75692_b(22, nbt.func_74762_e("hasBall"));
        this.field_70180_af.func_75692_b(23, nbt.func_74762_e("hasBallRammed"));
        this.field_70180_af.func_75692_b(26, nbt.func_74762_e("ammoType"));
        this.cannonPitch = nbt.func_74760_g("cannonPitch");
        this.field_70180_af.func_75692_b(25, nbt.func_74760_g("cannonPower"));
    }

	/**
	 * Each click reads all seven slots once into locals, and every branch below tests those
	 * locals, not the live slots, so a write by an earlier branch in the same click does not
	 * unlock a later one. The ram-rod branches show this: charge ramming needs chargeLoaded 0 and
	 * ball ramming needs 1, so one click rams at most one of them. The method returns false on
	 * every path.
	 */
	public boolean func_130002_c(EntityPlayer playerIn) {
		
		DataWatcher dw = this.func_70096_w();
		int hasCharge 					= dw.func_75679_c(20);
		int hasChargeRammed 			= dw.func_75679_c(21);
		int hasBall 					= dw.func_75679_c(22);
		int hasBallRammed 				= dw.func_75679_c(23);
		int chargeLoaded 				= dw.func_75679_c(24);
		float cannonPower 				= dw.func_111145_d(25);
		int ammoType 				= dw.func_75679_c(26);
		
		new EntityTwelvePoundCannon(this.field_70170_p);
		
		if (!this.field_70128_L) {
			//Player Rotation
			ItemStack packCheck = playerIn.func_71045_bC();
			// With an empty hand and no sneaking, the cannon turns to the player's yaw, but only
			// when func_70115_ae is false and field_72995_K is clear.
			if (packCheck == null) {
				if (!playerIn.func_70093_af() && !this.func_70115_ae() && !this.field_70170_p.field_72995_K) {
					this.field_70177_z = playerIn.field_70177_z;
				}
			}
				
			//Unpacking
			packCheck = playerIn.func_71045_bC();
			// Sneaking with an empty hand toggles between the packed and unpacked states the
			// messages name. When func_70115_ae is false, the cannon goes to func_70078_a with the
			// player, but only if slot 20 holds no charge. Otherwise func_70078_a gets null and
			// the cannon is set 1.1 look-lengths out from the player on x and z, and one block
			// plus the look's y above the player.
			if (packCheck == null && playerIn.func_70093_af() && !this.field_70170_p.field_72995_K) {
				if (!this.func_70115_ae()) {
					if (hasCharge == 0) {
						this.func_70078_a(playerIn);
						playerIn.func_145747_a(new ChatComponentText("Cannon packed."));
					} else {
						playerIn.func_145747_a(new ChatComponentText("Cannot pick up a cannon currently in use."));
					}
				} else {
					this.func_70078_a((Entity)null);
					this.func_70107_b(playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.1D), playerIn.field_70163_u + 1D + (playerIn.func_70040_Z().field_72448_b), playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.1D));
					playerIn.func_145747_a(new ChatComponentText("Cannon unpacked."));
				}
			}
					
			//Artillery Book message
			ItemStack currentItem = playerIn.func_71045_bC();
			// This branch needs field_72995_K set, so the text appears only there; the pitch shown
			// is round(-field_70125_A), since p - p - p is -p, so a pitch of -14 shows as 14.
			if (currentItem != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemArtilleryBook && !this.func_70115_ae() && playerIn.func_70093_af() && this.field_70170_p.field_72995_K) {
				playerIn.func_145747_a(new ChatComponentText("//Cannon: " + getCannonName()));
				playerIn.func_145747_a(new ChatComponentText("//Max Range: 660 blocks"));
				playerIn.func_145747_a(new ChatComponentText("//Max Power: 5"));
				playerIn.func_145747_a(new ChatComponentText("//Current Pitch: " + Math.round(this.field_70125_A-this.field_70125_A-this.field_70125_A)));
				playerIn.func_145747_a(new ChatComponentText("//Current Yaw: " + this.field_70177_z));
			}
					
			//Range Finder Up
			// Checks to see if player has picked up the range finder
			currentItem = playerIn.func_71045_bC();
			// Without sneaking, the range finder subtracts 7 while the pitch is above -14 and
			// otherwise sets -14, so from 0 the values run -7, -14, -14; this runs only where
			// field_72995_K is clear.
			if (currentItem != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemCannonRangeFinder && !this.func_70115_ae() && !playerIn.func_70093_af() && !this.field_70170_p.field_72995_K) {
				if (this.field_70125_A > -14) {
					this.field_70125_A=this.field_70125_A-7;
				} else {
					this.field_70125_A=-14;
				}
			}
					
			//Range Finder Down
			// Checks to see if player has picked up the range finder
			currentItem = playerIn.func_71045_bC();
			// Sneaking raises the pitch by 7 while it is below 7 and otherwise sets 7, so from 0
			// the values run 7, 7.
			if (currentItem != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemCannonRangeFinder && !this.func_70115_ae() && playerIn.func_70093_af() && !this.field_70170_p.field_72995_K) {
				if (this.field_70125_A < 7) {
					this.field_70125_A=this.field_70125_A+7;
				} else {
					this.field_70125_A=7;
				}
			}
					
			//Loading Charges
			// Checks to see if player is holding charge.
			ItemStack currentCharge = playerIn.func_71045_bC();
					
			// Each charge adds 1.0 to slot 25 and sets slot 20, up to power 5: from 0 the fifth
			// charge gives 5, and after that a click only prints a message where field_72995_K is
			// set. Below power 5, a held charge does nothing once slot 21 is set.
			if (currentCharge != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemSmallCannonCharge && !this.func_70115_ae()) {
				if (cannonPower != 5){
					if (hasChargeRammed == 0) {
						// The watcher writes happen only where field_72995_K is clear, while the
						// item removal and the sound run on both sides.
						if(!this.field_70170_p.field_72995_K) {
							cannonPower = cannonPower + 1.0F;
							dw.func_75692_b(25, cannonPower);
							dw.func_75692_b(20, 1);
						}
						if (!playerIn.field_71075_bZ.field_75098_d) {
							playerIn.field_71071_by.func_146026_a(OldGunsItem.SMALL_CANNON_CHARGE.getInstance()); //creative players keep the item.
						}
						this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
					}
				} else if (this.field_70170_p.field_72995_K) {
					playerIn.func_145747_a(new ChatComponentText("Cannot load another charge."));
				}
			}
					
			//Ramming Charges
			// Checks to see if player is holding the ram rod.
			ItemStack currentRod = playerIn.func_71045_bC();
			if (currentRod != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemCannonRamRod && !this.func_70115_ae()) {
				// Ramming needs a charge (slot 20) and an unrammed state (slot 24 still 0). Slots
				// 21 and 24 are then set together, which also blocks further charges above.
				if(hasCharge == 1 && chargeLoaded == 0) {
					if (hasChargeRammed == 0) {
						if(!this.field_70170_p.field_72995_K) {
							dw.func_75692_b(21, 1);
							dw.func_75692_b(24, 1);
						}
						this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
					}
				} else if(hasBall==0 && chargeLoaded==1 && hasCharge==1 && this.field_70170_p.field_72995_K) {
					playerIn.func_145747_a(new ChatComponentText("Charges already rammed."));
				}
			}
					
			//Loading Cannonballs
			// Checks to see if player is holding ammunition.
			ItemStack currentBall = playerIn.func_71045_bC();
			// The three ammunition branches differ only in the getAmmo number they compare by item
			// identity and the type written to slot 26; each needs slot 20 set, slot 21 rammed and
			// slot 22 empty, and the else-if chain loads at most one kind per click.
			if (currentBall != null && playerIn.func_71045_bC().func_77973_b() == getAmmo(1).getInstance() && !this.func_70115_ae()) {
				if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0) {
					if(!this.field_70170_p.field_72995_K) {
						dw.func_75692_b(22, 1);
						dw.func_75692_b(26, 1);
					}
					if (!playerIn.field_71075_bZ.field_75098_d) {
						playerIn.field_71071_by.func_146026_a(getAmmo(1).getInstance()); //creative players keep the item.
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
				} else {
					// The message follows the type already loaded, not the item held, so holding
					// canister shot over a loaded cannonball still reports the cannonball.
					if(hasBall==1 && ammoType == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Cannonball already inserted."));
					}
					if(hasBall==1 && ammoType == 2 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Shrapnel bag already inserted."));
					}
					if(hasBall==1 && ammoType == 3 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Fire shot bag already inserted."));
					}
				}
			} else if (currentBall != null && playerIn.func_71045_bC().func_77973_b() == getAmmo(2).getInstance() && !this.func_70115_ae()) {
				if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0) {
					if(!this.field_70170_p.field_72995_K) {
						dw.func_75692_b(22, 1);
						dw.func_75692_b(26, 2);
					}
					if (!playerIn.field_71075_bZ.field_75098_d) {
						playerIn.field_71071_by.func_146026_a(getAmmo(2).getInstance()); //creative players keep the item.
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
				} else {
					if(hasBall==1 && ammoType == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Cannonball already inserted."));
					}
					if(hasBall==1 && ammoType == 2 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Shrapnel bag already inserted."));
					}
					if(hasBall==1 && ammoType == 3 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Fire shot bag already inserted."));
					}
				}
			} else if (currentBall != null && playerIn.func_71045_bC().func_77973_b() == getAmmo(3).getInstance() && !this.func_70115_ae()) {
				if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0) {
					if(!this.field_70170_p.field_72995_K) {
						dw.func_75692_b(22, 1);
						dw.func_75692_b(26, 3);
					}
					if (!playerIn.field_71075_bZ.field_75098_d) {
						playerIn.field_71071_by.func_146026_a(getAmmo(3).getInstance()); //creative players keep the item.
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
				} else {
					if(hasBall==1 && ammoType == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Cannonball already inserted."));
					}
					if(hasBall==1 && ammoType == 2 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Shrapnel bag already inserted."));
					}
					if(hasBall==1 && ammoType == 3 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Fire shot bag already inserted."));
					}
				}
			}
					
			//Ramming Cannonballs			
			// Checks to see if player is holding the ram rod.
			currentRod = playerIn.func_71045_bC();
			// Ball ramming needs every earlier step in the snapshot: slots 20, 21, 22 and 24 at 1
			// and slot 23 still 0; it writes only slot 23.
			if (currentRod != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemCannonRamRod && chargeLoaded == 1 && !this.func_70115_ae()) {
				if(hasCharge == 1 && hasChargeRammed == 1 && hasBall == 1 && hasBallRammed == 0) {
					if(!this.field_70170_p.field_72995_K) {
						dw.func_75692_b(23, 1);
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, 0.9F / (this.rand.nextFloat() * 0.4F + 0.8F));
				} else {
					if(hasBallRammed==1 && ammoType == 1 && chargeLoaded == 1 && hasCharge == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Cannonball already rammed."));
					}
					if(hasBallRammed==1 && ammoType == 2 && chargeLoaded == 1 && hasCharge == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Shrapnel bag already rammed."));
					}
					if(hasBallRammed==1 && ammoType == 3 && chargeLoaded == 1 && hasCharge == 1 && this.field_70170_p.field_72995_K) {
						playerIn.func_145747_a(new ChatComponentText("Fire shot bag already rammed."));
					}
				}
			}
					
			//Fire!
			// Checks to see if player is holding longmatch.
			ItemStack currentLongMatch = playerIn.func_71045_bC();
			// Firing checks only the snapshot of slot 23, then clears slots 20 to 24 on both sides
			// before any projectile is made; slots 25 and 26 stay set until the projectiles are
			// spawned.
			if (currentLongMatch != null && playerIn.func_71045_bC().func_77973_b() instanceof ItemCannonLongMatch && !this.func_70115_ae()) {
				if (hasBallRammed == 1) {
					
					dw.func_75692_b(20, 0);
					dw.func_75692_b(21, 0);
					dw.func_75692_b(22, 0);
					dw.func_75692_b(23, 0);
					dw.func_75692_b(24, 0);
							
					//Sound effects
					this.func_85030_a("ambient.weather.thunder", 0.5F, 0.7F / (this.rand.nextFloat() * 0.4F + 0.8F));
					//Sound effects ended
							
					//Firing a Ball
					if (!this.field_70170_p.field_72995_K) {
						if (ammoType == 1) {
							double rotationYaw = this.field_70177_z;
							double rotationPitch = this.field_70125_A;
									
							double motionX;
							double motionY;
							double motionZ;
							double pitchRad;
							double yawRad;
							double horizontal;
									
							// Power must be read here, before slot 25 is cleared at the end of the
							// firing block.
							double power = dw.func_111145_d(25);
							        
							// The direction comes from yaw and pitch: yaw 0 and pitch 0 give (0,
							// 0, 1), and pitch -14 gives a y part of sin 14°, about 0.242, and a
							// horizontal part of about 0.970.
							pitchRad = Math.toRadians(rotationPitch); //elevation
							yawRad = Math.toRadians(rotationYaw); //azimuth
							horizontal = Math.cos(pitchRad);
					
							motionX = -horizontal*Math.sin(yawRad);
							motionY = -Math.sin(pitchRad);
							motionZ = horizontal*Math.cos(yawRad);
									
							motionX += this.rand.nextGaussian() * 0.003D;
							motionY += this.rand.nextGaussian() * 0.003D;
							motionZ += this.rand.nextGaussian() * 0.003D;
									
							Entity projectile = createProjectile(1);
							        
							// The muzzle point is 1.7 blocks along func_70040_Z from the cannon
							// and 0.85 above its y; the func_72876_a call after the spawn uses the
							// same point with 0F and false.
							projectile.func_70080_a(this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.7D), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * 1.7D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.7D), this.field_70177_z, this.field_70125_A);
							// Only the cannonball gets the extra 1.5 factor and just 0.003
							// Gaussian scatter, so at power 5 its speed is about 7.5 before
							// scatter.
							projectile.func_70016_h(motionX*power*1.5D, motionY*power*1.5D, motionZ*power*1.5D);
							this.field_70170_p.func_72838_d(projectile);
									
							this.field_70170_p.func_72876_a(this, this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.7D), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * 1.7D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.7D), 0F, false);		
						}
								
						// Canister shot makes 35 projectiles with 0.12 Gaussian scatter per axis
						// and speed equal to the power, starting 1.7 blocks out and 1.0 up; its
						// func_72876_a call comes first, 1.1 blocks out.
						if (ammoType == 2) {
							this.field_70170_p.func_72876_a(this, this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.1D), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * 1.1D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.1D), 0F, false);
							for (int i = 0; i < 35; ++i)
							{
								double rotationYaw = this.field_70177_z;
								double rotationPitch = this.field_70125_A;
										
								double motionX;
								double motionY;
								double motionZ;
								double pitchRad;
								double yawRad;
								double horizontal;
										
								double power = dw.func_111145_d(25);
								        
								pitchRad = Math.toRadians(rotationPitch); //elevation
								yawRad = Math.toRadians(rotationYaw); //azimuth
								horizontal = Math.cos(pitchRad);
						
								motionX = -horizontal*Math.sin(yawRad);
								motionY = -Math.sin(pitchRad);
								motionZ = horizontal*Math.cos(yawRad);
										
								motionX += this.rand.nextGaussian() * 0.12D;
								motionY += this.rand.nextGaussian() * 0.12D;
								motionZ += this.rand.nextGaussian() * 0.12D;

								Entity projectile = createProjectile(2);
								projectile.func_70016_h(motionX*power, motionY*power, motionZ*power);
								projectile.func_70080_a(this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.7D), this.field_70163_u + 1.0D + (this.func_70040_Z().field_72448_b * 1.7D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.7D), this.field_70177_z, this.field_70125_A);
								this.field_70170_p.func_72838_d(projectile);
							}
						}
						
						// Fire shot makes 20 projectiles with the same scatter and speed rule,
						// starting 1.5 blocks out; its func_72876_a call sits at the 1.7-block
						// muzzle point.
						if (ammoType == 3) {
							this.field_70170_p.func_72876_a(this, this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.7D), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * 1.7D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.7D), 0F, false);
							for (int i = 0; i < 20; ++i)
							{
								double rotationYaw = this.field_70177_z;
								double rotationPitch = this.field_70125_A;
										
								double motionX;
								double motionY;
								double motionZ;
								double pitchRad;
								double yawRad;
								double horizontal;
										
								double power = dw.func_111145_d(25);
								        
								pitchRad = Math.toRadians(rotationPitch); //elevation
								yawRad = Math.toRadians(rotationYaw); //azimuth
								horizontal = Math.cos(pitchRad);
						
								motionX = -horizontal*Math.sin(yawRad);
								motionY = -Math.sin(pitchRad);
								motionZ = horizontal*Math.cos(yawRad);
										
								motionX += this.rand.nextGaussian() * 0.12D;
								motionY += this.rand.nextGaussian() * 0.12D;
								motionZ += this.rand.nextGaussian() * 0.12D;

								Entity projectile = createProjectile(3);
								projectile.func_70016_h(motionX*power, motionY*power, motionZ*power);
								projectile.func_70080_a(this.field_70165_t + (this.func_70040_Z().field_72450_a * 1.5D), this.field_70163_u + 1.0D + (this.func_70040_Z().field_72448_b * 1.5D), this.field_70161_v + (this.func_70040_Z().field_72449_c * 1.5D), this.field_70177_z, this.field_70125_A);
								this.field_70170_p.func_72838_d(projectile);
							}
						}
					}
					//Firing a Ball Ended
					dw.func_75692_b(25, 0.0F);
					dw.func_75692_b(26, 0);
				}
			}
		}
		
		return false;	
	}
	
	//Spawn Fire Effects
	public void spawnFireEffects()
	{
		// Only where field_72995_K is set: four large smoke and three flame particles, each placed
		// 1.1 to 2.0 along func_70040_Z with an independent random scale per axis and raised 0.85.
		if (this.field_70170_p.field_72995_K)
		{
			// A fresh Random for each call, separate from the rand field used elsewhere.
			Random rand = new Random();
			double distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			double distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			double distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
			distX = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distY = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			distZ = 1.1D+(2.0D-1.1D)*rand.nextDouble();
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + (this.func_70040_Z().field_72450_a * distX), this.field_70163_u + 0.85D + (this.func_70040_Z().field_72448_b * distY), this.field_70161_v + (this.func_70040_Z().field_72449_c * distZ), 0D, 0D, 0D, new int[] {1});
	    }
	}
	//Spawn Fire Effects Ended
	
	public Vec3 func_70676_i(float partialTicks) {
        // At partialTicks 1.0 the current angles go straight to func_174806_f; otherwise pitch and
        // yaw blend from field_70127_C and field_70126_B, so a previous yaw of 10, a yaw of 30 and
        // 0.5 give 20.
        if (partialTicks == 1.0F) {
            return func_174806_f(this.field_70125_A, this.field_70177_z);
        } else {
            float f1 = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
            float f2 = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
            return func_174806_f(f1,f2);
        }
    }
	
	/**
	 * Always the unblended facing, which the muzzle and smoke offsets use.
	 */
	public Vec3 func_70040_Z() {
        return func_70676_i(1.0F);
    }
    
    @Override
	protected void func_180433_a(double fallY, boolean onGround, Block block, BlockPos pos)
    {
    }

    /**
     * Slot 19 holds the damage as a float: func_70097_a adds to it, func_70057_ab multiplies it
     * and func_70071_h_ lowers it by 1 per tick.
     */
    public void func_70266_a(float damage)
    {
        this.field_70180_af.func_75692_b(19, damage);
    }

    public float func_70271_g()
    {
        return this.field_70180_af.func_111145_d(19);
    }

    /**
     * Slot 17 holds the timer that a hit sets to 10 and func_70071_h_ counts down.
     */
    public void func_70265_b(int time)
    {
        this.field_70180_af.func_75692_b(17, time);
    }

    public int func_70268_h()
    {
        return this.field_70180_af.func_75679_c(17);
    }

    /**
     * Slot 18 holds the value that each accepted hit negates.
     */
    public void func_70269_c(int direction)
    {
        this.field_70180_af.func_75692_b(18, direction);
    }

    public int func_70267_i()
    {
        return this.field_70180_af.func_75679_c(18);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70270_d(boolean empty)
    {
        this.isBoatEmpty = empty;
    }
}
