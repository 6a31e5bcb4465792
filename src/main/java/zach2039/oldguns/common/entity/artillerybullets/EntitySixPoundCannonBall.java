/*
 * Cannonball projectile whose impact handler runs only when field_72995_K is false. It deals
 * 100.0F cannonball damage to any struck entity and calls func_72876_a with strength 2.5F on solid
 * blocks. OldGunsConfig.semiRealisticDamage replaces the entity-hit func_72876_a with a heavy
 * bleeding potion on living targets. Compared with the canister classes, func_70186_c uses less
 * spread and a higher launch speed, and there is no func_70071_h_ override, so no 50-update limit
 * applies here.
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
import net.minecraftforge.common.ForgeChunkManager;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;

public class EntitySixPoundCannonBall extends EntityThrowable {
	
	private static final String name = "six_pound_cannonball";	
	private int xTile;
	private int yTile;
	private int zTile;
	private int inData;
	private Object inTile;
	/**
	 * Holds the potion id from the most recent semi-realistic living hit; each such hit overwrites
	 * it.
	 */
	private int effect;
	private ForgeChunkManager.Ticket ticket;

    public EntitySixPoundCannonBall(World worldIn) {
        super(worldIn);
    }

    public EntitySixPoundCannonBall(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
    
    public EntitySixPoundCannonBall(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    protected float func_70185_h() {
        return 0.012F;
    }
    
    protected float getAirResistance() {
    	return 0.012F;
    }

    protected void func_70184_a(MovingObjectPosition result) {
    	if (!this.field_70170_p.field_72995_K) {
	        if (result.field_72308_g != null)
	        {	            
	    		// Damage is applied before the mode check and without any EntitySixPoundCannon
	    		// exclusion, so every struck entity takes 100.0F in both modes.
	    		result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeCannonballDamage(this, this.func_85052_h()), 100.0F);	    	
	    		
	    		if (!OldGunsConfig.semiRealisticDamage) {
	    			// In default mode, func_72876_a runs at the projectile's own position with
	    			// strength 2.5F and flag true, followed by func_70106_y.
	    			this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 2.5F, true);
	    			this.func_70106_y();
	    		} else {
	    			// Apply bleeding effect instead of an explosion
	    			if (result.field_72308_g instanceof EntityLivingBase) {
	    				// Semi-realistic mode does not call func_70106_y on an entity hit, so the
	    				// cannonball remains after damaging it.
	    				effect = OldGuns.bleedingEffectHeavy.field_76415_H;
	    				// nextInt(81) gives 0 to 80, so the duration is 100 to 180 inclusive.
	    				int randomDur = field_70146_Z.nextInt(81) + 100;
	    			
	    				EntityLivingBase hitEntity = (EntityLivingBase) result.field_72308_g; 
	                    hitEntity.func_70690_d(new PotionEffect(effect, randomDur, 1));
					}
	    		}
	        }
	        // Block handling sits inside the same field_72995_K guard, so nothing in this method
	        // runs when that flag is true.
	        if (result.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
	        	if (this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() != null) {	    		
	    			
	    			// Create explosion and smoke at impact
	    			this.field_70170_p.func_72876_a(this, field_70165_t, field_70163_u, field_70161_v, 2.5F, true);	    			
	    			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
	    			
	    			this.func_70106_y();
	    		} else {	    			
	    			
	    			// Blocks with material field_151582_l or field_151579_a do not stop the ball;
	    			// func_70106_y runs here only once field_70173_aa is 1200 or more.
	    			if (field_70173_aa >= 1200) {
	    				this.func_70106_y();
	    			}
	            }
	    	
	 		}
    	}
    }

    /**
     * Facing is set only while field_70127_C and field_70126_B are both 0.0F; for example, motion
     * (0, 0, 1) gives yaw 0 and pitch 0.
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

    public int tickRate() {
        return 1000;
    }

    public void updateTick() {
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }

    /**
     * Similar to setArrowHeading, it points the throwable entity to a x, y, z direction.
     */
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
        // The spread is 0.0305 times inaccuracy per axis, about a fifth of the canisters' 0.15,
        // and the speed factor is velocity + 3.0. For example, direction (0, 1, 0) with inaccuracy
        // 0 and velocity 1 gives motion (0, 4, 0) and pitch atan2(4, 0) = 90.
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.0305D * inaccuracy;
        x *= velocity + 3.0;
        y *= velocity + 3.0;
        z *= velocity + 3.0;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f1) * 180.0D / Math.PI);
    }
}
