/*
 * Defines a projectile built on EntityThrowable whose impact handler func_70184_a damages the
 * entity hit and may end the projectile, in one of two modes chosen by
 * OldGunsConfig.semiRealisticDamage. In the flat mode any entity other than the two cannon types
 * takes a single 55 damage. In the other mode the damage depends on the projectile's height
 * against the target, a bleed effect is applied, and a random roll decides whether the projectile
 * stops or carries on with firstHit cleared. func_70186_c sets the launch motion and angles;
 * func_70185_h and getAirResistance return fixed constants.
 */
package zach2039.oldguns.common.entity.bullets.riflebullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMagmaCube;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySlime;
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

public class EntityCaplockBoltActionRifleBullet extends EntityThrowable
{

	private static final String name = "caplock_rifle_boltaction_bullet";

	/**
	 * Cleared after an entity hit that the projectile survives, so each later entity hit applies
	 * the bleedRateP level instead of bleedRate.
	 */
	private boolean firstHit = true;

	private int effect;

	public EntityCaplockBoltActionRifleBullet(World worldIn)
	{
		super(worldIn);
	}

	public EntityCaplockBoltActionRifleBullet(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	public EntityCaplockBoltActionRifleBullet(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);

	}

	/**
	 * Returns a fixed 0.004 in place of the superclass value.
	 */
	@Override
	protected float func_70185_h()
	{
		float bGrav = 0.004F;

		return bGrav;
	}

	protected float getAirResistance()
	{
		float bAirR = 0.0015F;

		return bAirR;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Flat mode uses bDamage; the other mode uses bRHDamage inside the head band, bRDamage
		// elsewhere, and bRSDamage as an extra hit when the projectile stops.
		float bDamage = 55.0F;
		float bRDamage = 16.0F;
		float bRHDamage = 18.0F;
		float bRSDamage = 10.0F;
		int bleedRate = 3; // 3 = heaviest, 2 = middle, 1 = light
		int bleedRateP = 1;
		int bleedMinDur = 130;
		int bleedMaxDur = 200;
		int effectDur = 100;
		double stopChance = 0.8;

		if (!OldGunsConfig.semiRealisticDamage)
		{
			// Both cannon entity types are excluded, so in either mode they take no damage here
			// and the projectile is not ended by them.
			if ((hit.field_72308_g != null) && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bDamage);
				this.func_70106_y();
			}
		}
		else
		{
			int bleedR = 1; // potion id for the bleed effect, replaced below by the bleeding level
			if ((hit.field_72308_g != null) && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
				// Head band: the projectile's field_70163_u must lie between 0.2 below and 0.3
				// above the target's field_70163_u plus func_70047_e(). For example, a target at
				// 64.0 with func_70047_e() of 1.62 gives a band from 65.42 to 65.92. Slimes and
				// magma cubes always take bRDamage.
				if ((this.field_70163_u > (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2)) && (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3)) && !(hit.field_72308_g instanceof EntitySlime)
						&& !(hit.field_72308_g instanceof EntityMagmaCube))
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRHDamage);
				}
				else
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRDamage);
				}

				// An EntityMob hit more than 0.43 below that same reference point also gets a
				// potion effect with amplifier 1.
				if ((this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43)) && (hit.field_72308_g instanceof EntityMob))
				{
					EntityLivingBase entitylivingbase = (EntityLivingBase) hit.field_72308_g;
					// With effectDur at 100 this works out to nextInt(1) + 100, so the duration is
					// always 100.
					int slowDuration = this.field_70146_Z.nextInt((100 - effectDur) + 1) + effectDur;
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
				}
				hit.field_72308_g.field_70172_ad = 0;
				if (hit.field_72308_g instanceof EntityLivingBase)
				{
					// The first entity hit uses bleedRate 3 (heavy) and later hits use bleedRateP
					// 1 (light); a rate outside 1 to 3 leaves bleedR at its initial 1.
					if (this.firstHit)
					{
						if (bleedRate == 1)
						{
							bleedR = OldGuns.bleedingEffectLight.field_76415_H;
						}
						else if (bleedRate == 2)
						{
							bleedR = OldGuns.bleedingEffectMedium.field_76415_H;
						}
						else if (bleedRate == 3)
						{
							bleedR = OldGuns.bleedingEffectHeavy.field_76415_H;
						}
					}
					else
					{
						if (bleedRateP == 1)
						{
							bleedR = OldGuns.bleedingEffectLight.field_76415_H;
						}
						else if (bleedRateP == 2)
						{
							bleedR = OldGuns.bleedingEffectMedium.field_76415_H;
						}
						else if (bleedRateP == 3)
						{
							bleedR = OldGuns.bleedingEffectHeavy.field_76415_H;
						}
					}

					// nextInt(71) + 130 gives a duration from 130 to 200 inclusive.
					int randomDur = this.field_70146_Z.nextInt((bleedMaxDur - bleedMinDur) + 1) + bleedMinDur;
					EntityLivingBase entitylivingbase = (EntityLivingBase) hit.field_72308_g;
					entitylivingbase.func_70690_d(new PotionEffect(bleedR, randomDur, 1));
				}

				// nextDouble() lies in [0, 1), so pen exceeds 0.8 about one time in five; the
				// target then takes bRSDamage again and func_70106_y is called, otherwise the
				// projectile continues.
				double pen = this.field_70146_Z.nextDouble();
				if (pen > stopChance)
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRSDamage);
					this.func_70106_y();
				}
				else
					this.firstHit = false;
			}

		}

		MovingObjectPosition.MovingObjectType hitType = hit.field_72313_a;

		if (hitType == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			// On a block hit, smoke is spawned and func_70106_y is called unless the block's
			// material is one of the two listed; for those two, func_70106_y runs only once
			// field_70173_aa reaches 1200.
			if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a
					&& this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
				this.func_70106_y();
			}
			else if (this.field_70173_aa >= 1200)
			{
				this.func_70106_y();
			}
		}
		// Eight smoke particles are spawned on every impact, whether an entity or a block was hit,
		// in either mode.
		for (int i = 0; i < 8; i++)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
		}
	}

	public int tickRate()
	{
		return 10;
	}

	/**
	 * Calls func_70106_y only when the world's field_72995_K flag is false.
	 */
	public void updateTick()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	/**
	 * Divides the direction by distance, adds Gaussian jitter scaled by 0.0109 times inaccuracy,
	 * then multiplies by velocity + 3.5. For example, a normalized direction of (0, 0, 1) with
	 * velocity 0 and inaccuracy 0 becomes motion (0, 0, 3.5), with yaw atan2(0, 3.5) = 0 and pitch
	 * 0 degrees.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
		double bInaccuracy = 0.0109D;
		double bVelocity = 3.5D;
		x /= distance;
		y /= distance;
		z /= distance;
		x += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		x *= velocity + bVelocity;
		y *= velocity + bVelocity;
		z *= velocity + bVelocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
		this.field_70177_z = this.field_70126_B = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70125_A = this.field_70127_C = (float) (Math.atan2(y, horizontalDistance) * 180.0D / Math.PI);

	}

}
