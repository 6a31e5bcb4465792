/*
 * Makes a towable six-pound cannon out of a boat-style entity. It can be pushed and ridden, breaks
 * into parts after enough hits, and replaces itself with an EntitySixPoundCannon when a
 * bare-handed player interacts with it. Each tick, func_70071_h_ decays the hit counters and
 * samples five water slices. An empty client copy then eases toward positions stored by
 * func_180426_a. Otherwise the tick applies buoyancy, rider input, speed caps, block clearing,
 * movement and yaw smoothing. Hit state lives in slots 17 to 19 of field_70180_af, loading state
 * is registered in slots 20 to 27, and the same loading fields are saved to NBT under matching
 * keys.
 */
package zach2039.oldguns.common.entity.artillery;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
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

/**
 * Extends EntityBoat but overrides the tick, so only the base entity update runs and all movement
 * below is this class's own.
 */
public class EntitySixPoundCannonTowed extends EntityBoat
{
    /**
     * Starts true and is changed only through func_70270_d. On the client it decides whether
     * func_70071_h_ interpolates and how func_180426_a schedules steps.
     */
    private boolean isBoatEmpty;
    /**
     * Forward push factor for rider input, kept between 0.07 and 0.35 by the ramp in
     * func_70071_h_.
     */
    private double speedMultiplier;
    /**
     * Remaining interpolation steps on the client. Each tick closes 1/n of the gap to the stored
     * target, then decrements n.
     */
    private int boatPosRotationIncrements;
    /**
     * Target position and angles stored by func_180426_a and approached over
     * boatPosRotationIncrements ticks.
     */
    private double boatX;
    private double boatY;
    private double boatZ;
    private double boatYaw;
    private double boatPitch;
    /**
     * Copied back into the motion fields whenever func_180426_a stores a new target, and zeroed
     * together with them on a teleport.
     */
    @SideOnly(Side.CLIENT)
    private double velocityX;
    @SideOnly(Side.CLIENT)
    private double velocityY;
    @SideOnly(Side.CLIENT)
    private double velocityZ;
	/**
	 * Used only to scatter splash particles.
	 */
	private Random rand = new Random();
	private Vec3 vec;
	/**
	 * Saved to NBT and registered in slot 27 at init.
	 */
	private float cannonPower;
	/**
	 * Loading-state counters, each saved and loaded as an int under a key of the same name.
	 */
	private int hasCharge = 0;
	private int hasChargeRammed = 0;
	private boolean cannonDead;
	private double cannonY;
	private double cannonX;
	private double cannonZ;
	public float cannonPitch;
	private float cannonYaw = this.field_70177_z;
	
	private int hasBallRammed = 0;
	private int hasBall = 0;
	private int chargeLoaded = 0;
	
	private int hasGrapeshot = 0;
	private int hasGrapeshotRammed = 0;
	
	private boolean isTowed = false;
	private static final String __OBFID = "CL_00001667";
	
    protected boolean func_70041_e_()
    {
        return false;
    }
	
    /**
     * Slots 17 to 19, used by the hit accessors at the end of the class, are not added here, so
     * they come from the super call, which must run first. Each new slot takes the field's value
     * at the moment of the call.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
		this.field_70180_af.func_75682_a(20, new Integer(hasCharge));	
		this.field_70180_af.func_75682_a(21, new Integer(hasChargeRammed));		
		this.field_70180_af.func_75682_a(22, new Integer(hasBall));
		this.field_70180_af.func_75682_a(23, new Integer(hasGrapeshot));
		this.field_70180_af.func_75682_a(24, new Integer(this.hasGrapeshotRammed));
		this.field_70180_af.func_75682_a(25, new Integer(this.hasBallRammed));
		this.field_70180_af.func_75682_a(26, new Integer(this.chargeLoaded));
		this.field_70180_af.func_75682_a(27, new Float(this.cannonPower));			
    }

    /**
     * Returns a boundingBox used to collide the entity with other entities and blocks. This enables the entity to be
     * pushable on contact, like boats or minecarts.
     */
    public AxisAlignedBB func_70114_g(Entity entityIn)
    {
        // Returns the other entity's own box rather than a box for this cannon.
        return entityIn.func_174813_aQ();
    }

