/*
 * Implements a short-lived incendiary pellet that damages struck entities, can set them alight,
 * and places fire beside blocks it hits. func_70071_h_ removes it 50 ticks after launch.
 * func_70184_a handles both entity and block hits. Entity damage is 5 or 2.5 depending on
 * OldGunsConfig.semiRealisticDamage, and both cannon types are excluded. func_70186_c launches it
 * with wide Gaussian spread and a small speed boost. The impact handler has no field_72995_K
 * check, so its effects run wherever it is called.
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
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;

public class EntityTwelvePoundCanisterFireShot extends EntityThrowable {

	private final static String name = "twelve_pound_canister_fire_shot";
	
	public EntityTwelvePoundCanisterFireShot(World worldIn) {
		super(worldIn);
		// Only this world-only constructor calls func_70015_d(200).
		this.func_70015_d(200);
	}

	public EntityTwelvePoundCanisterFireShot(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}
	
	public EntityTwelvePoundCanisterFireShot(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}
	
	protected float getAirResistance() {
		return 0.03f;
	}
	
	@Override
	protected float func_70185_h() {
		// Higher than the six-pound shells' 0.012F.
		return 0.015f;
	}
	
	@Override
	public void func_70071_h_() {
		// The superclass tick runs first, so this tick's movement and collision happen before the
		// age check; the pellet is removed at field_70173_aa 51.
		super.func_70071_h_();
		
		// Short range: removed once it has been in the air for more than 50 ticks
		if (this.field_70173_aa > 50) {
			this.func_70106_y();
		}
	}	
	
	@Override
	protected void func_70184_a(MovingObjectPosition hit) {
		/* Damage and related statuses */
		if (OldGunsConfig.semiRealisticDamage == false) {
			// Default mode damages and ignites any non-cannon entity, living or not.
			if (hit.field_72308_g != null) {
				// Don't damage guns
				if (!(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon)) {
					// field_70172_ad is zeroed before func_70097_a so its value from an earlier
					// hit does not carry into this one.
					hit.field_72308_g.field_70172_ad = 0;
					// nextInt(10) gives 0 to 9, so a roll of 0 passes 0 to func_70015_d.
					hit.field_72308_g.func_70015_d(this.field_70146_Z.nextInt(10));
					hit.field_72308_g.func_70097_a(
							DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 5f);
					
					this.func_70106_y();
				}
			}
		} else {
			// Weaker impact; only living entities are set on fire
			if (hit.field_72308_g != null) {
				// Don't damage guns
				if (!(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon)) {
					hit.field_72308_g.field_70172_ad = 0;					
					// Semi-realistic mode halves the damage to 2.5.
					hit.field_72308_g.func_70097_a(
							DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 2.5f);
					if (hit.field_72308_g instanceof EntityLivingBase) {
						hit.field_72308_g.func_70015_d(this.field_70146_Z.nextInt(10));
					}
					this.func_70106_y();
				}
			}
		}
		
		// Evaluated in both config modes, after the entity checks.
		if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
			if ((this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l
					&& this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a
					&& this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
					) {
				
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
				
				// Start a fire next to the side that was hit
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
				
				// The pellet is removed only when the hit block's material is neither
				// field_151582_l nor field_151579_a.
				this.func_70106_y();
			} else {			
				// Set fire on top of hit leaves
				if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() == Material.field_151582_l
						&& this.field_70170_p.func_180495_p(hit.func_178782_a().func_177984_a()).func_177230_c() == Blocks.field_150350_a) {
					this.field_70170_p.func_175656_a(hit.func_178782_a().func_177984_a(), Blocks.field_150480_ab.func_176223_P());
				}
				
				// A pellet that is not stopped is removed here only once field_70173_aa reaches
				// 1200.
				if (this.field_70173_aa >= 20*60) {
					this.func_70106_y();
				}
			}
		}
		
		// Generate smoke particles
		for (int i = 0; i < 8; ++i) {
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
	
    @Override
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		// Facing is derived only while both stored previous angles are zero; (0, 0, -1) gives yaw
		// 180 and pitch 0.
		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
			float f = MathHelper.func_76133_a(x * x + z * z);
			this.field_70126_B  = this.field_70177_z   = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, f) * 180.0D / Math.PI);
		}
	}
    
	/**
	 * Normalises the direction, adds random spread and scales it by the boosted velocity.
	 */
    @Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// Normalising fails on a zero vector: f2 is zero and the components become NaN.
		float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= (double)f2;
		y /= (double)f2;
		z /= (double)f2;
		// Spread is 0.15 per unit of inaccuracy, about five times the shells' 0.0305.
		x += this.field_70146_Z.nextGaussian() * 0.15 * (double)inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.15 * (double)inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.15 * (double)inaccuracy;
		// The speed boost is only 0.5; velocity 1 with no spread gives speed 1.5.
		x *= velocity + 0.5D;
		y *= velocity + 0.5D;
		z *= velocity + 0.5D;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f3 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, f3) * 180.0D / Math.PI);
    }

}
