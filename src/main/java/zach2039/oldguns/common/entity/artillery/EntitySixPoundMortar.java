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
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCannonBall;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundFireShell;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundShrapnelShell;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundCannonBall;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundFireShell;
import zach2039.oldguns.common.item.artillerybullets.ItemSixPoundShrapnelShell;
import zach2039.oldguns.common.item.artillerytools.ItemCannonLongMatch;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRamRod;
import zach2039.oldguns.common.item.artillerytools.ItemCannonRangeFinder;
import zach2039.oldguns.common.item.artillerytools.ItemSmallCannonCharge;
import zach2039.oldguns.common.item.misc.ItemArtilleryBook;

public class EntitySixPoundMortar extends EntityBoat
{
	/** True if the entity is empty, false if there is a player riding it. */
	private boolean isBoatEmpty;
	private double speedMultiplier;
	private int boatPosRotationIncrements;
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
	private Random rand = new Random();
	private Vec3 vec;
	private float cannonPower;
	private int hasCharge = 0;
	private int hasChargeRammed = 0;
	private boolean cannonDead;
	private double cannonY;
	private double cannonX;
	private double cannonZ;
	public float cannonPitch;
	private float cannonYaw = field_70177_z;
	private int hasBallRammed = 0;
	private int hasBall = 0;
	private int chargeLoaded = 0;
	private int ammoType = 0;
	private static final String __OBFID = "CL_00001667";

	public EntitySixPoundMortar(World worldIn)
	{
		super(worldIn);
		this.isBoatEmpty = true;
		// Starts at the floor value 0.07 that the multiplier eases back to in the update.
		this.speedMultiplier = 0.07D;
		this.field_70156_m = true;
		this.func_70105_a(1.3F, 1.3F);
	}

	@Override
	public ItemStack getPickedResult(MovingObjectPosition target) {
		if (this instanceof EntitySixPoundMortar)
			return new ItemStack(OldGunsItem.SIX_POUND_MORTAR.getInstance());
		
		return null;
	}

	/**
	 * Return whether this entity should NOT trigger a pressure plate or a tripwire.
	 */
	protected boolean func_70041_e_()
	{
		return false;
	}

	@Override
	protected void func_70088_a()
	{
		super.func_70088_a(); // Function "super" invokes the entityInit method from the entity's extended class
		// Slots 20 to 26 hold the loading state shared with clients; slots 17, 18 and 19 are used
		// by the hit timer, forward direction and damage accessors at the end of the class, so new
		// slots must avoid all of these. Slot 25 is registered as a Float and read with
		// func_111145_d, the others as Integer read with func_75679_c; a write must keep the
		// registered type.
		this.field_70180_af.func_75682_a(20, new Integer(this.hasCharge));
		this.field_70180_af.func_75682_a(21, new Integer(this.hasChargeRammed));
		this.field_70180_af.func_75682_a(22, new Integer(this.hasBall));
		this.field_70180_af.func_75682_a(23, new Integer(this.hasBallRammed));
		this.field_70180_af.func_75682_a(24, new Integer(this.chargeLoaded));
		this.field_70180_af.func_75682_a(25, new Float(this.cannonPower));
		this.field_70180_af.func_75682_a(26, new Integer(this.ammoType));
	}

	/**
	 * Returns a boundingBox used to collide the entity with other entities and blocks. This enables the entity to be
	 * pushable on contact, like boats or minecarts.
	 */
	public AxisAlignedBB func_70114_g(Entity entityIn)
	{
		return entityIn.func_174813_aQ();
	}

	/**
	 * Returns the collision bounding box for this entity
	 */
	public AxisAlignedBB func_70046_E()
	{
		return this.func_174813_aQ();
	}

	/**
	 * Returns true if this entity should push and be pushed by other entities when colliding.
	 */
	@Override
	public boolean func_70104_M()
	{
		return true;
	}

	public EntitySixPoundMortar(World worldIn, double x, double y, double z)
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
	 * Returns the Y offset at which riders are placed
	 */
	public double func_70042_X()
	{
		// Height times zero leaves a constant offset of -0.3.
		return (double)this.field_70131_O * 0.0D - 0.30000001192092896D;
	}

