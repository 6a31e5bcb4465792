/*
 * Defines a derringer pistol bullet on EntityThrowable with moderate gravity and air resistance;
 * func_70186_c sets a Gaussian spread of 0.065 × inaccuracy and a speed of velocity + 0.5.
 * func_70184_a resolves each hit. With OldGunsConfig.semiRealisticDamage off, a hit entity takes a
 * flat 12; with it on, it takes 12 inside the head band or 8 elsewhere, plus light bleeding and a
 * possible slow. func_70106_y follows either way. Block hits, the 1200-tick limit and the trailing
 * smoke work as in the other bullets, and tickRate and updateTick match the rifle's.
 */
package zach2039.oldguns.common.entity.bullets.pistolbullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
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

public class EntityMatchlockDerringerBullet extends EntityThrowable
{
	private static final String name = "matchlock_derringer_bullet";

	public EntityMatchlockDerringerBullet(World worldIn)
	{
		super(worldIn);
	}

	public EntityMatchlockDerringerBullet(World worldIn, EntityLivingBase thrower)
	{
		super(worldIn, thrower);
	}

	public EntityMatchlockDerringerBullet(World worldIn, double x, double y, double z)
	{
		super(worldIn, x, y, z);
	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	protected float func_70185_h()
	{
		return 0.015F;
	}

	protected float getAirResistance()
	{
		return 0.01F;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */
	protected void func_70184_a(MovingObjectPosition hit)
	{
		if (!OldGunsConfig.semiRealisticDamage)
		{
			// The flat 12 equals the semi-realistic head-band value, so only hits outside the band
			// differ between the two modes.
			if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 12.0F);
				this.func_70106_y();
			}
		}
		else
		{
			if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
			{
            // The head band is the rifle's eye-height window (minus 0.2 to plus 0.3) but with no
            // slime or magma cube exclusion. For example, an eye at 65.62 makes any bullet y in
            // (65.42, 65.92) deal 12.
            if (((this.field_70163_u > (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2D)) && (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3D))))
            {
            	hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 12.0F);
            }
            else
            {
            	hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 8.0F);
            }
            
            if (hit.field_72308_g instanceof EntityLivingBase)
            {
            		int bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
            		// Light bleeding lasts 60 to 100 ticks (nextInt(41) + 60), whatever the hit
            		// height.
            		int randomDur = field_70146_Z.nextInt(41) + 60;
                EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
                entitylivingbase.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
            }
            
            // Missing the band does not guarantee a slow: between eye height minus 0.43 and minus
            // 0.2 the entity takes 8 and gets no Potion.field_76421_d.
            if (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43D) && hit.field_72308_g instanceof EntityMob)
            {
                EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
                int slowDuration = field_70146_Z.nextInt(21) + 80;                    
                entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
            }

            // The bullet always ends after an entity hit in this mode, so no state carries over
            // between hits.
            this.func_70106_y();
			}
		}

		if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
		{
			// A block hit ends the bullet with one smoke particle unless the material is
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

		// Eight smoke particles spawn on every call, after any hit handling above.
		for (int i = 0; i < 8; ++i)
		{
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
		}
	}

	public int tickRate()
	{
		return 10;
	}

	public void updateTick()
	{
		// updateTick calls func_70106_y only when field_72995_K is false.
		if (!this.field_70170_p.field_72995_K)
		{
			this.func_70106_y();
		}
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	{
		float f = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= f;
		y /= f;
		z /= f;
		// Each normalized axis gets Gaussian noise with standard deviation 0.065 × inaccuracy,
		// between the rifle's 0.0109 and the blunderbuss's 0.25.
		x += this.field_70146_Z.nextGaussian() * 0.065D * inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.065D * inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.065D * inaccuracy;
		// Speed is velocity + 0.5. Direction (3, 0, 4) with velocity 1 and no inaccuracy
		// normalizes to (0.6, 0, 0.8) and becomes motion (0.9, 0, 1.2).
		x *= velocity + 0.5D;
		y *= velocity + 0.5D;
		z *= velocity + 0.5D;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f1 = MathHelper.func_76133_a(x * x + z * z);
		// For that example f1 = 1.5, so the first angle is atan2(0.9, 1.2) ≈ 36.87 degrees and the
		// second is 0.
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, f1) * 180.0D / Math.PI);
	}
}
