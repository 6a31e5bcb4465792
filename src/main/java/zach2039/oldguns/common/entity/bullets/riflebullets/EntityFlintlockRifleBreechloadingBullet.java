/*
 * Defines a bullet projectile, a subclass of EntityThrowable, whose hit handler func_70184_a
 * damages any non-null struck object other than the two cannon types, using constants fixed per
 * call. OldGunsConfig.semiRealisticDamage switches between one flat amount and a semi-realistic
 * scheme. In that scheme a height band picks the amount, low hits on EntityMob add a potion,
 * living targets get a bleeding effect chosen by firstHit, and a random roll may add damage and
 * call func_70106_y. func_70186_c turns a direction into the three motion fields and two angles,
 * and func_70185_h and getAirResistance return fixed constants.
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

/**
 * 
 * Rifle bullet.
 *
 */

public class EntityFlintlockRifleBreechloadingBullet extends EntityThrowable
{

	private static final String name = "flintlock_rifle_breechloading_bullet";
	/**
	 * Starts true and is cleared only when a semi-realistic entity hit's roll gives pen <= 0.80,
	 * so the first such hit uses bleedRate and any later hit on this instance uses bleedRateP.
	 */
	private boolean firstHit = true;
	private int effect;

	public EntityFlintlockRifleBreechloadingBullet(World worldIn) {
		super(worldIn);

	}

