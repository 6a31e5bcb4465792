/*
 * Canister projectile whose impact handler deals pellet damage to the struck entity and places
 * field_150480_ab blocks in air next to the block it hits. As an EntityThrowable it gets its
 * starting motion from func_70186_c, a per-update check from func_70071_h_, and each collision
 * through func_70184_a. OldGunsConfig.semiRealisticDamage picks one of two entity-damage profiles.
 * The block handling that follows is shared by both modes and runs on every hit. An
 * EntitySixPoundCannon in the path takes no damage, and hitting one does not call func_70106_y.
 */
package zach2039.oldguns.common.entity.artillerybullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;

public class EntitySixPoundCanisterFireShot extends EntityThrowable {
    private static final String name = "six_pound_canister_shot";	

	public EntitySixPoundCanisterFireShot(World worldIn) {
        super(worldIn);
		
		// Only this one-argument constructor calls func_70015_d(200); the shooter and position
		// constructors do not call it.
		this.func_70015_d(200);
    }

    public EntitySixPoundCanisterFireShot(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
    
    public EntitySixPoundCanisterFireShot(World worldIn, double x, double y, double z) {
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
        // The counter is checked after super.func_70071_h_() has run, so on the update where
        // field_70173_aa first exceeds 50 (at 51) the full parent update still happens before
        // func_70106_y.
        if (field_70173_aa > 50) {
            func_70106_y();
        }
    }

    protected void func_70184_a(MovingObjectPosition hit) {
    	// In default mode, a non-cannon entity has field_70172_ad reset, gets func_70015_d with a
    	// random 0 to 9, and takes 4.0F pellet damage. Semi-realistic mode halves that damage to
    	// 2.0F and calls func_70015_d only on EntityLivingBase targets.
    	if (!OldGunsConfig.semiRealisticDamage) {
	    	if (hit.field_72308_g != null)
	        {
	        	if (!(hit.field_72308_g instanceof EntitySixPoundCannon)) {	        	
		            // field_70172_ad is zeroed before func_70097_a, so this damage call already
		            // sees it at 0; moving the reset after the call would not affect this hit.
		            hit.field_72308_g.field_70172_ad = 0; 		                	    	
		    		// nextInt(10) yields 0 to 9, so a roll of 0 passes 0 to func_70015_d.
		    		hit.field_72308_g.func_70015_d(field_70146_Z.nextInt(10));
		    		hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 4.0F);	 
	    	
		    		// Removed on an entity hit, in either mode.
		    		func_70106_y();
	        	}	    			    	
	        }
    	} else {
    		if (hit.field_72308_g != null)
	        {
	        	if (!(hit.field_72308_g instanceof EntitySixPoundCannon)) {	        	
		            hit.field_72308_g.field_70172_ad = 0; 		                	    	
		    		hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 2.0F);
		    		
		    		if (hit.field_72308_g instanceof EntityLivingBase) {
		    			hit.field_72308_g.func_70015_d(field_70146_Z.nextInt(10));
		    		}
		    		func_70106_y();
	        	}	    			    	
	        }
    	}
    	
        // This block handling runs after the entity branch in both modes; an entity hit has a
        // field_72313_a other than BLOCK and skips it.
        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
        	// This is the solid case: the struck block's material is neither field_151582_l nor
        	// field_151579_a. The face checks below place field_150480_ab in the neighbour on the
        	// struck side only if that neighbour is field_150350_a, and func_70106_y is called
        	// whichever face was hit.
        	if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null) {
    			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
    			// Set fire to the air block next to the hit face
    			if (hit.field_178784_b == EnumFacing.UP && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			if (hit.field_178784_b == EnumFacing.DOWN && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177977_b()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177977_b(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			if (hit.field_178784_b == EnumFacing.EAST && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177974_f()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177974_f(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			if (hit.field_178784_b == EnumFacing.NORTH && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177978_c()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177978_c(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			if (hit.field_178784_b == EnumFacing.SOUTH && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177968_d()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177968_d(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			if (hit.field_178784_b == EnumFacing.WEST && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177976_e()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177976_e(), Blocks.field_150480_ab.func_176223_P());        			
        		}

        		this.func_70106_y();
    		} else {
    			// In this other case, if the struck block's material is field_151582_l and the
    			// block above is field_150350_a, field_150480_ab is placed above it; the
    			// projectile is not removed at this point.
    			if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() == Material.field_151582_l && this.field_70170_p.func_180495_p(hit.func_178782_a().func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
        			this.field_70170_p.func_175656_a(hit.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());        			
        		}
    			
    			// In this branch, func_70106_y runs only once field_70173_aa is at least 1200.
    			if (field_70173_aa >= 1200) {
    				this.func_70106_y();
    			}
            }
		}
        
    	// Eight zero-speed SMOKE_NORMAL particles are spawned at the projectile's position on
    	// every call, including hits on an EntitySixPoundCannon.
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
     * Sets the three motion components. Facing is derived only while field_70127_C and
     * field_70126_B are both 0.0F: yaw is atan2(x, z) in degrees and pitch is atan2(y, horizontal
     * length). For example, (1, 0, 0) gives yaw 90 and pitch 0.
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
        // Normalizes the direction, adds a Gaussian spread of 0.15 times inaccuracy per axis, then
        // scales by velocity + 0.5. Example: (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8);
        // with inaccuracy 0 and velocity 1.5 the motion is (1.2, 0, 1.6), yaw is about 36.87 and
        // pitch is 0. A zero vector makes f equal 0, so every component becomes 0/0, which is NaN.
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.15D * inaccuracy;
        // Because 0.5 is added, a velocity of 0 with inaccuracy 0 still gives a motion of length
        // 0.5.
        x *= velocity + 0.5;
        y *= velocity + 0.5;
        z *= velocity + 0.5;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // Unlike func_70016_h, this always recomputes facing from the final motion, whatever
        // field_70127_C and field_70126_B held before.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f1) * 180.0D / Math.PI);
    }
}
