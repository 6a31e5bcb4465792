/*
 * Canister projectile that deals pellet damage on entity impact and, on blocks, only spawns smoke
 * and may call func_70106_y, without placing blocks. Its motion comes from func_70186_c,
 * func_70071_h_ calls func_70106_y once field_70173_aa passes 50, and func_70184_a handles
 * collisions. OldGunsConfig.semiRealisticDamage swaps the flat 8.0F hit for 4.0F plus a heavy
 * bleeding potion on living targets. An EntitySixPoundCannon is skipped in both modes.
 */
package zach2039.oldguns.common.entity.artillerybullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;

public class EntitySixPoundCanisterShot extends EntityThrowable {
    private static final String name = "six_pound_canister_shot";	

	public EntitySixPoundCanisterShot(World worldIn) {
        super(worldIn);
    }

    public EntitySixPoundCanisterShot(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
    
    public EntitySixPoundCanisterShot(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
    
    protected float getAirResistance() {
    	return 0.03F;
    }

    protected float func_70185_h() {
        return 0.015F;
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        if (field_70173_aa > 50) {
            func_70106_y();
        }
    }

    protected void func_70184_a(MovingObjectPosition hit) {
    	// In default mode, non-cannon entities have field_70172_ad reset and take 8.0F pellet
    	// damage with no further effect.
    	if (!OldGunsConfig.semiRealisticDamage) {
	    	if (hit.field_72308_g != null)
	        {
	        	if (!(hit.field_72308_g instanceof EntitySixPoundCannon)) {
		            hit.field_72308_g.field_70172_ad = 0;
		    		hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 8.0F);
		    		
		    		// Removed on an entity hit, in either mode.
		    		this.func_70106_y();
	        	}
	        }
    	} else {
    		if (hit.field_72308_g != null)
	        {
	        	if (!(hit.field_72308_g instanceof EntitySixPoundCannon)) {
		            hit.field_72308_g.field_70172_ad = 0;
		    		// Half damage.
		    		hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 4.0F);
		    		
		    		if (hit.field_72308_g instanceof EntityLivingBase) {
		    			// The potion id is read from OldGuns.bleedingEffectHeavy on each living
		    			// hit.
		    			int effect = OldGuns.bleedingEffectHeavy.field_76415_H;
		    			// nextInt(111) gives 0 to 110, so the duration lies between 90 and 200
		    			// inclusive; the PotionEffect is built with amplifier 1.
		    			int randomDur = field_70146_Z.nextInt(111) + 90;
		    			EntityLivingBase hitEntity = (EntityLivingBase) hit.field_72308_g;
                        hitEntity.func_70690_d(new PotionEffect(effect, randomDur, 1));
                    }
		    		this.func_70106_y();
	        	}
	        }
    	}
    	
        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
        	// If the struck block's material is neither field_151582_l nor field_151579_a, one
        	// smoke particle is spawned and func_70106_y is called. Any other block leaves the
        	// shot in place until field_70173_aa reaches 1200.
        	if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null) {
    			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);

        		this.func_70106_y();
    		} else {
    			if (field_70173_aa >= 1200) {
    				this.func_70106_y();
    			}
            }
		}
        
    	// Eight zero-speed SMOKE_NORMAL particles are spawned on every call, whether an entity or
    	// a block was hit.
    	for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
        }
    }

    public int tickRate() {
        return 10;
    }

    public void updateTick() {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    /**
     * Facing is derived only while field_70127_C and field_70126_B are both 0.0F, so after that a
     * later call changes the motion but not the yaw or pitch.
     */
    @Override
    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;

        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
            float f = MathHelper.func_76133_a(x * x + z * z);
            this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
            this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f) * 180.0D / Math.PI);
        }
    }

    /**
     * Similar to setArrowHeading, it points the throwable entity to a x, y, z direction.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // The spread is added after normalizing, so it does not depend on the input length. For
        // example, direction (0, 0, 2) with inaccuracy 0 and velocity 2 becomes (0, 0, 1) and then
        // motion (0, 0, 2.5), with yaw 0 and pitch 0.
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        x *= velocity + 0.5;
        y *= velocity + 0.5;
        z *= velocity + 0.5;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f1) * 180.0D / Math.PI);
    }
}
