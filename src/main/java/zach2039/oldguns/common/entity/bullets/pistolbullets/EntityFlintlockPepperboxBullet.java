/*
 * Defines a pepperbox pistol bullet that follows the same flow as the revolver bullet with smaller
 * numbers: drop 0.012, a flat 18 in the simple model, and 12 body or 16 head-zone damage in the
 * semi-realistic one. func_70186_c normalises the aim, adds spread of 0.031 times the inaccuracy
 * and scales by velocity plus 1.8. Every semi-realistic entity hit adds light bleeding to living
 * targets and a potion to mobs hit low, then calls func_70106_y. Solid blocks end the bullet with
 * smoke, and every impact ends with eight smoke particles.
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

public class EntityFlintlockPepperboxBullet extends EntityThrowable {
	
	private static final String name = "flintlock_pepperbox_bullet";

	public EntityFlintlockPepperboxBullet(World worldIn) {
		super(worldIn);
	}
	
	public EntityFlintlockPepperboxBullet(World worldIn, EntityLivingBase thrower){
		super(worldIn, thrower);
	}

	public EntityFlintlockPepperboxBullet(World worldIn, double x, double y, double z){
		super(worldIn, x, y, z);
	}
	
	@Override
	protected float func_70185_h() {
		// Same drop as the revolver bullet, 0.012 per tick.
		float bGrav = 0.012F;
		return bGrav;
	}
	
	protected float getAirResistance() {
		float bAirR = 0.012F;
		return bAirR;
	}
	
	@Override
	protected void func_70184_a(MovingObjectPosition hit){
		// Lowest flat damage of the three bullets here; the head zone adds 4 over the body value.
		float bDamage = 18.0F;
		float bRDamage = 12.0F;
		float bRHDamage = 16.0F;
		// Fixed at 1, so only the light bleeding branch is reached.
		int bleedRate = 1;
		// Bleeding and slow durations both span 60 to 100 inclusive.
		int bleedMinDur = 60;
		int bleedMaxDur = 100;
		int effectDur = 60;
		
		// The simple model deals 18 and ends the bullet for any non-null, non-cannon entity.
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

					// Head window is field_70163_u plus func_70047_e() from minus 0.2 to plus 0.3,
					// exclusive at both ends; e.g. 65.62 as that sum accepts 65.43 but not 65.92.
					if(this.field_70163_u > hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2 && this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3) {
						hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRHDamage);
					} else {
						hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRDamage);
					}

					if (hit.field_72308_g instanceof EntityLivingBase) {
						if (bleedRate == 1) {
							bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
						} else if (bleedRate == 2) {
							bleedEffectId = OldGuns.bleedingEffectMedium.field_76415_H;
						} else if (bleedRate == 3) {
							bleedEffectId = OldGuns.bleedingEffectHeavy.field_76415_H;
						}
						// nextInt(41) + 60, so the +1 keeps 100 reachable.
						int randomDur = this.field_70146_Z.nextInt(bleedMaxDur - bleedMinDur + 1) + bleedMinDur;

						EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;

						target.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
					}

					// Low-hit test at 0.43 below the same sum, so it never overlaps the head
					// window; the EntityMob check makes the cast hold.
					if (this.field_70163_u < hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43 && hit.field_72308_g instanceof EntityMob) {
						EntityLivingBase target = (EntityLivingBase) hit.field_72308_g;

						// nextInt(100 - 60 + 1) + 60 gives 60 to 100, the same range as the
						// bleeding.
						int slowDuration = this.field_70146_Z.nextInt(100 - effectDur + 1) + effectDur;

						target.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
					}
					// Reached on every semi-realistic, non-cannon entity hit.
					this.func_70106_y();
				}
			}
		}
        // Runs after the entity branch for any impact; only the block type reaches the material
        // test.
        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
        	// Stop on solid blocks, pass through plants and air
        	if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
        	{
        		// Materials other than field_151582_l and field_151579_a stop the bullet here;
        		// those two only stop it once field_70173_aa reaches 1200.
        		this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        		this.func_70106_y();
        	}
        	else if(this.field_70173_aa >= 1200)
        	{
            	this.func_70106_y();
        	}
        }
        
    	// Eight smoke particles on every impact.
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
		 // func_70106_y runs only when field_72995_K is false.
		 if(!this.field_70170_p.field_72995_K)
		 {
		 this.func_70106_y();
		 }
	 }
	 
	 @Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
	    {
	        // Normalising length; a zero aim vector would produce NaN.
	        float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
	        // Widest spread of the three bullets, 0.031 times the caller's inaccuracy per axis.
	        double bInaccuracy = 0.031;
	        // Slowest launch of the three, e.g. velocity 1.0 gives a motion vector near length
	        // 2.8.
	        double bVelocity = 1.8;
	        x /= (double)distance;
	        y /= (double)distance;
	        z /= (double)distance;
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
	        // Yaw and pitch from atan2 in degrees, also written to the previous-angle fields.
	        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
	        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)horizontalDistance) * 180.0D / Math.PI);
	    }

}