    /**
     * returns the bounding box for this entity
     */
    public AxisAlignedBB func_70046_E()
    {
        // Giving back its own box makes the cannon solid to other entities.
        return this.func_174813_aQ();
    }

    /**
     * Returns true if this entity should push and be pushed by other entities when colliding.
     */
    public boolean func_70104_M()
    {
        return true;
    }

    /**
     * The entity is 1.6 by 1.6, and speedMultiplier starts at the 0.07 floor that the tick's ramp
     * decays back to.
     */
    public EntitySixPoundCannonTowed(World worldIn)
    {
        super(worldIn);
        this.isBoatEmpty = true;
        this.speedMultiplier = 0.07D;
        this.field_70156_m = true;
        this.func_70105_a(1.6F, 1.6F);
    }

    /**
     * The instanceof test holds for this class, so the result here is the SIX_POUND_CANNON item
     * stack.
     */
    public ItemStack getPickedResult(MovingObjectPosition target)
    {
        if(this instanceof EntitySixPoundCannonTowed)
        {
            return new ItemStack(OldGunsItem.SIX_POUND_CANNON.getInstance());
        }
        return null;
    }

    /**
     * The previous-position fields are seeded with the start coordinates, the same copy the tick
     * makes before moving, so the first heading check sees no movement.
     */
    public EntitySixPoundCannonTowed(World worldIn, double x, double y, double z)
    {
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
     * Returns the Y offset from the entity's position for any entity riding this one.
     */
    public double func_70042_X()
    {
        // The height term is multiplied by zero, so the result is always -0.3 whatever
        // field_70131_O holds.
        return (double)this.field_70131_O * 0.0D - 0.30000001192092896D;
    }

    /**
     * Called when the entity is attacked.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Worked threshold: each hit adds amount times 9. Two hits of 6 add 54 each, and the
        // damage decays by 1 per tick, so the second hit breaks the cannon only if it lands within
        // 17 ticks (54 - 17 + 54 = 91 > 90; at 18 ticks it is exactly 90).
        if (this.func_180431_b(source))
        {
            return false;
        }
        else if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
        {
            // A hit whose func_76346_g is the rider itself, through an indirect source, is ignored
            // and reports false.
            if (this.field_70153_n != null && this.field_70153_n == source.func_76346_g() && source instanceof EntityDamageSourceIndirect)
            {
                return false;
            }
            else
            {
                // Each accepted hit flips the sign of the forward-direction slot and restarts the
                // hit timer at 10, which the tick counts down.
                this.func_70269_c(-this.func_70267_i());
                this.func_70265_b(10);
                this.func_70266_a(this.func_70271_g() + amount * 9.0F);
                this.func_70018_K();
                // Creative means the attacker is a player whose field_71075_bZ.field_75098_d is
                // set.
                boolean creative = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d;

                // A single hit above amount 10 breaks the cannon at once: amount 11 gives 99,
                // which is over 90.
                if (creative || this.func_70271_g() > 90.0F)
                {
                    if (this.field_70153_n != null)
                    {
                        this.field_70153_n.func_70078_a(this);
                    }

                    // Creative attackers break the cannon without drops.
                    if (!creative)
                    {
                        // Drops one barrel, two wheels, one base and one hinge.
                        this.func_145778_a(OldGunsItem.SIX_POUND_CANNON_BARREL.getInstance(), 1, 0.0F);
                        this.func_145778_a(OldGunsItem.CANNON_WHEEL.getInstance(), 2, 0.0F);
                        this.func_145778_a(OldGunsItem.CANNON_BASE.getInstance(), 1, 0.0F);
                        this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
                    }

                    this.func_70106_y();
                }
                // Otherwise a burning cannon only leaves its barrel and hinge.
                else if (creative || this.func_70027_ad())
                {
                    if (this.field_70153_n != null)
                    {
                        this.field_70153_n.func_70078_a(this);
                    }

                	if (!creative)
                	{
                		this.func_145778_a(OldGunsItem.SIX_POUND_CANNON_BARREL.getInstance(), 1, 0.0F);
                		this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
                	}
                	this.func_70106_y();
                }

                // Any hit handled on the server reports true, whether or not the cannon broke.
                return true;
            }
        }
        else
        {
            // Client-side calls and hits on an already-removed cannon report true without changing
            // anything.
            return true;
        }
    }

    /**
     * Setups the entity to do the hurt animation. Only used by packets in multiplayer.
     */
    @SideOnly(Side.CLIENT)
    public void func_70057_ab()
    {
        // Unlike the server path, this multiplies the stored damage by 11 instead of adding to it.
        this.func_70269_c(-this.func_70267_i());
        this.func_70265_b(10);
        this.func_70266_a(this.func_70271_g() * 11.0F);
    }

    /**
     * Returns true if other Entities should be prevented from moving through this Entity.
     */
    public boolean func_70067_L()
    {
        // Stays collidable until field_70128_L is set.
        return !this.field_70128_L;
    }
    

    public float getCannonPitch() {
		return this.cannonPitch;
	}

	public float setCannonPitch() {		
		return getCannonPitch();
	}
    
    /**
     * Sets the position and rotation. Only difference from the other one is no bounding on the rotation. Args: posX,
     * posY, posZ, yaw, pitch
     */
    @SideOnly(Side.CLIENT)
    public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
    {
        // A teleport with a rider snaps the current and previous positions to the target, zeroes
        // velocity and cancels any pending interpolation.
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
            this.velocityX = this.field_70159_w = 0.0D;
            this.velocityY = this.field_70181_x = 0.0D;
            this.velocityZ = this.field_70179_y = 0.0D;
        }
        else
        {
            if (this.isBoatEmpty)
            {
                // An empty cannon spreads the move over five extra steps; for example, 3 incoming
                // increments become 8 ticks of easing.
                this.boatPosRotationIncrements = posRotationIncrements + 5;
            }
            else
            {
                double deltaX = x - this.field_70165_t;
                double deltaY = y - this.field_70163_u;
                double deltaZ = z - this.field_70161_v;
                double distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;

                // An occupied cannon ignores updates within one block, since distanceSq of 1
                // equals a distance of 1, and otherwise eases over 3 ticks.
                if (distanceSq <= 1.0D)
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

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // Hit time and damage decay by one per tick, so repeated hits must land close together to
        // break the cannon.
        // Only the base entity update: the boat update would move this piece a second time.
        super.func_70030_z();
        // Saves the yaw before this tick so that func_70676_i can interpolate between the two
        // values.
        this.field_70126_B = this.field_70177_z;

        if (this.func_70268_h() > 0)
        {
            this.func_70265_b(this.func_70268_h() - 1);
        }

        if (this.func_70271_g() > 0.0F)
        {
            this.func_70266_a(this.func_70271_g() - 1.0F);
        }
     
        // The position is copied before any movement, because the heading step later in the tick
        // subtracts the new position from these copies.
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        // Splits the box height into five slabs, each lowered by 0.125. Each slab that contains
        // material field_151586_h subtracts 0.2, so waterLevel ranges from 0 down to -1.0.
        byte slices = 5;
        double waterLevel = 0.0D;

		/* Check buoyancy */
        for (int slice = 0; slice < slices; ++slice)
        {
            double sliceMinY = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (double)(slice + 0) / (double)slices - 0.125D;
            double sliceMaxY = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (double)(slice + 1) / (double)slices - 0.125D;
            AxisAlignedBB sliceBox = new AxisAlignedBB(this.func_174813_aQ().field_72340_a, sliceMinY, this.func_174813_aQ().field_72339_c, this.func_174813_aQ().field_72336_d, sliceMaxY, this.func_174813_aQ().field_72334_f);

            if (this.field_70170_p.func_72830_b(sliceBox, Material.field_151586_h))
            {
                waterLevel -= 1.0D / (double)slices;
            }
        }

        double valueE;
        double valueA;
        double valueB;
        // Measured before this tick's changes. It drives the particle count, the speedMultiplier
        // ramp comparison and the crash check.
        double horizontalSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

        if (horizontalSpeed > 0.2975D)
        {
            valueA = Math.cos((double)this.field_70177_z * Math.PI / 180.0D);
            valueB = Math.sin((double)this.field_70177_z * Math.PI / 180.0D);

            // Particle count is the number of integers below 1 + speed × 60. At speed 0.3, that
            // gives 19 splashes.
            for (int particle = 0; (double)particle < 1.0D + horizontalSpeed * 60.0D; ++particle)
            {
                valueE = (double)(this.rand.nextFloat() * 2.0F - 1.0F);
                double side = (double)(this.rand.nextInt(2) * 2 - 1) * 0.7D;
                double particleX;
                double particleZ;

                // Half of the splashes fall along the sides, ±0.7 across and up to 0.8 along the
                // hull. The others fall one unit ahead, spread up to 0.7 sideways. valueA and
                // valueB are the cosine and sine of the yaw.
                if (this.rand.nextBoolean())
                {
                    particleX = this.field_70165_t - valueA * valueE * 0.8D + valueB * side;
                    particleZ = this.field_70161_v - valueB * valueE * 0.8D - valueA * side;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleX, this.field_70163_u - 0.125D, particleZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }
                else
                {
                    particleX = this.field_70165_t + valueA + valueB * valueE * 0.7D;
                    particleZ = this.field_70161_v + valueB - valueA * valueE * 0.7D;
                    this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleX, this.field_70163_u - 0.125D, particleZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
                }
            }
        }

        double valueD;
        double valueC;

        if (this.field_70170_p.field_72995_K && this.isBoatEmpty)
        {
            if (this.boatPosRotationIncrements > 0)
            {
                // Each step moves 1/n of the remaining gap. With 4 steps left the cannon covers
                // 1/4, then 1/3 of what remains, and so on, landing exactly on the target at the
                // last step. Yaw uses the gap after MathHelper.func_76138_g.
                valueA = this.field_70165_t + (this.boatX - this.field_70165_t) / (double)this.boatPosRotationIncrements;
                valueB = this.field_70163_u + (this.boatY - this.field_70163_u) / (double)this.boatPosRotationIncrements;
                valueC = this.field_70161_v + (this.boatZ - this.field_70161_v) / (double)this.boatPosRotationIncrements;
                valueD = MathHelper.func_76138_g(this.boatYaw - (double)this.field_70177_z);
                this.field_70177_z = (float)((double)this.field_70177_z + valueD / (double)this.boatPosRotationIncrements);
                this.field_70125_A = (float)((double)this.field_70125_A + (this.boatPitch - (double)this.field_70125_A) / (double)this.boatPosRotationIncrements);
                --this.boatPosRotationIncrements;
                this.func_70107_b(valueA, valueB, valueC);
                this.func_70101_b(this.field_70177_z, this.field_70125_A);
            }
            else
            {
                // With no steps pending, the cannon coasts on its current motion. It is halved
                // when field_70122_E is set, then damped by 0.99 horizontally and 0.95 vertically.
                valueA = this.field_70165_t + this.field_70159_w;
                valueB = this.field_70163_u + this.field_70181_x;
                valueC = this.field_70161_v + this.field_70179_y;
                this.func_70107_b(valueA, valueB, valueC);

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
            if (waterLevel < 1.0D)
            {
                // With waterLevel between 0 and -1, valueA runs from -1 to -3. For example, two
                // wet slabs give -0.4, valueA = -1.8, and the vertical motion drops by about 0.072
                // this tick.
                valueA = waterLevel * 2.0D - 1.0D;
                this.field_70181_x += 0.03999999910593033D * valueA;
            }
            else
            {
                if (this.field_70181_x < 0.0D)
                {
                    this.field_70181_x /= 2.0D;
                }

                this.field_70181_x += 0.007000000216066837D;
            }

            if (this.field_70153_n instanceof EntityLivingBase)
            {
                EntityLivingBase rider = (EntityLivingBase)this.field_70153_n;
                // The heading is the rider's yaw turned 90 degrees per unit of field_70702_br.
                // Thrust is speedMultiplier × field_70701_bs × 0.05, so at the 0.07 floor with
                // input 1 the push is 0.0035 per tick.
                float moveYaw = this.field_70153_n.field_70177_z + -rider.field_70702_br * 90.0F;
                this.field_70159_w += -Math.sin((double)(moveYaw * (float)Math.PI / 180.0F)) * this.speedMultiplier * (double)rider.field_70701_bs * 0.05000000074505806D;
                this.field_70179_y += Math.cos((double)(moveYaw * (float)Math.PI / 180.0F)) * this.speedMultiplier * (double)rider.field_70701_bs * 0.05000000074505806D;
            }

            valueA = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

            // Caps horizontal speed at 0.35 while keeping direction. For example, (0.3, 0.3) has
            // magnitude 0.424 and is scaled by 0.825 to about (0.247, 0.247).
            if (valueA > 0.35D)
            {
                valueB = 0.35D / valueA;
                this.field_70159_w *= valueB;
                this.field_70179_y *= valueB;
                valueA = 0.35D;
            }

            // Speeding up moves speedMultiplier 1/35 of the way toward 0.35, so from 0.07 it goes
            // to 0.078. Otherwise it falls 1/35 of the way back toward 0.07.
            if (valueA > horizontalSpeed && this.speedMultiplier < 0.35D)
            {
                this.speedMultiplier += (0.35D - this.speedMultiplier) / 35.0D;

                if (this.speedMultiplier > 0.35D)
                {
                    this.speedMultiplier = 0.35D;
                }
            }
            else
            {
                this.speedMultiplier -= (this.speedMultiplier - 0.07D) / 35.0D;

                if (this.speedMultiplier < 0.07D)
                {
                    this.speedMultiplier = 0.07D;
                }
            }

            int index;

            for (index = 0; index < 4; ++index)
            {
                // index % 2 and index / 2 pick the four corners at ±0.4 in x and z. Each corner is
                // checked at floor(y) and the block above.
                int blockX = MathHelper.func_76128_c(this.field_70165_t + ((double)(index % 2) - 0.5D) * 0.8D);
                int blockZ = MathHelper.func_76128_c(this.field_70161_v + ((double)(index / 2) - 0.5D) * 0.8D);

                for (int layer = 0; layer < 2; ++layer)
                {
                    int blockY = MathHelper.func_76128_c(this.field_70163_u) + layer;
                    BlockPos pos = new BlockPos(blockX, blockY, blockZ);
                    Block block = this.field_70170_p.func_180495_p(pos).func_177230_c();

                    // Block field_150431_aC is cleared with func_175698_g and field_150392_bi with
                    // func_175655_b. Both reset field_70123_F so these blocks cannot trigger the
                    // crash below.
                    if (block == Blocks.field_150431_aC)
                    {
                        this.field_70170_p.func_175698_g(pos);
                        this.field_70123_F = false;
                    }
                    else if (block == Blocks.field_150392_bi)
                    {
                    	this.field_70170_p.func_175655_b(pos, true);
                    	this.field_70123_F = false;
                    }
                    
                }
            }

            if (this.field_70122_E)
            {
                this.field_70159_w *= 0.5D;
                this.field_70181_x *= 0.5D;
                this.field_70179_y *= 0.5D;
            }

            this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

            // If field_70123_F is still set after the move and the pre-tick speed was above 0.2,
            // the server removes the cannon and drops three of Blocks.field_150344_f and two of
            // Items.field_151042_j.
            if (this.field_70123_F && horizontalSpeed > 0.2D)
            {
                if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
                {
                    this.func_70106_y();

                    for (index = 0; index < 3; ++index)
                    {
                        this.func_145778_a(Item.func_150898_a(Blocks.field_150344_f), 1, 0.0F);
                    }

                    for (index = 0; index < 2; ++index)
                    {
                        this.func_145778_a(Items.field_151042_j, 1, 0.0F);
                    }                    
                }
            }
            else
            {
                this.field_70159_w *= 0.9900000095367432D;
                this.field_70181_x *= 0.949999988079071D;
                this.field_70179_y *= 0.9900000095367432D;
            }

            // Pitch is reset to field_70127_C every tick.
            this.field_70125_A = this.field_70127_C;
            valueC = (double)this.field_70177_z;
            valueE = this.field_70169_q - this.field_70165_t;
            valueD = this.field_70166_s - this.field_70161_v;

            // The heading is taken only when the cannon moved more than about 0.0316 blocks, which
            // is sqrt of 0.001. Because previous minus current is used, moving 0.1 along +x gives
            // atan2(0, -0.1) = 180 degrees.
            if (valueE * valueE + valueD * valueD > 0.001D)
            {
                valueC = (double)((float)(Math.atan2(valueD, valueE) * 180.0D / Math.PI));
            }

            double yawChange = MathHelper.func_76138_g(valueC - (double)this.field_70177_z);

            // The body turns at most 20 degrees per tick toward that heading.
            if (yawChange > 20.0D)
            {
                yawChange = 20.0D;
            }

            if (yawChange < -20.0D)
            {
                yawChange = -20.0D;
            }

            this.field_70177_z = (float)((double)this.field_70177_z + yawChange);
            this.func_70101_b(this.field_70177_z, this.field_70125_A);

            if (!this.field_70170_p.field_72995_K)
            {
                // Only on the server, and only toward other EntitySixPoundCannonTowed instances
                // within 0.2 blocks horizontally that are not the rider and return true from
                // func_70104_M.
                List nearby = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));

                if (nearby != null && !nearby.isEmpty())
                {
                    for (int entityIndex = 0; entityIndex < nearby.size(); ++entityIndex)
                    {
                        Entity entity = (Entity)nearby.get(entityIndex);

                        if (entity != this.field_70153_n && entity.func_70104_M() && entity instanceof EntitySixPoundCannonTowed)
                        {
                            entity.func_70108_f(this);
                        }
                    }
                }

                // Drops the rider reference once that rider's field_70128_L is set.
                if (this.field_70153_n != null && this.field_70153_n.field_70128_L)
                {
                    this.field_70153_n = null;
                }

            }
        }
    }

    public void func_70043_V()
    {
        if (this.field_70153_n != null)
        {
        	// The rider sits 0.4 blocks from the centre along the yaw's cosine and sine; at yaw 0
        	// that is +0.4 in x. Height is -0.3 plus the rider's func_70033_W.
        	double offsetX = Math.cos((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
        	double offsetZ = Math.sin((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
            this.field_70153_n.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + offsetZ);
        }
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    protected void func_70014_b(NBTTagCompound NBT)
    {
    	// Keys must match those read in func_70037_a. Renaming one side alone would lose that
    	// value on reload.
    	super.func_70014_b(NBT);
    	NBT.func_74768_a("hasCharge", this.hasCharge);
        NBT.func_74768_a("chargeLoaded", this.chargeLoaded);
    	NBT.func_74768_a("hasChargeRammed", this.hasChargeRammed);
    	NBT.func_74768_a("hasBall", this.hasBall);
    	NBT.func_74768_a("hasGrapeshot", this.hasGrapeshot);
     	NBT.func_74768_a("hasBallRammed", this.hasBallRammed);
    	NBT.func_74768_a("hasGrapeshotRammed", this.hasGrapeshotRammed);   	
    	NBT.func_74776_a("cannonPitch", this.cannonPitch);
    	NBT.func_74776_a("cannonPower", this.cannonPower);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    protected void func_70037_a(NBTTagCompound NBT)
    {
    	super.func_70037_a(NBT);
    	this.hasCharge = NBT.func_74762_e("hasCharge");
 		this.chargeLoaded = NBT.func_74762_e("chargeLoaded");
    	this.hasChargeRammed = NBT.func_74762_e("hasChargeRammed");
    	this.hasBall = NBT.func_74762_e("hasBall");
    	this.hasGrapeshot = NBT.func_74762_e("hasGrapeshot");
    	this.hasBallRammed = NBT.func_74762_e("hasBallRammed");
    	this.hasGrapeshotRammed = NBT.func_74762_e("hasGrapeshotRammed"); 
    	this.cannonPitch = NBT.func_74760_g("cannonPitch");
    	this.cannonPower = NBT.func_74760_g("cannonPower");

    }

    /**
     * Only a player holding nothing, not in the func_70093_af state, with this cannon not in the
     * func_70115_ae state, triggers a swap. The unbraced if makes the server check below its body.
     * Only the position and yaw are passed to the new entity. The method returns false in every
     * case.
     */
    public boolean func_130002_c(EntityPlayer player)
    {

		/* If player hasn't killed the cannon, then spawn an empty cannon. */
        if(!this.field_70128_L)
        {
        	ItemStack item = player.func_71045_bC();

        	if(item == null && !player.func_70093_af() && !this.func_70115_ae())
        	if(!this.field_70170_p.field_72995_K)
        	{
        		Entity cannonEnt = new EntitySixPoundCannon(this.field_70170_p);
        		cannonEnt.func_70080_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, 0.0F);
        		this.field_70170_p.func_72838_d(cannonEnt);
                this.func_70106_y();         		
        	}
		}
		return false;
    }

    public Vec3 func_70676_i(float partialTicks)
    {
        // At partialTicks 1 the current angles are used. Otherwise pitch and yaw are blended from
        // their previous values; at 0.5 the result is halfway between the previous and current
        // angles.
        if (partialTicks == 1.0F)
        {
            return this.func_174806_f(this.field_70125_A, this.field_70177_z);
        }
        else
        {
            float pitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
            float yaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
            return this.func_174806_f(pitch, yaw);
        }
    }

    public Vec3 func_70040_Z()
    {
        return this.func_70676_i(1.0F);
    }

    /**
     * Empty body, so the inherited behaviour for this call does not run.
     */
    protected void func_180433_a(double y, boolean onGround, Block block, BlockPos pos)
    {
    }

    /**
     * Sets the damage taken from the last hit.
     */
    public void func_70266_a(float damageTaken)
    {
     // Kept in slot 19 of field_70180_af rather than a field. Both func_70097_a and the tick read
     // and write it only through this pair.
     this.field_70180_af.func_75692_b(19, Float.valueOf(damageTaken));
    }

    /**
     * Gets the damage taken from the last hit.
     */
    public float func_70271_g()
    {
     return this.field_70180_af.func_111145_d(19);
    }

    /**
     * Set the time to count down from since the last time entity was hit.
     */
    public void func_70265_b(int timeSinceHit)
    {
     // Slot 17, set to 10 on each hit and reduced by one per tick down to zero.
     this.field_70180_af.func_75692_b(17, timeSinceHit);
    }

    /**
     * Gets the time since the last hit.
     */
    public int func_70268_h()
    {
     return this.field_70180_af.func_75679_c(17);
    }

    /**
     * Sets the forward direction of the entity.
     */
    public void func_70269_c(int forwardDirection)
    {
     // Slot 18, whose sign func_70097_a flips on every accepted hit.
     this.field_70180_af.func_75692_b(18, forwardDirection);
    }

    /**
     * Gets the forward direction of the entity.
     */
    public int func_70267_i()
    {
     return this.field_70180_af.func_75679_c(18);
    }
    
    @SideOnly(Side.CLIENT)
    public void func_70270_d(boolean isBoatEmpty)
    {
        // Decides on the client whether func_70071_h_ eases toward stored targets and how many
        // steps func_180426_a schedules.
        this.isBoatEmpty = isBoatEmpty;
    }
}
