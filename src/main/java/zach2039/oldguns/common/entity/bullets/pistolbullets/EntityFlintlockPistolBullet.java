/*
 * Models a pistol ball as an EntityThrowable. func_70186_c sets its launch motion and facing, and
 * func_70184_a settles each impact. OldGunsConfig.semiRealisticDamage picks a flat hit of 22 or a
 * graded hit with head-shot damage, slowing on low hits against mobs, and light bleeding. In both
 * modes, any entity hit other than the two cannon types ends the ball. Block handling and smoke
 * run after the entity logic either way.
 */
package zach2039.oldguns.common.entity.bullets.pistolbullets;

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
import net.minecraft.util.MovingObjectPosition.MovingObjectType;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;

public class EntityFlintlockPistolBullet extends EntityThrowable {
	
	private static final String name = "flintlock_bullet";
	
	public EntityFlintlockPistolBullet(World worldIn) {
		super(worldIn);
	}
	
	public EntityFlintlockPistolBullet(World worldIn, EntityLivingBase thrower) {
		super(worldIn, thrower);
	}
	
	public EntityFlintlockPistolBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	@Override
	protected float func_70185_h() {
        return 0.012F;
    }
	
	protected float getAirResistance() {
		return 0.012F;
	}

	@Override
	protected void func_70184_a(MovingObjectPosition result) {
		if(OldGunsConfig.semiRealisticDamage == false) {
			// The two cannon types are skipped, so the ball keeps flying on this call when it
			// strikes one.
			if(result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon)) {
		        int k = 22;
		        
				result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
		        this.func_70106_y();
		    }
		} else {
			// Graded mode gives 15 inside the head-shot window and 12 elsewhere. The window is 0.2
			// below to 0.3 above the target's field_70163_u plus func_70047_e, and slimes and
			// magma cubes are always treated as body hits.
			if(result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon)) {
				// hit near eye height counts as a head shot
			    if(this.field_70163_u > result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() - 0.2D && this.field_70163_u < result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() + 0.3D && !(result.field_72308_g instanceof EntitySlime) && !(result.field_72308_g instanceof EntityMagmaCube)) {
				    int k = 15;
				        
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
			    } else {
			        int k = 12;
			        
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
			    }
			    
				// A ball more than 0.43 below the eye line on an EntityMob adds the
				// Potion.field_76421_d effect at amplifier 1 for 80 to 100 ticks. This is checked
				// separately from the head-shot test, so only body hits can trigger it.
				if(this.field_70163_u < result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() - 0.43D && (result.field_72308_g instanceof EntityMob)) {
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;
					
					int slowDuration = this.field_70146_Z.nextInt(21) + 80;
										
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
			    }
				
				if(result.field_72308_g instanceof EntityLivingBase) {
					int bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
					
					// nextInt(121) + 80 gives 80 to 200 ticks of bleeding.
					int randomDur = this.field_70146_Z.nextInt(121) + 80;
					
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;
										
					entitylivingbase.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
			    }
				
				// The ball ends after every graded entity hit, so it never passes through.
				this.func_70106_y();
			}
		}
		
		MovingObjectType hitType = result.field_72313_a;
		
        // A block of either listed Material constant, or a null block, ends the ball only once
        // field_70173_aa reaches 1200. Any other block gives one smoke puff and ends it at once.
        if (hitType == MovingObjectType.BLOCK) {
    		if(this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() == Material.field_151582_l || this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() == Material.field_151579_a || this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() == null) {
        		if(this.field_70173_aa >= 1200) {
                    this.func_70106_y();
                }
    		} else {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
    			this.func_70106_y();
    		}
        }
		
		// Eight smoke particles are spawned on every impact.
		for (int i = 0; i < 8; ++i) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
        }
	}
	
	public int tickRate() {
        return 10;
    }
    
    public void updateTick() {
    	if (!field_70170_p.field_72995_K) {
    		func_70106_y();
    	}
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // The direction is normalised, jittered by a Gaussian of 0.0305 times inaccuracy per axis,
        // and scaled by velocity + 2.0. For (0, 0, 2) with velocity 1.5 and inaccuracy 0, the unit
        // vector (0, 0, 1) becomes motion (0, 0, 3.5).
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);

        x /= distance;
        y /= distance;
        z /= distance;

        x += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;

        x *= velocity + 2.0D;
        y *= velocity + 2.0D;
        z *= velocity + 2.0D;

        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        // Facing comes from the final motion in degrees. For (0, 0, 3.5), yaw is atan2(0, 3.5) = 0
        // and pitch is atan2(0, 3.5) = 0, and previous facing is set to match.
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI));
        this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / Math.PI));
    }

}
