/*
 * Implements a heavy projectile that, when field_72995_K is false, bursts into 15
 * EntitySixPoundCanisterFireShot fragments on impact. func_70184_a is the only impact handler. An
 * entity hit first takes 15 pellet damage. OldGunsConfig.semiRealisticDamage then chooses between
 * two outcomes: a burst with func_72876_a for any entity, or a burst with heavy bleeding for
 * living targets only. A block hit bursts the shell unless the block's material is field_151582_l
 * or field_151579_a. func_70186_c sets launch velocity and facing, and func_70016_h sets facing
 * only while pitch and yaw are still zero.
 */
package zach2039.oldguns.common.entity.artillerybullets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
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

public class EntitySixPoundFireShell extends EntityThrowable {
	
	private final static String name = "six_pound_case_shot";
	
	/** Tile X */
	private int xTile;
	/** Tile Y */
	private int yTile;
	/** Tile Z */
	private int zTile;
	private int inData;
	private Object inTile;
	/** Potion id of the bleeding effect applied on hit */
	private int effect;
	
	public EntitySixPoundFireShell(World worldIn) {
		super(worldIn);
		// Only this world-only constructor calls func_70015_d(200); the shooter and coordinate
		// constructors skip it.
		this.func_70015_d(200);
	}

	public EntitySixPoundFireShell(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}
	
	public EntitySixPoundFireShell(World worldIn, double x, double y, double z) {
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
	protected void func_70184_a(MovingObjectPosition hit) {

		// All impact effects, including fragment spawning and removal, happen only when
		// field_72995_K is false.
		if (!this.field_70170_p.field_72995_K) {
			if (hit.field_72308_g != null) {
				// Damage comes before the config branch, so any struck entity takes 15, living or
				// not, in either mode.
				hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, this.func_85052_h()), 15.0F);
				// Default mode: any entity hit triggers func_72876_a at the shell's position, then
				// the fragment burst, then removal.
				if (OldGunsConfig.semiRealisticDamage == false) {
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, true);
					
					for ( int i = 0; i < 15; i++)
					{
						Entity canisterShot = new EntitySixPoundCanisterFireShot(this.field_70170_p);
						// Fragments start 0.5 above the shell.
						canisterShot.func_70107_b(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
						// x and z are uniform in [-1, 1) and y in [0, 0.5), so the spread is
						// sideways and upward only; nextDouble values 0.75, 0.2, 0.1 give (0.5,
						// 0.1, -0.8).
						canisterShot.func_70016_h(this.field_70146_Z.nextDouble() * 2.0f - 1.0f, this.field_70146_Z.nextDouble() * 0.5f, this.field_70146_Z.nextDouble() * 2.0f - 1.0f);
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72838_d(canisterShot);
					}
					
					this.func_70106_y();
				} else {
					// Weaker shot.
					if (hit.field_72308_g instanceof EntityLivingBase) {
						for ( int i = 0; i < 15; i++)
						{
							Entity canisterShot = new EntitySixPoundCanisterFireShot(this.field_70170_p);
							canisterShot.func_70107_b(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
							canisterShot.func_70016_h(this.field_70146_Z.nextDouble() * 2.0f - 1.0f, this.field_70146_Z.nextDouble() * 0.5f, this.field_70146_Z.nextDouble() * 2.0f - 1.0f);
							if (!this.field_70170_p.field_72995_K)
								this.field_70170_p.func_72838_d(canisterShot);
						}
						
						// The heavy bleeding id is stored in the effect field before the
						// PotionEffect is built from it.
						this.effect = OldGuns.bleedingEffectHeavy.field_76415_H;

						// nextInt(81) yields 0 to 80, so the duration is 100 to 180; a roll of 37
						// gives 137, with amplifier 1.
						int randomDur = this.field_70146_Z.nextInt(81) + 100;
						EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
						entitylivingbase.func_70690_d(new PotionEffect(effect, randomDur, 1));
						this.func_70106_y();
					}
				}
			}
			
			// Tested separately from the entity branch, using only the hit's type.
			if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK) {
				// Only materials other than field_151582_l and field_151579_a burst the shell
				// here.
				if ((this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l
						&& this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a
						&& this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
						) {
					this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0f, true);
					
					for ( int i = 0; i < 15; i++)
					{
						EntitySixPoundCanisterFireShot canisterShot = new EntitySixPoundCanisterFireShot(this.field_70170_p);
						canisterShot.func_70107_b(this.field_70165_t, this.field_70163_u + 0.5D, this.field_70161_v);
						canisterShot.func_70016_h(this.field_70146_Z.nextDouble() * 2.0f - 1.0f, this.field_70146_Z.nextDouble() * 0.5f, this.field_70146_Z.nextDouble() * 2.0f - 1.0f);
					
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72838_d(canisterShot);
					}
					
					this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
					this.func_70106_y();
				} else {			
					// A non-bursting block hit removes the shell only once field_70173_aa reaches
					// 20*60 = 1200; before that it is left as is.
					if (this.field_70173_aa >= 20*60) {
						this.func_70106_y();
					}
				}
			}				
		}
	}
	
	@Override
	public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		// Facing is derived only while both stored previous pitch and yaw are exactly zero, so
		// later calls change velocity alone; (1, 0, 1) gives yaw 45 and pitch 0.
		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
			float f = MathHelper.func_76133_a(x * x + z * z);
			this.field_70126_B  = this.field_70177_z   = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, f) * 180.0D / Math.PI);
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
	 * Normalises the direction, adds random spread and scales it by the boosted velocity.
	 */
    @Override
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		// A zero direction vector makes f2 zero, and the divisions then give NaN components.
		float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
		x /= (double)f2;
		y /= (double)f2;
		z /= (double)f2;
		// Per-axis Gaussian spread has standard deviation 0.0305 times inaccuracy and is added
		// after normalising, so the result is no longer unit length.
		x += this.field_70146_Z.nextGaussian() * 0.0305 * (double)inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.0305 * (double)inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.0305 * (double)inaccuracy;
		// The speed gets a flat +3 boost; direction (0, 0, 1) with velocity 1 and no spread gives
		// motion (0, 0, 4).
		x *= velocity + 3D;
		y *= velocity + 3D;
		z *= velocity + 3D;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float f3 = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, f3) * 180.0D / Math.PI);
    }

}
