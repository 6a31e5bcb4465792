/*
 * Defines a blunderbuss pellet projectile on EntityThrowable with heavy gravity and air
 * resistance, a wide Gaussian spread in func_70186_c, and a static randomSpreadFire that spawns
 * nine pellets in front of a player. func_70184_a resolves each hit. With
 * OldGunsConfig.semiRealisticDamage off, a hit entity takes 2 pellet damage; with it on, it takes
 * 2.5 bullet damage plus light bleeding and a possible slow. Either way func_70106_y follows.
 * Block hits and the trailing smoke follow the same rules as the other bullets in this package.
 */
package zach2039.oldguns.common.entity.bullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;

public class EntityMatchlockBlunderbussShot extends EntityThrowable
{
	private static final String name = "matchlock_blunderbuss_shot";

	public EntityMatchlockBlunderbussShot(World worldIn)
	{
		super(worldIn);
	}

	public EntityMatchlockBlunderbussShot(World worldIn, EntityLivingBase thrower)
	{
		super(worldIn, thrower);
	}

	public EntityMatchlockBlunderbussShot(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	protected float func_70185_h()
	{
		return 0.02F;
	}

	protected float getAirResistance()
	{
		return 0.02F;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (!OldGunsConfig.semiRealisticDamage)
		{
			// Any non-null hit entity except the two cannon types takes 2 from causePelletDamage,
			// the only pellet damage source used in this package.
			if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
				hit.field_72308_g.field_70172_ad = 0;
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 2.0F);
				this.func_70106_y();
			}
		}
		else
		{
			if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
				hit.field_72308_g.field_70172_ad = 0;
				// The semi-realistic path uses causeBulletDamage at 2.5 with no head-band check,
				// so every pellet hit deals the same amount.
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 2.5F);
				
                if (hit.field_72308_g instanceof EntityLivingBase)
                {
                		int bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
                		// Any EntityLivingBase bleeds lightly for 20 to 100 ticks (nextInt(81) +
                		// 20).
                		int randomDur = field_70146_Z.nextInt(81) + 20;
                    EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
                    entitylivingbase.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
                }
                
				// Same low-hit rule as the other bullets: a hit below eye height minus 0.43 on an
				// EntityMob adds Potion.field_76421_d at amplifier 1 for 80 to 100 ticks.
				if (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43D) && hit.field_72308_g instanceof EntityMob)
				{
					EntityLivingBase entitylivingbase = (EntityLivingBase) hit.field_72308_g;
					int slowDuration = field_70146_Z.nextInt(21) + 80;
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
				}

				// Every entity hit in this branch ends with func_70106_y, so a pellet never
				// carries state into a second hit.
				this.func_70106_y();
			}
		}

		if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			// A block hit ends the pellet with one smoke particle unless the material is
			// Material.field_151582_l or Material.field_151579_a. On those materials it ends only
			// once field_70173_aa reaches 1200.
			if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
				this.func_70106_y();
			}
			else if (this.field_70173_aa >= 1200)
			{
				this.func_70106_y();
			}
		}

		// Eight smoke particles spawn on every call, whether or not anything above applied.
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
		}
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float f = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= f;
		y /= f;
		z /= f;
		// After normalizing, the jitter standard deviation is 0.25 × inaccuracy per axis, about 23
		// times the rifle's 0.0109; speed is only velocity + 0.5.
		x += this.field_70146_Z.nextGaussian() * 0.25D * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.25D * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.25D * inaccuracy;
		x *= velocity + 0.5D;
		y *= velocity + 0.5D;
		z *= velocity + 0.5D;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f1 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f1) * 180.0D / Math.PI);
	}
	
	/**
	 * Spawns nine shots just in front of the player (server side only).
	 */
	public static void randomSpreadFire(World worldIn, EntityPlayer playerIn)
	{
		// Each of the nine iterations spawns one pellet with playerIn as thrower. The
		// field_72995_K check sits inside the loop, so when it is true nothing is created.
		for (int i = 0; i < 9; i++)
		{
			if (!worldIn.field_72995_K)
			{
				EntityMatchlockBlunderbussShot entity = new EntityMatchlockBlunderbussShot(worldIn, playerIn);
				// The spawn point is the player's position offset by the func_70040_Z vector, with
				// x and z scaled by 1.05 and y raised by 1.5 plus the unscaled y. For example, a
				// player at (10, 64, 10) with vector (0, 0, 1) spawns all nine pellets at (10,
				// 65.5, 11.05).
				entity.func_70107_b(playerIn.field_70165_t + (playerIn.func_70040_Z().field_72450_a * 1.05D),
						playerIn.field_70163_u + 1.5D + playerIn.func_70040_Z().field_72448_b,
						playerIn.field_70161_v + (playerIn.func_70040_Z().field_72449_c * 1.05D));
				worldIn.func_72838_d(entity);
			}
		}
	}
}
