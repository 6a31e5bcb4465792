/*
 * Models a musket ball as an EntityThrowable. func_70186_c sets its launch motion and facing, and
 * func_70184_a settles each impact. OldGunsConfig.semiRealisticDamage picks one of two modes: a
 * flat hit, or a graded hit with head shots, slowing, bleeding and a random pass-through. The
 * firstHit field carries state from one impact to the next. Block impacts and smoke are handled
 * after the entity logic in both modes.
 */
package zach2039.oldguns.common.entity.bullets;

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

public class EntityFlintlockMusketBullet extends EntityThrowable {
	
	/**
	 * Starts true and turns false when the ball passes through a target, so any later target gets
	 * light bleeding instead of medium.
	 */
	private boolean firstHit = true;
	private int effect;
	
	private static final String name = "flintlock_musket_bullet";
	
	public EntityFlintlockMusketBullet(World worldIn) {
		super(worldIn);
	}
	
	public EntityFlintlockMusketBullet(World worldIn, EntityLivingBase thrower) {
		super(worldIn, thrower);
	}
	
	public EntityFlintlockMusketBullet(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}
	
	@Override
	protected float func_70185_h() {
        return 0.008F;
    }
	
	protected float getAirResistance() {
		return 0.002F;
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition result) {
		// Flat mode: any entity except the two cannon types takes 36 and the ball ends. A cannon
		// hit leaves the entity alone and does not end the ball here.
		if(OldGunsConfig.semiRealisticDamage == false) {
			if(result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon)) {
		        int k = 36;
		        
				result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
		        this.func_70106_y();
		    }
		} else {
			// Graded mode: the head-shot window is strictly between 0.2 below and 0.3 above the
			// target's field_70163_u plus func_70047_e. For a target at 64 with 1.62 from
			// func_70047_e, that is 65.42 to 65.92. Slimes and magma cubes always take the body
			// value of 9.
			if(result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon)) {
				// hit near eye height counts as a head shot
			    if(this.field_70163_u > result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() - 0.2D && this.field_70163_u < result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() + 0.3D && !(result.field_72308_g instanceof EntitySlime) && !(result.field_72308_g instanceof EntityMagmaCube)) {
			        int k = 16;
			        
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
			    } else {
			        int k = 9;
			        
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
			    }
				
			    // A ball more than 0.43 below that eye line that hits an EntityMob adds the
			    // Potion.field_76421_d effect at amplifier 1 for 80 to 100 ticks. The cast holds
			    // because EntityMob extends EntityLivingBase.
			    if(this.field_70163_u < result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e() - 0.43D && (result.field_72308_g instanceof EntityMob)) {
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;
					
					int slowDuration = this.field_70146_Z.nextInt(21) + 80;
										
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
			    }
				
				// Reset to 0 before the penetration roll, which may hit the same target a second
				// time within this call.
				result.field_72308_g.field_70172_ad = 0;
			    
				if(result.field_72308_g instanceof EntityLivingBase) {
		            if(this.firstHit == true) {
			            effect = OldGuns.bleedingEffectMedium.field_76415_H;
		            } else {
			            effect = OldGuns.bleedingEffectLight.field_76415_H;
		            }
					
					// The bleeding lasts 90 to 170 ticks.
					int randomDur = this.field_70146_Z.nextInt(81) + 90;
					
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;
										
					entitylivingbase.func_70690_d(new PotionEffect(effect, randomDur, 1));
			    }
				
				// the bullet either stops in the target with extra damage or passes through
				double pen = this.field_70146_Z.nextDouble();
				
				// nextDouble lies in [0, 1), so about half of all hits stop the ball: a stopped
				// head shot totals 16 + 4 = 20, and a body shot 9 + 4 = 13. Otherwise the ball is
				// not ended here.
				if(pen > 0.5D) {
			        int k = 4;
			        
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), (float)k);
					this.func_70106_y();
				} else {
					this.firstHit = false;
				}
			}
		}
		
		MovingObjectType hitType = result.field_72313_a;
		
        // This runs in both modes. A block whose material is either listed Material constant, or a
        // null block, does not stop the ball; it ends there only once field_70173_aa reaches 1200.
        // Any other block gives one smoke puff and ends the ball.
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
		
		// Eight smoke particles follow every impact, pass-throughs included.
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
        // The direction is normalised, each axis gets Gaussian jitter of 0.0179 times inaccuracy,
        // and the result is scaled by velocity + 2.5. For (3, 4, 0) with velocity 1 and inaccuracy
        // 0, length 5 gives (0.6, 0.8, 0), and times 3.5 gives motion (2.1, 2.8, 0).
        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);

        x /= distance;
        y /= distance;
        z /= distance;

        x += this.field_70146_Z.nextGaussian() * 0.0179D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.0179D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.0179D * inaccuracy;

        x *= velocity + 2.5D;
        y *= velocity + 2.5D;
        z *= velocity + 2.5D;

        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        // Current and previous facing both come from the final motion in degrees. For (2.1, 2.8,
        // 0), field_70177_z is atan2(2.1, 0) = 90 and field_70125_A is atan2(2.8, 2.1) ≈ 53.1.
        float horizontal = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = (this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI));
        this.field_70127_C = (this.field_70125_A = (float)(Math.atan2(y, horizontal) * 180.0D / Math.PI));
    }

}
