/*
 * Flies a breech-loaded musket ball with little drop and spread, and settles its hits in
 * func_70184_a. In the plain mode an entity hit deals 34 and removes the ball. In semi-realistic
 * mode the hit deals 14 in the head band or 10 elsewhere, may slow a mob hit low, and adds
 * bleeding to living targets; the ball then either stops with 4 more or flies on. The field
 * firstHit carries state between impacts, so a ball that passes through one target makes the next
 * one bleed less. Entity hits always pass over the two cannon types.
 */
package zach2039.oldguns.common.entity.bullets.carbinebullets;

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
 * Ball of the breech-loading musket: the musket ball with every damage 2 lower and bleeding
 * from 90 ticks, as the breech-loading rifle's bullet is to the rifle's.
 */
public class EntityFlintlockMusketBreechloadingBullet extends EntityThrowable 
{
	private static final String name = "flintlock_musket_breechloading_bullet";
	
	/**
	 * Stays true until the ball survives a semi-realistic hit. After that, later targets get the
	 * bleedRateP level instead of bleedRate.
	 */
	private boolean firstHit = true;
	private int effect;
	
	public EntityFlintlockMusketBreechloadingBullet(World worldIn) {
		super(worldIn);
	}
	
	public EntityFlintlockMusketBreechloadingBullet(World worldIn, EntityLivingBase thrower){
		super(worldIn, thrower);
	}

	public EntityFlintlockMusketBreechloadingBullet(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}
	
	@Override
	protected float func_70185_h(){
		float bGrav = 0.008F;
		return bGrav;
	}
	
	protected float getAirResistance() {
		float bAirR = 0.002F;
		return bAirR;
	}
	
	@Override
    protected void func_70184_a(MovingObjectPosition hit){
		// bDamage is the plain-mode hit. bRHDamage, bRDamage and bRSDamage are the head, body and
		// stop damages of semi-realistic mode. A head hit that stops totals 18, and a body hit
		// that stops totals 14.
		float bDamage = 34.0F;
		float bRDamage = 10.0F;
		float bRHDamage = 14.0F;
		float bRSDamage = 4.0F; 
		int bleedRate = 2;
		int bleedRateP = 1;
		int bleedMinDur = 90;
		int bleedMaxDur = 200;
		int effectDur = 100;
		double stopChance = 0.5;
		
		if (!OldGunsConfig.semiRealisticDamage) {
			if (hit.field_72308_g != null) {
				if (!(hit.field_72308_g instanceof EntitySixPoundCannon || hit.field_72308_g instanceof EntityTwelvePoundCannon)) {
					hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bDamage);
					this.func_70106_y();
				}
			}
		} else {
			

			int bleedEffectId = 0;
			
			if (hit.field_72308_g != null) {
				if (!(hit.field_72308_g instanceof EntitySixPoundCannon || hit.field_72308_g instanceof EntityTwelvePoundCannon)) {

					// Headshot
					if (this.field_70163_u > hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2 && this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3 && !(hit.field_72308_g instanceof EntitySlime || hit.field_72308_g instanceof EntityMagmaCube)) {
						// The head band runs from 0.2 below to 0.3 above the target's eye height,
						// and slimes and magma cubes are left out. For example, an eye 1.62 above
						// the feet gives a band from 1.42 to 1.92 above them.
						hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRHDamage);
					} else {
						hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRDamage);
					}

					// Slow down mobs hit below the head
					if (this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43 && hit.field_72308_g instanceof EntityMob) {
						// The EntityMob check comes first, so this cast always gets a living
						// target.
						EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;

						// Both bounds are effectDur, 100, so nextInt(100 - 100 + 1) is nextInt(1),
						// which is always 0, and the slow always lasts 100 ticks.
						int slowDuration = this.field_70146_Z.nextInt(100 - effectDur + 1) + effectDur;

						target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
					}

					// Get bleeding effect
					hit.field_72308_g.field_70172_ad = 0;
					// field_70172_ad is cleared just above, after the first damage call. The extra
					// 4 at the stop roll is therefore not held back by the cooldown that call
					// started.
					if (hit.field_72308_g instanceof EntityLivingBase) {
						// The first target bleeds at bleedRate 2, medium. Any later target bleeds
						// at bleedRateP 1, light.
						if (firstHit) {
							if (bleedRate == 1) {
								bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
							} else if (bleedRate == 2) {
								bleedEffectId = OldGuns.bleedingEffectMedium.field_76415_H;
							} else if (bleedRate == 3) {
								bleedEffectId = OldGuns.bleedingEffectHeavy.field_76415_H;
							}
						} else {
							if (bleedRateP == 1) {
								bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
							} else if (bleedRateP == 2) {
								bleedEffectId = OldGuns.bleedingEffectMedium.field_76415_H;
							} else if (bleedRateP == 3) {
								bleedEffectId = OldGuns.bleedingEffectHeavy.field_76415_H;
							}
						}
						// nextInt(111) + 90 gives 90 to 200 ticks inclusive.
						int randomDur = this.field_70146_Z.nextInt(bleedMaxDur - bleedMinDur + 1) + bleedMinDur;

						EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;

						target.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
					}

					// Chance for the bullet to stop inside the target
					double pen = this.field_70146_Z.nextDouble();
					// A roll above 0.5 (about half the time) deals the extra 4 and ends the ball.
					// Otherwise the ball stays alive and can strike whatever lies beyond.
					if (pen > stopChance) {
						hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRSDamage); // Damage after
						this.func_70106_y();
					} else {
						// Only a pass-through clears the flag. A ball that stopped has already
						// been removed.
						firstHit = false;
					}
				}
			}
		}
		
        // The block check runs in both modes, after the entity part.
        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
            // Stop on solid blocks, pass through plants and air
            if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
        	{
        		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        		this.func_70106_y();
        	}
        	else if(this.field_70173_aa >= 1200)
        	{
            	// A ball that passes through plants or air is removed once field_70173_aa reaches
            	// 1200.
            	this.func_70106_y();
        	}
        }
        
    	// These eight puffs come even on an impact that leaves the ball alive.
    	for(int i = 0; i < 8; ++i)
        {
           this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
 
	public int tickRate()
	{
		return 10;
	}
	
	 public void updateTick()
	 {
		 if(!this.field_70170_p.field_72995_K)
		 {
		 this.func_70106_y();
		 }
	 }
	 
	 @Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	    {
	        // The aim must be non-zero, because it is divided by its length.
	        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
	        double bInaccuracy = 0.0179;
	        double bVelocity = 2.5;
	        x /= (double)distance;
	        y /= (double)distance;
	        z /= (double)distance;
	        // Spread is 0.0179 per unit of inaccuracy on each axis, so a larger inaccuracy
	        // argument widens it in proportion.
	        x += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
	        y += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
	        z += this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy;
	        // Speed is velocity plus 2.5. Velocity 1 gives about 3.5 per tick, more than twice the
	        // canister pellet's 1.5.
	        x *= velocity + bVelocity;
	        y *= velocity + bVelocity;
	        z *= velocity + bVelocity;
	        this.field_70159_w = x;
	        this.field_70181_x = y;
	        this.field_70179_y = z;
	        float horizontalDistance = MathHelper.func_76133_a(x * x + z * z);
	        // Both angles come from the final velocity, in degrees: yaw from atan2(x, z) and pitch
	        // from atan2(y, horizontal speed). The ball therefore points along its flight.
	        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
	        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)horizontalDistance) * 180.0D / Math.PI);
	    }
}