	public EntityFlintlockRifleBreechloadingBullet(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);

	}

	public EntityFlintlockRifleBreechloadingBullet(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);

	}

	/**
	 * Returns the constant 0.004 whatever the state.
	 */
	protected float func_70185_h()
	{
		float bGrav = 0.004F;
		return bGrav;
	}

	/**
	 * Returns the constant 0.0015 whatever the state.
	 */
	protected float getAirResistance()
	{
		float bAirR = 0.0015F;
		return bAirR;
	}

	@SuppressWarnings("incomplete-switch")
	protected void func_70184_a(MovingObjectPosition hit)
	{
		// Worked amounts: bDamage 3*16 = 48 in flat mode; in semi-realistic mode bRHDamage 16
		// inside the band, bRDamage 2*6 = 12 outside it, and bRSDamage 1*6 = 6 added when the roll
		// passes.
		float bDamage = 3.0f * 16.0f;
		float bRDamage = 2.0f * 6.0f;
		float bRHDamage = 16.0f;
		float bRSDamage = 1.0f * 6.0f;
		int	bleedRate = 3;
		int	bleedRateP = 1;
		int bleedMinDur = 110;
		int bleedMaxDur = 200;
		int effectDur = 100;
		double stopChance = 0.80D;

		// With semiRealisticDamage off, a qualifying target takes bDamage once and func_70106_y is
		// called; no band, potion, bleed or roll applies.
		if (!OldGunsConfig.semiRealisticDamage)
		{
			if (hit.field_72308_g != null && (!(hit.field_72308_g instanceof EntitySixPoundCannon)) && (!(hit.field_72308_g instanceof EntityTwelvePoundCannon)))
			{
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bDamage);
				this.func_70106_y();
			}
		}
		else
		{
			//blood effect for bleed damage, artillery cannons are unaffected
			if (hit.field_72308_g != null && (!(hit.field_72308_g instanceof EntitySixPoundCannon)) && (!(hit.field_72308_g instanceof EntityTwelvePoundCannon)))
			{
				// The band needs this bullet's field_70163_u strictly between the target's
				// field_70163_u + func_70047_e() minus 0.20 and plus 0.30, a 0.5-wide window; a
				// sum of 1.62 gives 1.42..1.92. Slimes and magma cubes always take bRDamage.
				if ((this.field_70163_u > hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.20D) && (this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.30D) && (!(hit.field_72308_g instanceof EntitySlime)) && (!(hit.field_72308_g instanceof EntityMagmaCube)))
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRHDamage);
				}
				else
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRDamage);
				}
				// More than 0.43 below that same sum, an EntityMob also gets Potion.field_76421_d
				// at amplifier 1; the cast holds because EntityMob extends EntityLivingBase.
				if ((this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43D) && ((hit.field_72308_g instanceof EntityMob)))
				{
					EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
					// nextInt((100-100)+1) is nextInt(1), always 0, so slowDuration is always 100.
					int slowDuration = field_70146_Z.nextInt((100-effectDur) + 1) + effectDur;
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
				}
				// Zeroed after the band damage and before the bleed effect and the possible
				// bRSDamage call on the same target.
				hit.field_72308_g.field_70172_ad = 0;
				if( (hit.field_72308_g instanceof EntityLivingBase))
				{
					int effectId = 0;

					// With these constants the first hit picks bleedRate 3, bleedingEffectHeavy,
					// and later hits pick bleedRateP 1, bleedingEffectLight; a rate outside 1..3
					// would leave effectId at 0.
					if (firstHit)
					{
						if (bleedRate == 1)
							effectId = OldGuns.bleedingEffectLight.field_76415_H;
						else if (bleedRate == 2)
							effectId = OldGuns.bleedingEffectMedium.field_76415_H;
						else if (bleedRate == 3)
							effectId = OldGuns.bleedingEffectHeavy.field_76415_H;
					}
					else
					{
						if (bleedRateP == 1)
							effectId = OldGuns.bleedingEffectLight.field_76415_H;
						else if (bleedRateP == 2)
							effectId = OldGuns.bleedingEffectMedium.field_76415_H;
						else if (bleedRateP == 3)
							effectId = OldGuns.bleedingEffectHeavy.field_76415_H;
					}
					// nextInt(200-110+1) gives 0..90, so the bleed lasts 110..200 inclusive.
					int randomDur = field_70146_Z.nextInt((bleedMaxDur-bleedMinDur) + 1) + bleedMinDur;
					EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
					entitylivingbase.func_70690_d(new PotionEffect(effectId, randomDur, 1 )); 
				}
				// nextDouble lies in [0,1), so pen > 0.80 holds about 20% of the time and adds
				// bRSDamage before func_70106_y; otherwise only firstHit is cleared.
				double pen = field_70146_Z.nextDouble();
				if(pen > stopChance)
				{
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), bRSDamage);
					this.func_70106_y();
				} else
					firstHit = false;
			}
		}
		// Runs after the entity logic whatever it did: a BLOCK hit whose material is neither
		// field_151582_l nor field_151579_a spawns one smoke particle and calls func_70106_y,
		// otherwise func_70106_y waits until field_70173_aa reaches 1200.
		MovingObjectPosition.MovingObjectType hitType = hit.field_72313_a;
		if (hitType == MovingObjectPosition.MovingObjectType.BLOCK){
			if (	field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l
					&& field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a
					&& field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null){
				field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D, new int [0]);
				func_70106_y();
			}else if(field_70173_aa>=1200){
				func_70106_y();
			}
		}
		// Eight zero-velocity smoke particles at the current position are spawned on every call,
		// whatever the hit type.
		for (int i = 0; i < 8; i++)
		{
			field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D, new int [0]);

		}
	}

	/**
	 * Returns a fixed 10.
	 */
	public int tickRate() {
		return 10;
	}


	/**
	 * Calls func_70106_y whenever field_70170_p.field_72995_K is false.
	 */
	public void updateTick()
	{
		if (!field_70170_p.field_72995_K)
		{
			func_70106_y();
		}
	}

	/**
	 * Normalizes (x, y, z), adds per-axis Gaussian jitter with standard deviation 0.0109 *
	 * inaccuracy, scales by velocity + 3.5 and stores the result in field_70159_w, field_70181_x
	 * and field_70179_y; an inaccuracy of 0 gives no jitter.
	 */
	@SuppressWarnings("static-access")
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		// A zero-length input divides by zero in the next steps, giving NaN components.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		double bInaccuracy = 0.0109D;
		double bVelocity = 3.5D;

		x /= length;
		y /= length;
		z /= length;
		x += field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		y += field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		z += field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
		// Velocity 1 with no jitter gives a vector of length 4.5; jitter is added before scaling,
		// so the final length varies slightly.
		x *= velocity + bVelocity;
		y *= velocity + bVelocity;
		z *= velocity + bVelocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
		// Degrees from atan2: (0,0,1) gives 0 and (1,0,0) gives 90 for field_70177_z; equal y and
		// horizontal length give 45 for field_70125_A. Both are copied into field_70126_B and
		// field_70127_C.
		this.field_70177_z = ((float)(Math.atan2(x, z) * 180.0D / Math.PI));
		this.field_70125_A = ((float)(Math.atan2(y, horizontalLength) * 180.0D / Math.PI));
		this.field_70126_B = this.field_70177_z;
		this.field_70127_C = this.field_70125_A;
	}
}