	/**
	 * Called when the entity is attacked.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage adds amount * 9 and decays by 1 per tick, and the mortar breaks above 90. A
		// single hit of 10 gives exactly 90 and does not break it; two hits of 6 (54 each) break
		// it if they land less than 18 ticks apart.
		if (this.func_180431_b(source))
		{
			return false;
		}
		else if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
		{
			// An indirect damage source whose entity is the current rider does no damage.
			if (this.field_70153_n != null && this.field_70153_n == source.func_76346_g() && source instanceof EntityDamageSourceIndirect)
			{
				return false;
			}
			else
			{
				this.func_70269_c(-this.func_70267_i());
				this.func_70265_b(10);
				this.func_70266_a(this.func_70271_g() + amount * 9.0F);
				this.func_70018_K();
				// A hit from a player with field_75098_d set removes the mortar without dropping
				// parts.
				boolean creative = source.func_76346_g() instanceof EntityPlayer && ((EntityPlayer)source.func_76346_g()).field_71075_bZ.field_75098_d;

				if (creative || this.func_70271_g() > 90.0F)
				{
					if (this.field_70153_n != null)
					{
						this.field_70153_n.func_70078_a(this);
					}

					if (!creative)
					{
						this.func_145778_a(OldGunsItem.SIX_POUND_MORTAR_BARREL.getInstance(), 1, 0.0F);
						this.func_145778_a(OldGunsItem.MORTAR_WHEEL.getInstance(), 4, 0.0F);
						this.func_145778_a(OldGunsItem.MORTAR_BASE.getInstance(), 1, 0.0F);
						this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
					}

					this.func_70106_y();
				}
				// Otherwise this second branch drops only the barrel and hinge.
				else if (creative || this.func_70027_ad())
				{
					if (this.field_70153_n != null)
					{
						this.field_70153_n.func_70078_a(this);
					}

					if (!creative)
					{
						this.func_145778_a(OldGunsItem.SIX_POUND_MORTAR_BARREL.getInstance(), 1, 0.0F);
						this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
					}

					this.func_70106_y();
				}

				return true;
			}
		}
		else
		{
			return true;
		}
	}

	/**
	 * Setups the entity to do the hurt animation.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70057_ab()
	{
		this.func_70269_c(-this.func_70267_i());
		this.func_70265_b(10);
		this.func_70266_a(this.func_70271_g() * 11.0F);
	}

	/**
	 * Returns true if other Entities should be prevented from moving through this Entity.
	 */
	@Override
	public boolean func_70067_L()
	{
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

	/**
	 * Sets the position and rotation. Only difference from the other one is no bounding on the rotation. Args: posX,
	 * posY, posZ, yaw, pitch
	 */
	@SideOnly(Side.CLIENT)
	public void func_180426_a(double x, double y, double z, float yaw, float pitch, int posRotationIncrements, boolean teleport)
	{
		// A teleport with a rider snaps position and angles at once and zeroes all motion, with no
		// interpolation.
		if (teleport && this.field_70153_n != null)
		{
			this.field_70169_q = this.field_70165_t = x;
			this.field_70167_r = this.field_70163_u = y;
			this.field_70166_s = this.field_70161_v = z;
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
			// Without a rider, updates are spread over the server's increment count plus 5 ticks.
			// With one, updates within 1 block (squared distance at most 1) are ignored, and
			// larger ones are spread over 3 ticks.
			if (this.isBoatEmpty)
			{
				this.boatPosRotationIncrements = posRotationIncrements + 5;
			}
			else
			{
				double deltaX = x - this.field_70165_t;
				double deltaY = y - this.field_70163_u;
				double deltaZ = z - this.field_70161_v;
				double distanceSq = deltaX * deltaX + deltaY * deltaY + deltaZ * deltaZ;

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
	@Override
	public void func_70071_h_()
	{
		// Only the base entity update: the boat update would move this piece a second time.
		super.func_70030_z();
		this.field_70126_B = this.field_70177_z;

		// Slow down the entity this mortar is riding on
		if (this.func_70115_ae())
		{
			// While this mortar rides an entity, that entity's horizontal motion is halved every
			// tick.
			this.field_70154_o.field_70159_w = this.field_70154_o.field_70159_w * 0.5D;
			this.field_70154_o.field_70179_y = this.field_70154_o.field_70179_y * 0.5D;
		}

		// Update time since hit
		if (this.func_70268_h() > 0)
		{
			this.func_70265_b(this.func_70268_h() - 1);
		}

		// Let the taken damage wear off
		if (this.func_70271_g() > 0.0F)
		{
			this.func_70266_a(this.func_70271_g() - 1.0F);
		}

		// Update entity tracking
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		
		// Handle cannon position and stabilized state

		byte parts = 5;
		double inWaterTest = 0.0D;
			
		// Measure how much of the cannon is in water
		for (int p = 0; p < parts; ++p)
		{
			// Create an axis aligned bounding box, similar to the boats water detection
			double testBlockBoundsMin = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (double)(p + 0) / (double)parts - 0.125D;
			double testBlockBoundsMax = this.func_174813_aQ().field_72338_b + (this.func_174813_aQ().field_72337_e - this.func_174813_aQ().field_72338_b) * (double)(p + 1) / (double)parts - 0.125D;
			AxisAlignedBB axisalignedbb = new AxisAlignedBB(this.func_174813_aQ().field_72340_a, testBlockBoundsMin, this.func_174813_aQ().field_72339_c, this.func_174813_aQ().field_72336_d, testBlockBoundsMax, this.func_174813_aQ().field_72334_f);

			if (this.field_70170_p.func_72830_b(axisalignedbb, Material.field_151586_h))
			{
				inWaterTest -= 1.0D / (double)parts;
			}
		}

		// Get magnitude of movement to calculate particle energy
		double particleEnergy = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

		// Spawn water particles if we're moving fast enough
		if (particleEnergy > 0.2975D)
		{
			double particleDirectionX = Math.cos((double)this.field_70177_z * Math.PI / 180.0D);
			double particleDirectionZ = Math.sin((double)this.field_70177_z * Math.PI / 180.0D);

			for (int p = 0; (double)p < 1.0D + particleEnergy * 60.0D; ++p)
			{
				// Generate lateral speed variation
				double lateralVariation = (double)(this.rand.nextFloat() * 2.0F - 1.0F);
				
				// Generate particle offset from cannon
				double particleOffset = (double)(this.rand.nextInt(2) * 2 - 1) * 0.7D;

				// Spawn particles on left and right sides (parallel to movement direction)
				if (this.rand.nextBoolean())
				{
					// Spawn particle to the right of movement path
					double particleSpawnX = this.field_70165_t - particleDirectionX * lateralVariation * 0.8D + particleDirectionZ * particleOffset;
					double particleSpawnZ = this.field_70161_v - particleDirectionZ * lateralVariation * 0.8D - particleDirectionX * particleOffset;
					
					this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleSpawnX, this.field_70163_u - 0.125D, particleSpawnZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
				}
				else
				{
					// Spawn particle to the left of movement path
					double particleSpawnX = this.field_70165_t + particleDirectionX + particleDirectionZ * lateralVariation * 0.7D;
					double particleSpawnZ = this.field_70161_v + particleDirectionZ - particleDirectionX * lateralVariation * 0.7D;
					
					this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_SPLASH, particleSpawnX, this.field_70163_u - 0.125D, particleSpawnZ, this.field_70159_w, this.field_70181_x, this.field_70179_y, new int[0]);
				}
			}
		}

		// Handle client side updates (replicated server side value)
		if (this.field_70170_p.field_72995_K && this.isBoatEmpty)
		{
			if (this.boatPosRotationIncrements > 0)
			{
				// Each step covers the remaining distance divided by the steps left, so with 3
				// steps the entity moves 1/3, then 1/2, then the whole rest.
				double newX = this.field_70165_t + (this.boatX - this.field_70165_t) / (double)this.boatPosRotationIncrements;
				double newY = this.field_70163_u + (this.boatY - this.field_70163_u) / (double)this.boatPosRotationIncrements;
				double newZ = this.field_70161_v + (this.boatZ - this.field_70161_v) / (double)this.boatPosRotationIncrements;
				
				// Calculate yaw rotation
				double yawDiff = MathHelper.func_76138_g(this.boatYaw - (double)this.field_70177_z);
				this.field_70177_z = (float)((double)this.field_70177_z + yawDiff / (double)this.boatPosRotationIncrements);
				this.field_70125_A = (float)((double)this.field_70125_A + (this.boatPitch - (double)this.field_70125_A) / (double)this.boatPosRotationIncrements);
				--this.boatPosRotationIncrements;
				this.func_70107_b(newX, newY, newZ);
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
			}
			else
			{
				// Update cannon position based on motion
				double newX = this.field_70165_t + this.field_70159_w;
				double newY = this.field_70163_u + this.field_70181_x;
				double newZ = this.field_70161_v + this.field_70179_y;
				
				this.func_70107_b(newX, newY, newZ);
				
				// Cushion the fall
				if (this.field_70122_E)
				{
					this.field_70159_w *= 0.5D;
					this.field_70181_x *= 0.5D;
					this.field_70179_y *= 0.5D;
				}
				
				// Apply drag
				this.field_70159_w *= 0.9900000095367432D;
				this.field_70181_x *= 0.949999988079071D;
				this.field_70179_y *= 0.9900000095367432D;
			}
		}
		else
		{
			// Vertical motion depending on how much of the cannon is in water
			if (inWaterTest < 1.0D)
			{
				// The more of the cannon is in water, the harder it is pulled down
				double buoyancyForce = inWaterTest * 2.0D - 1.0D;
				
				this.field_70181_x += 0.03999999910593033D * buoyancyForce;
			}
			else
			{
				// Halve falling speed and add a slight lift
				if (this.field_70181_x < 0.0D)
				{
					this.field_70181_x /= 2.0D;
				}
				
				this.field_70181_x += 0.007000000216066837D;
			}

			// Handle external movement forces (pushing/steering)
			if (this.field_70153_n instanceof EntityLivingBase)
			{
				EntityLivingBase entitylivingbase = (EntityLivingBase)this.field_70153_n;
				// The rider's yaw is offset by field_70702_br * 90 degrees, and the push is scaled
				// by speedMultiplier and 0.05. Example: field_70701_bs 1.0 at the floor multiplier
				// 0.07 adds 0.0035 per tick.
				float currentYaw = this.field_70153_n.field_70177_z + -entitylivingbase.field_70702_br * 90.0F;
				
				this.field_70159_w += -Math.sin(currentYaw * (float)Math.PI / 180.0F) * this.speedMultiplier * (double)entitylivingbase.field_70701_bs * 0.05000000074505806D;
				this.field_70179_y += Math.cos(currentYaw * (float)Math.PI / 180.0F) * this.speedMultiplier * (double)entitylivingbase.field_70701_bs * 0.05000000074505806D;
			}

			// Normalize motion if too fast
			double currentSpeed = Math.sqrt(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
			
			// Caps horizontal speed at 0.35 while keeping direction. Example: motion (0.3, 0.3)
			// has speed 0.424, is scaled by 0.825 and becomes (0.2475, 0.2475).
			if (currentSpeed > 0.35D)
			{
				double motionNormalizationFactor = 0.35D / currentSpeed;
				
				this.field_70159_w *= motionNormalizationFactor;
				this.field_70179_y *= motionNormalizationFactor;
				currentSpeed = 0.35D;
			}

			// Adjust speed multiplier based on movement
			if (currentSpeed > particleEnergy && this.speedMultiplier < 0.35D)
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

			// Clear snow layers and lily pads around the cannon
			for (int l = 0; l < 4; ++l)
			{
				int blockX = MathHelper.func_76128_c(this.field_70165_t + ((double)(l % 2) - 0.5D) * 0.8D);
				int blockZ = MathHelper.func_76128_c(this.field_70161_v + ((double)(l / 2) - 0.5D) * 0.8D);

				for (int yOffset = 0; yOffset < 2; ++yOffset)
				{
					int blockY = MathHelper.func_76128_c(this.field_70163_u) + yOffset;
					BlockPos blockPosition = new BlockPos(blockX, blockY, blockZ);
					Block block = this.field_70170_p.func_180495_p(blockPosition).func_177230_c();
					
					// Removes snow layers without drops
					if (block == Blocks.field_150431_aC)
					{
						this.field_70170_p.func_175698_g(blockPosition);
						this.field_70123_F = false;
					}
					// Breaks lily pads, dropping them
					else if (block == Blocks.field_150392_bi)
					{
						this.field_70170_p.func_175655_b(blockPosition, true);
						this.field_70123_F = false;
					}
				}
			}

			// Apply motion and friction
			if (this.field_70122_E)
			{
				this.field_70159_w *= 0.5D;
				this.field_70181_x *= 0.5D;
				this.field_70179_y *= 0.5D;
			}

			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			
			// Handle destruction on collision: if speed was high enough, break the cannon and drop its parts
			if (this.field_70123_F && particleEnergy > 0.2D)
			{
				if (!this.field_70170_p.field_72995_K && !this.field_70128_L)
				{
					this.func_70106_y();
					this.func_145778_a(OldGunsItem.SIX_POUND_MORTAR_BARREL.getInstance(), 1, 0.0F);
					this.func_145778_a(OldGunsItem.MORTAR_WHEEL.getInstance(), 4, 0.0F);
					this.func_145778_a(OldGunsItem.MORTAR_BASE.getInstance(), 1, 0.0F);
					this.func_145778_a(OldGunsItem.CANNON_HINGE.getInstance(), 1, 0.0F);
				}
			}
			else
			{
				this.field_70159_w *= 0.9900000095367432D;
				this.field_70181_x *= 0.949999988079071D;
				this.field_70179_y *= 0.9900000095367432D;
			}

			this.field_70125_A = this.field_70127_C;
			
			// Update cannon rotation
			double targetYaw = this.field_70177_z;
			// The previous position was set to the pre-move position above, so this is the negated
			// displacement of this tick. Movement under about 0.032 blocks (0.001 squared) keeps
			// the current yaw.
			double dirXChange = this.field_70169_q - this.field_70165_t;
			double dirZChange = this.field_70166_s - this.field_70161_v;

			if (dirXChange * dirXChange + dirZChange * dirZChange > 0.001D)
			{
				targetYaw = (double)((float)(Math.atan2(dirZChange, dirXChange) * 180.0D / Math.PI));
			}

			// Smoothly interpolate yaw rotation
			double yawDiff = MathHelper.func_76138_g(targetYaw - (double)this.field_70177_z);
			
			// Yaw turns at most 20 degrees per tick toward the target.
			if (yawDiff > 20.0D)
			{
				yawDiff = 20.0D;
			}

			if (yawDiff < -20.0D)
			{
				yawDiff = -20.0D;
			}

			this.field_70177_z = (float)((double)this.field_70177_z + yawDiff);
			this.func_70101_b(this.field_70177_z, this.field_70125_A);

			// Handle collision with other entities
			if (!this.field_70170_p.field_72995_K)
			{
				List list = this.field_70170_p.func_72839_b(this, this.func_174813_aQ().func_72314_b(0.20000000298023224D, 0.0D, 0.20000000298023224D));
				
				if (list != null && !list.isEmpty())
				{
					for (int collisionIndex = 0; collisionIndex < list.size(); ++collisionIndex)
					{
						Entity otherEntity = (Entity)list.get(collisionIndex);
						
						// Only other mortars are pushed, and never the current rider.
						if (otherEntity != this.field_70153_n && otherEntity.func_70104_M() && otherEntity instanceof EntitySixPoundMortar)
						{
							otherEntity.func_70108_f(this);
						}
					}
				}

				// Detach rider if they're dead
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
			// The rider is placed 0.4 blocks out along the cosine and sine of the mortar's yaw.
			double offsetX = Math.cos((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
            double offsetZ = Math.sin((double)this.field_70177_z * Math.PI / 180.0D) * 0.4D;
			this.field_70153_n.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + offsetZ);
		}
	}

	// Write to NBT to save stuff
	@Override
	protected void func_70014_b(NBTTagCompound tagCompound)
	{
		super.func_70014_b(tagCompound);
		// These keys save and restore watcher slots 20 to 26, which the interaction code reads and
		// writes.
		tagCompound.func_74768_a("hasCharge", this.field_70180_af.func_75679_c(20));
		tagCompound.func_74768_a("chargeLoaded", this.field_70180_af.func_75679_c(24));
		tagCompound.func_74768_a("hasChargeRammed", this.field_70180_af.func_75679_c(21));
		tagCompound.func_74768_a("hasBall", this.field_70180_af.func_75679_c(22));
		tagCompound.func_74768_a("ammoType", this.field_70180_af.func_75679_c(26));
		tagCompound.func_74768_a("hasBallRammed", this.field_70180_af.func_75679_c(23));
		tagCompound.func_74776_a("cannonPitch", this.cannonPitch);
		tagCompound.func_74776_a("cannonPower", this.field_70180_af.func_111145_d(25));
	}

	// Read from NBT to load stuff
	@Override
	protected void func_70037_a(NBTTagCompound tagCompound)
	{
		super.func_70037_a(tagCompound);
		this.field_70180_af.func_75692_b(20, tagCompound.func_74762_e("hasCharge"));
		this.field_70180_af.func_75692_b(24, tagCompound.func_74762_e("chargeLoaded"));
		this.field_70180_af.func_75692_b(21, tagCompound.func_74762_e("hasChargeRammed"));
		this.field_70180_af.func_75692_b(22, tagCompound.func_74762_e("hasBall"));
		this.field_70180_af.func_75692_b(23, tagCompound.func_74762_e("hasBallRammed"));
		this.field_70180_af.func_75692_b(26, tagCompound.func_74762_e("ammoType"));
		this.cannonPitch = tagCompound.func_74760_g("cannonPitch");
		this.field_70180_af.func_75692_b(25, tagCompound.func_74760_g("cannonPower"));
	}

	/**
	 * First layer of player interaction
	 */
	public boolean func_130002_c(EntityPlayer player)
	{
		// Read the values from the DataWatcher as they were before this interaction.
		DataWatcher dataWatcher = this.func_70096_w();
		// These values are read once, before any step below runs, and every later check uses this
		// snapshot rather than the live watcher. So one click can advance the loading sequence by
		// one step only: a charge stored on this click still reads as hasCharge 0 for the ram rod
		// check further down.
		int hasCharge = dataWatcher.func_75679_c(20);
		int hasChargeRammed = dataWatcher.func_75679_c(21);
		int hasBall = dataWatcher.func_75679_c(22);
		int hasBallRammed = dataWatcher.func_75679_c(23);
		int chargeLoaded = dataWatcher.func_75679_c(24);
		float cannonPower = dataWatcher.func_111145_d(25);
		int ammoType = dataWatcher.func_75679_c(26);
		new EntitySixPoundMortar(this.field_70170_p);
		// Check if cannon has been killed, If it isnt DEAD, begin onInteract checks
		if (!this.field_70128_L)
		{
			// Check if the player is clicking with an empty hand, not sneaking,
			// and the mortar is not being carried.
			// If so make the rotation yaw of the cannon = the rotation of the
			// player who clicked on it
			ItemStack steerItem = player.func_71045_bC();
			// Turning to the player's yaw happens only with an empty hand, not sneaking and while
			// not carried, and only on the server.
			if (steerItem == null && player.func_70093_af() == false && !this.func_70115_ae())
			{
				if (!this.field_70170_p.field_72995_K) // Only on the server side
				{
					this.field_70177_z = player.field_70177_z;
				}
			}
			/*
			 * If a player sneak-clicks with an empty hand, the mortar is packed
			 * onto the player, or set down again if it is already carried
			 */
			ItemStack pickupItem = player.func_71045_bC();
			// Packing and unpacking run on the server only. A mortar holding a charge (slot 20 not
			// 0) cannot be packed.
			if (pickupItem == null && player.func_70093_af() == true && this.field_70170_p.field_72995_K == false)
			{
				if (!this.func_70115_ae()) // The mortar is not carried yet
				{
					if (hasCharge == 0) // If cannon is unloaded, let it ride on the player
					{
						this.func_70078_a(player);
						player.func_145747_a(new ChatComponentText("Mortar packed."));
					}
					else // If not then print this
					{
						player.func_145747_a(new ChatComponentText("Cannot pick up a mortar currently in use."));
					}
				}
				else
				// If the mortar is being carried:
				{
					this.func_70078_a(null); // Dismount the mortar
					// The mortar is set 1.1 blocks along the player's look vector horizontally,
					// and 1 block plus the look vector's y above the player's feet.
					this.func_70107_b(player.field_70165_t + player.func_70040_Z().field_72450_a * 1.1D, player.field_70163_u + 1.0D + player.func_70040_Z().field_72448_b, player.field_70161_v + player.func_70040_Z().field_72449_c * 1.1D); // And place the cannon in front of the player
					player.func_145747_a(new ChatComponentText("Mortar unpacked."));
				}
			}
			// If player is holding the artillery book and sneaking, list the
			// specs the player needs to lob their shot.
			ItemStack bookItem = player.func_71045_bC();
			if (bookItem != null && player.func_71045_bC().func_77973_b() instanceof ItemArtilleryBook && !this.func_70115_ae() && player.func_70093_af())
			{
				if (this.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("//Mortar: 6 Pound Mortar"));
					player.func_145747_a(new ChatComponentText("//Max Range: 200 blocks"));
					player.func_145747_a(new ChatComponentText("//Max Power: 3"));
					// a - a - a equals -a, so the shown pitch is the negated pitch: -56 is shown
					// as 56.
					player.func_145747_a(new ChatComponentText("//Current Pitch: " + Math.round(this.field_70125_A - this.field_70125_A - this.field_70125_A)));
					player.func_145747_a(new ChatComponentText("//Current Yaw: " + this.field_70177_z));
				}
			}
			// If the player is holding a Cannon Range Finder, this is how
			// pitching works, as long as the mortar isn't carried.
			ItemStack rangeFinderItemUp = player.func_71045_bC();
			if (rangeFinderItemUp != null && player.func_71045_bC().func_77973_b() instanceof ItemCannonRangeFinder && !this.func_70115_ae() && !player.func_70093_af())
			{
				if (this.field_70170_p.field_72995_K == false)
				{
					// The unsneaked click lowers pitch by 7 down to -77, the sneaking click below
					// raises it by 7 up to -42. From -42 the steps are -49, -56, -63, -70, -77.
					if (this.field_70125_A > -77.0F)
					{
						this.field_70125_A = this.field_70125_A - 7.0F;
					}
					else
					{
						this.field_70125_A = -77.0F;
					}
				}
			}
			ItemStack rangeFinderItemDown = player.func_71045_bC();
			if (rangeFinderItemDown != null && player.func_71045_bC().func_77973_b() instanceof ItemCannonRangeFinder && !this.func_70115_ae() && player.func_70093_af())
			{
				if (this.field_70170_p.field_72995_K == false)
				{
					// Any pitch at or above -42 snaps straight to -42, so a fresh mortar at pitch
					// 0 goes to -42 on the first sneaking click.
					if (this.field_70125_A < -42.0F)
					{
						this.field_70125_A = this.field_70125_A + 7.0F;
					}
					else
					{
						this.field_70125_A = -42.0F;
					}
				}
			}
			// Allow a player to load a charge in their main
			// hand if they have it, and if the cannon will accept it,
			// and if the mortar is not being carried
			ItemStack storeAChargeItem = player.func_71045_bC();
			if (storeAChargeItem != null && player.func_71045_bC().func_77973_b() instanceof ItemSmallCannonCharge && !this.func_70115_ae())
			{
				// Up to three charges, and only before they are rammed
				if (cannonPower != 3.0F)
				{
					if (hasChargeRammed == 0)
					{
						if (this.field_70170_p.field_72995_K == false)
						{
							// cannonPower + 1.0F is boxed to Float, matching the Float type of
							// slot 25.
							dataWatcher.func_75692_b(25, cannonPower + 1.0F);
							dataWatcher.func_75692_b(20, Integer.valueOf(1)); // Load one shot worth of powder whenever a player clicks with charge
						}
						if (!player.field_71075_bZ.field_75098_d)
						{
							player.field_71071_by.func_146026_a(OldGunsItem.SMALL_CANNON_CHARGE.getInstance()); // Take one of the charges away
						}
						// The sound plays on both sides, while the watcher write above runs on the
						// server only.
						this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
					}
				}
				else if (this.field_70170_p.field_72995_K)
				{
					player.func_145747_a(new ChatComponentText("Cannot load another charge."));
				}
			}
			// If player is holding the Ram Rod and a charge is loaded but not
			// yet rammed, ram the charge.
			ItemStack ramRodItemCharge = player.func_71045_bC();
			if (ramRodItemCharge != null && player.func_71045_bC().func_77973_b() instanceof ItemCannonRamRod && !this.func_70115_ae())
			{
				// The charge can be rammed only while stored and not yet marked loaded; ramming
				// sets slots 21 and 24 together.
				if (hasCharge == 1 && chargeLoaded == 0)
				{
					if (hasChargeRammed == 0)
					{
						if (this.field_70170_p.field_72995_K == false)
						{
							dataWatcher.func_75692_b(21, Integer.valueOf(1)); // Mark the charge rammed
							dataWatcher.func_75692_b(24, Integer.valueOf(1)); // and loaded
						}
						this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
					}
				}
				else if (hasBall == 0 && chargeLoaded == 1 && hasCharge == 1)
				{
					if (this.field_70170_p.field_72995_K == true)
					{
						player.func_145747_a(new ChatComponentText("Charges already rammed."));
					}
				}
			}
			// Allows a player to put a cannon ball into a loaded
			// cannon
			ItemStack cannonBallItem = player.func_71045_bC();
			if (cannonBallItem != null && player.func_71045_bC().func_77973_b() instanceof ItemSixPoundCannonBall && !this.func_70115_ae())
			{
				// A projectile is accepted only after the charge is rammed and while the barrel
				// holds none. ammoType 1 is the cannonball, 2 the shrapnel shell, 3 the fire
				// shell; firing dispatches on this value.
				if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0)
				{
					if (this.field_70170_p.field_72995_K == false)
					{
						dataWatcher.func_75692_b(22, Integer.valueOf(1));
						dataWatcher.func_75692_b(26, Integer.valueOf(1));
					}
					if (!player.field_71075_bZ.field_75098_d)
					{
						player.field_71071_by.func_146026_a(OldGunsItem.SIX_POUND_CANNONBALL.getInstance());
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
				}
				else if (hasBall == 1 && ammoType == 1)
				{
					if (this.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText("Cannonball already inserted."));
					}
				}
				if (hasBall == 1 && ammoType == 2)
				{
					if (this.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText("Shrapnel shell already inserted."));
					}
				}
			}
			else
			{
				if (cannonBallItem != null && player.func_71045_bC().func_77973_b() instanceof ItemSixPoundShrapnelShell && !this.func_70115_ae())
				{
					if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0)
					{
						if (this.field_70170_p.field_72995_K == false)
						{
							dataWatcher.func_75692_b(22, Integer.valueOf(1));
							dataWatcher.func_75692_b(26, Integer.valueOf(2));
						}
						if (!player.field_71075_bZ.field_75098_d)
						{
							player.field_71071_by.func_146026_a(OldGunsItem.SIX_POUND_SHRAPNEL_SHELL.getInstance());
						}
						this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
					}
					else if (hasBall == 1 && ammoType == 1)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Cannonball already inserted."));
						}
					}
					if (hasBall == 1 && ammoType == 2)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Shrapnel shell already inserted."));
						}
					}
					if (hasBall == 1 && ammoType == 3)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Fire shell already inserted."));
						}
					}
				}
				else if (cannonBallItem != null && player.func_71045_bC().func_77973_b() instanceof ItemSixPoundFireShell && !this.func_70115_ae())
				{
					if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 0)
					{
						if (this.field_70170_p.field_72995_K == false)
						{
							dataWatcher.func_75692_b(22, Integer.valueOf(1));
							dataWatcher.func_75692_b(26, Integer.valueOf(3));
						}
						if (!player.field_71075_bZ.field_75098_d)
						{
							player.field_71071_by.func_146026_a(OldGunsItem.SIX_POUND_FIRE_SHELL.getInstance());
						}
						this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
					}
					else if (hasBall == 1 && ammoType == 1)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Cannonball already inserted."));
						}
					}
					if (hasBall == 1 && ammoType == 2)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Shrapnel shell already inserted."));
						}
					}
					if (hasBall == 1 && ammoType == 3)
					{
						if (this.field_70170_p.field_72995_K)
						{
							player.func_145747_a(new ChatComponentText("Fire shell already inserted."));
						}
					}
				}
			}
			ItemStack ramRodItemBall = player.func_71045_bC();
			// Ramming the projectile also needs chargeLoaded, which only the charge ramming step
			// sets.
			if (ramRodItemBall != null && player.func_71045_bC().func_77973_b() instanceof ItemCannonRamRod && chargeLoaded == 1 && !this.func_70115_ae())
			{
				if (hasCharge == 1 && hasChargeRammed == 1 && hasBall == 1 && hasBallRammed == 0)
				{
					if (this.field_70170_p.field_72995_K == false)
					{
						dataWatcher.func_75692_b(23, Integer.valueOf(1)); // Mark the ball rammed
					}
					this.func_85030_a("mob.chicken.plop", 1.0F, (0.9F / (rand.nextFloat() * 0.4F + 0.8F)));
				}
				else if (hasBallRammed == 1 && ammoType == 1 && chargeLoaded == 1 && hasCharge == 1)
				{
					if (this.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText("Cannonball already rammed."));
					}
				}
				if (hasBallRammed == 1 && ammoType == 2 && chargeLoaded == 1 && hasCharge == 1)
				{
					if (this.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText("Shrapnel shell already rammed."));
					}
				}
				if (hasBallRammed == 1 && ammoType == 3 && chargeLoaded == 1 && hasCharge == 1)
				{
					if (this.field_70170_p.field_72995_K)
					{
						player.func_145747_a(new ChatComponentText("Fire shell already rammed."));
					}
				}
			}
			// Final check for the onInteract
			ItemStack fireCannonDurationItem = player.func_71045_bC();
			// Firing only requires a rammed projectile, because ramming one was only possible
			// after a charge was stored, rammed and marked loaded. Each ammo type resets slots 20
			// to 24 and 26, then zeroes power in slot 25 only after the shot has read it.
			if (fireCannonDurationItem != null && player.func_71045_bC().func_77973_b() instanceof ItemCannonLongMatch && !this.func_70115_ae())
			{
				if (hasBallRammed == 1 && ammoType == 1)
				{
					dataWatcher.func_75692_b(20, Integer.valueOf(0)); // Resets all loading values back to zero
					dataWatcher.func_75692_b(21, Integer.valueOf(0));
					dataWatcher.func_75692_b(22, Integer.valueOf(0));
					dataWatcher.func_75692_b(23, Integer.valueOf(0));
					dataWatcher.func_75692_b(24, Integer.valueOf(0));
					dataWatcher.func_75692_b(26, Integer.valueOf(0));

					this.func_85030_a("ambient.weather.thunder", 0.5F, (0.7F / (rand.nextFloat() * 0.4F + 0.8F)));
					// Math Using Vectors for shooting cannonballs (Custom Function)
					double rotationYaw = this.field_70177_z; // 1. Gets cannon yaw and pitch angles to make the direction vector
					double rotationPitch = this.field_70125_A;

					// Power must be read here, before slot 25 is set to zero below. Worked
					// example: power 3, pitch -56, yaw 0 gives a direction of (0, 0.829, 0.559),
					// so a velocity of about (0, 2.49, 1.68) before noise.
					double power = dataWatcher.func_111145_d(25); // 2. The power of the shot

					double vertical = -Math.sin(Math.toRadians(rotationPitch));
					double horizontal = Math.cos(Math.toRadians(rotationPitch));

					double vecxd = -horizontal * Math.sin(Math.toRadians(rotationYaw));
					double vecyd = vertical;
					double veczd = horizontal * Math.cos(Math.toRadians(rotationYaw));

					double motx = vecxd;
					double moty = vecyd;
					double motz = veczd;

					// The Gaussian noise of 0.02 per axis is added before scaling by power, so at
					// power 3 the spread is 0.06 per axis.
					motx += rand.nextGaussian() * 0.02;
					moty += rand.nextGaussian() * 0.02;
					motz += rand.nextGaussian() * 0.02;

					// 3. Spawn the cannon ball on the server side at the
					// muzzle and shoot it outward through the barrel
					if (!this.field_70170_p.field_72995_K)
					{
						EntitySixPoundCannonBall projectile = new EntitySixPoundCannonBall(this.field_70170_p);
						// The projectile starts 1.7 blocks along the look vector from a point 0.85
						// above the entity's position, ahead of the muzzle blast at 1.1.
						projectile.func_70080_a(this.field_70165_t + this.func_70040_Z().field_72450_a * 1.7D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.7D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.7D, this.field_70177_z, this.field_70125_A);
						projectile.func_70016_h(motx * power, moty * power, motz * power); // 4. Multiply the vector by the power, or how far it shoots.
						this.field_70170_p.func_72838_d(projectile); // Spawns the cannonball in the world
						// A strength of 0 with false as the last argument gives the blast effect
						// at the muzzle.
						this.field_70170_p.func_72876_a(this, this.field_70165_t + this.func_70040_Z().field_72450_a * 1.1D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.1D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.1D, 0.0F, false); // Muzzle blast with no strength, leaving blocks alone
					}
					dataWatcher.func_75692_b(25, Float.valueOf(0.0F)); // Set the power of the cannon to zero in the data watcher
				}
				else if (hasBallRammed == 1 && ammoType == 2)
				{
					dataWatcher.func_75692_b(20, Integer.valueOf(0)); // Resets all loading values back to zero
					dataWatcher.func_75692_b(21, Integer.valueOf(0));
					dataWatcher.func_75692_b(22, Integer.valueOf(0));
					dataWatcher.func_75692_b(23, Integer.valueOf(0));
					dataWatcher.func_75692_b(24, Integer.valueOf(0));
					dataWatcher.func_75692_b(26, Integer.valueOf(0));

					this.func_85030_a("ambient.weather.thunder", 0.5F, (0.7F / (rand.nextFloat() * 0.4F + 0.8F)));

					// Math Using Vectors for shooting cannonballs (Custom
					// Function)
					if (!this.field_70170_p.field_72995_K)
					{
						double rotationYaw = this.field_70177_z; // 1. Gets cannon yaw and pitch angles to make the direction vector
						double rotationPitch = this.field_70125_A;

						double power = dataWatcher.func_111145_d(25); // 2. The power of the shot

						double vertical = -Math.sin(Math.toRadians(rotationPitch));
						double horizontal = Math.cos(Math.toRadians(rotationPitch));

						double vecxd = -horizontal * Math.sin(Math.toRadians(rotationYaw));
						double vecyd = vertical;
						double veczd = horizontal * Math.cos(Math.toRadians(rotationYaw));

						double motx = vecxd;
						double moty = vecyd;
						double motz = veczd;

						motx += rand.nextGaussian() * 0.02;
						moty += rand.nextGaussian() * 0.02;
						motz += rand.nextGaussian() * 0.02;

						EntitySixPoundShrapnelShell projectile = new EntitySixPoundShrapnelShell(this.field_70170_p);
						projectile.func_70016_h(motx * power, moty * power, motz * power); // 4. Multiply the vector by the power that the cannon shoots.
						projectile.func_70080_a(this.field_70165_t + this.func_70040_Z().field_72450_a * 1.7D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.7D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.7D, this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_72838_d(projectile); // Spawns the shell in the world
					}
					dataWatcher.func_75692_b(25, Float.valueOf(0.0F)); // Set the power of the cannon to zero in the data watcher
					// This blast and the power reset run on both sides; only the shell spawn is
					// limited to the server.
					this.field_70170_p.func_72876_a(this, this.field_70165_t + this.func_70040_Z().field_72450_a * 1.1D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.1D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.1D, 0.0F, false); // Muzzle blast with no strength, leaving blocks alone
				}
				else if (hasBallRammed == 1 && ammoType == 3)
				{
					dataWatcher.func_75692_b(20, Integer.valueOf(0)); // Resets all loading values back to zero
					dataWatcher.func_75692_b(21, Integer.valueOf(0));
					dataWatcher.func_75692_b(22, Integer.valueOf(0));
					dataWatcher.func_75692_b(23, Integer.valueOf(0));
					dataWatcher.func_75692_b(24, Integer.valueOf(0));
					dataWatcher.func_75692_b(26, Integer.valueOf(0));

					this.func_85030_a("ambient.weather.thunder", 0.5F, (0.7F / (rand.nextFloat() * 0.4F + 0.8F)));
					// Math Using Vectors for shooting cannonballs (Custom
					// Function)
					if (!this.field_70170_p.field_72995_K)
					{
						double rotationYaw = this.field_70177_z; // 1. Gets cannon yaw and pitch angles to make the direction vector
						double rotationPitch = this.field_70125_A;

						double power = dataWatcher.func_111145_d(25); // 2. The power of the shot

						double vertical = -Math.sin(Math.toRadians(rotationPitch));
						double horizontal = Math.cos(Math.toRadians(rotationPitch));

						double vecxd = -horizontal * Math.sin(Math.toRadians(rotationYaw));
						double vecyd = vertical;
						double veczd = horizontal * Math.cos(Math.toRadians(rotationYaw));

						double motx = vecxd;
						double moty = vecyd;
						double motz = veczd;

						motx += rand.nextGaussian() * 0.02;
						moty += rand.nextGaussian() * 0.02;
						motz += rand.nextGaussian() * 0.02;

						EntitySixPoundFireShell projectile = new EntitySixPoundFireShell(this.field_70170_p);
						projectile.func_70016_h(motx * power, moty * power, motz * power); // 4. Multiply the vector by the power that the cannon shoots.
						projectile.func_70080_a(this.field_70165_t + this.func_70040_Z().field_72450_a * 1.7D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.7D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.7D, this.field_70177_z, this.field_70125_A);
						this.field_70170_p.func_72838_d(projectile); // Spawns the shell in the world
					}
					dataWatcher.func_75692_b(25, Float.valueOf(0.0F)); // Set the power of the cannon to zero in the data watcher
					this.field_70170_p.func_72876_a(this, this.field_70165_t + this.func_70040_Z().field_72450_a * 1.1D, this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * 1.1D, this.field_70161_v + this.func_70040_Z().field_72449_c * 1.1D, 0.0F, false); // Muzzle blast with no strength, leaving blocks alone
				}

			}

		}
		return false;
	}

	/**
	 * Runs on the client only. It spawns 4 large smoke and 3 flame particles, each placed 1.1 to
	 * 2.0 along the look vector, with a separate random distance on each axis.
	 */
	public void spawnFireEffects()
	{
		// Smoke and flame at the muzzle, client side only
		if (this.field_70170_p.field_72995_K)
		{
			Random rand = new Random();
			double aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			double aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			double aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });			
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
			aX = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aY = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			aZ = 1.1d + (rand.nextDouble() * ((2d - 1.1d)));
			this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.func_70040_Z().field_72450_a * (aX), this.field_70163_u + 0.85D + this.func_70040_Z().field_72448_b * (aY), this.field_70161_v + this.func_70040_Z().field_72449_c * (aZ), 0.0D, 0.0D, 0.0D, new int[] { 1 });
		}
	}

	@Override
	public Vec3 func_70676_i(float partialTicks)
	{
		// At 1.0 the current angles are used directly; otherwise it blends from the previous to
		// the current angles, so 0.5 gives the midpoint.
		if (partialTicks == 1.0F)
		{
			return this.func_174806_f(this.field_70125_A, this.field_70177_z);
		}
		else
		{
			float currentPitch = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * partialTicks;
			float currentYaw = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * partialTicks;
			return this.func_174806_f(currentPitch, currentYaw);
		}
	}

	@Override
	public Vec3 func_70040_Z()
	{
		return this.func_70676_i(1.0F);
	}

	@Override
	protected void func_180433_a(double y, boolean onGroundIn, Block blockIn, BlockPos pos)
	{
	}

	/**
	 * Sets the damage taken from the last hit.
	 */
	public void func_70266_a(float damageTaken)
	{
		// Slot 19 holds accumulated damage as a Float.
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
	 * Sets the time to count down from since the last time entity was hit.
	 */
	public void func_70265_b(int timeSinceHit)
	{
		// Slot 17 holds the hit countdown as an Integer; the update lowers it by 1 each tick until
		// 0.
		this.field_70180_af.func_75692_b(17, Integer.valueOf(timeSinceHit));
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
		// Slot 18 holds the forward direction as an Integer; each hit flips its sign.
		this.field_70180_af.func_75692_b(18, Integer.valueOf(forwardDirection));
	}

	/**
	 * Gets the forward direction of the entity.
	 */
	public int func_70267_i()
	{
		return this.field_70180_af.func_75679_c(18);
	}

	/**
	 * True if the entity is empty, false if there is a player riding the boat.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70270_d(boolean isBoatEmptyIn)
	{
		this.isBoatEmpty = isBoatEmptyIn;
	}
}
