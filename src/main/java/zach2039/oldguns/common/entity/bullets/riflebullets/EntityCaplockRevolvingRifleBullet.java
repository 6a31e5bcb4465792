/*
 * Defines a projectile on EntityThrowable with the same impact flow as the bolt-action rifle
 * bullet but lighter numbers: 48 flat damage, 16 or 14 by hit height, 8 extra on stopping, and a
 * bleed duration of 120 to 200. func_70184_a picks flat or height-based damage from
 * OldGunsConfig.semiRealisticDamage, adds bleed and slow effects, and rolls whether the projectile
 * stops. firstHit carries state between successive entity hits of one projectile. func_70186_c
 * sets motion and angles at launch with a wider spread of 0.015.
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

public class EntityCaplockRevolvingRifleBullet extends EntityThrowable
{

	private static final String name = "caplock_revolving_rifle_bullet";

	/**
	 * Set to false whenever the projectile survives an entity hit; from then on the light bleed
	 * level bleedRateP is used.
	 */
	private boolean firstHit = true;

	private int effect;

	public EntityCaplockRevolvingRifleBullet(World worldIn)
	{
		super(worldIn);
	}

	public EntityCaplockRevolvingRifleBullet(World worldIn, EntityLivingBase shooter)
	{
		super(worldIn, shooter);
	}

	public EntityCaplockRevolvingRifleBullet(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);

	}

	/**
	 * Fixed constant 0.004 overriding the superclass value.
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
		// bDamage applies only in flat mode; the three bR values apply only when
		// semiRealisticDamage is true.
		float bDamage = 48.0F;
		float bRDamage = 14.0F;
		float bRHDamage = 16.0F;
		float bRSDamage = 8.0F;
		int bleedRate = 3; // 3 = heaviest, 2 = middle, 1 = light
		int bleedRateP = 1;
		int bleedMinDur = 120;
		int bleedMaxDur = 200;
		int effectDur = 100;
		double stopChance = 0.8;

		if (!OldGunsConfig.semiRealisticDamage)
		{
			// Cannon entities are skipped here and in the other branch, so they take no damage
			// from this projectile.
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
				// Height test against the target's field_70163_u plus func_70047_e(): from 0.2
				// below to 0.3 above gives 16 damage, anything else gives 14. With the reference
				// point at 70.0, a projectile at 70.25 takes the 16 path. Slimes and magma cubes
				// never take it.
				if ((this.field_70163_u > (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2)) && (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3)) && !(hit.field_72308_g instanceof EntitySlime)
						&& !(hit.field_72308_g instanceof EntityMagmaCube))
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRHDamage);
				}
				else
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRDamage);
				}

				// Only EntityMob targets struck more than 0.43 below the reference point receive
				// the extra effect.
				if ((this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43)) && (hit.field_72308_g instanceof EntityMob))
				{
					EntityLivingBase entitylivingbase = (EntityLivingBase) hit.field_72308_g;
					// effectDur equals the upper bound of 100, so nextInt(1) always adds 0 and the
					// duration is exactly 100.
					int slowDuration = this.field_70146_Z.nextInt((100 - effectDur) + 1) + effectDur;
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
				}
				hit.field_72308_g.field_70172_ad = 0;
				if (hit.field_72308_g instanceof EntityLivingBase)
				{
					// bleedRate 3 selects the heavy effect for the first hit; bleedRateP 1 selects
					// the light one after that.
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

					// nextInt(81) + 120 yields a duration of 120 to 200 inclusive.
					int randomDur = this.field_70146_Z.nextInt((bleedMaxDur - bleedMinDur) + 1) + bleedMinDur;
					EntityLivingBase entitylivingbase = (EntityLivingBase) hit.field_72308_g;
					entitylivingbase.func_70690_d(new PotionEffect(bleedR, randomDur, 1));
				}

				// The projectile stops only when pen is above 0.8, roughly a 20% chance, dealing a
				// further 8 damage; otherwise it goes on and firstHit becomes false.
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
			// Blocks whose material is one of the two listed do not stop the projectile at once;
			// func_70106_y is called for them only after field_70173_aa reaches 1200.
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
		// Eight smoke particles are spawned on every impact, regardless of mode or hit type.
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
	 * func_70106_y is called only when field_72995_K is false.
	 */
	public void updateTick()
	{
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	/**
	 * The jitter scale is 0.015 times inaccuracy; the speed is velocity + 3.5. For example, a
	 * velocity of 1.5 on a normalized direction of (1, 0, 0) without jitter gives motion (5, 0,
	 * 0), yaw atan2(5, 0) = 90 degrees and pitch 0.
	 */
	@Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
		double bInaccuracy = 0.015D;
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
