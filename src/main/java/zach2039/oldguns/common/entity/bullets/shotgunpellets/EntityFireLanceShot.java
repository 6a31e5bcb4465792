package zach2039.oldguns.common.entity.bullets.shotgunpellets;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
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
 * Pellet fired six at a time by randomSpreadFire. Damage values, bleed range and pellet count are
 * set inside the methods below, not in fields.
 */
public class EntityFireLanceShot extends EntityThrowable {

	private static final String name="fire_lance_shot";
	
	public EntityFireLanceShot(World worldIn) {
		super(worldIn);
	}

	public EntityFireLanceShot(World worldIn, EntityLivingBase shooter) {
		super(worldIn, shooter);
	}
	public EntityFireLanceShot(World worldIn, double x, double y, double z) {
		super(worldIn, x, y, z);
	}

	/**
	 * Gets the amount of gravity to apply to the thrown entity with each tick.
	 */
	@Override
	protected float func_70185_h(){
		float bGrav=.018f;          // amount of gravity on shot
		return bGrav;
	}

	/**
	 * Gets the amount of air resistance to apply to the thrown entity with each tick.
	 */
	protected float getAirResistance() {		// amount of air resistance on bullet
		float bAirR = .018f;
		return bAirR;
	}

	/**
	 * Called when this EntityThrowable hits a block or entity.
	 */	
	@Override	
	protected void func_70184_a(MovingObjectPosition result) {

		// In semi-realistic mode a body hit does 1.5, and only a headshot reaches the 2.0 of
		// normal mode.
		float bDamage=2.0f;	        // normal damage
		float bRDamage=1.5f;		// regular damage for semi-realistic mode
		float bRHDamage=2.0f;		// headshot damage for semi-realistic mode
		// Only 1, 2 and 3 select a bleeding effect; any other value leaves bleedingId at 0.
		int bleedRate = 1;				// rate the bleeding effect can happen (1 = low; 2 = med; 3 = heavy)
		int bleedMinDur = 20;			// minimum duration for bleed effect
		int bleedMaxDur = 100;			// maximum duration for bleed effect
		int effectDur=20; 					// minimum duration for the leg-shot slowness effect
		
		if(!OldGunsConfig.semiRealisticDamage) {		//entirely normal damage w/no extra effects
			// Null means no entity was hit. Hits on either cannon type deal no damage and do not
			// remove the shot in this branch.
			if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon) ) {
				result.field_72308_g.field_70172_ad = 0;
				result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bDamage);
				this.func_70106_y();
			}
		}
		else{										//semi-realistic damage
			if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon) ) {
				// The headshot band runs from 0.2 below to 0.3 above field_70163_u plus
				// func_70047_e(). If that sum is 1.6, any shot height between 1.4 and 1.9 counts.
				if(this.field_70163_u>(result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e())-.2 && this.field_70163_u<(result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e())+.3){		//shot is close to eye height: headshot
					result.field_72308_g.field_70172_ad = 0;
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRHDamage);
				}
				else{
					result.field_72308_g.field_70172_ad = 0;
					result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), bRDamage);
				}
				if(result.field_72308_g instanceof EntityLivingBase){	//apply bleeding to target
					int bleedingId = 0;
					if(bleedRate==1) bleedingId = OldGuns.bleedingEffectLight.field_76415_H;		//set to different bleeding effects
					else if(bleedRate==2) bleedingId = OldGuns.bleedingEffectMedium.field_76415_H;
					else if(bleedRate==3) bleedingId = OldGuns.bleedingEffectHeavy.field_76415_H;
					// nextInt excludes its argument, so nextInt(100 - 20 + 1) + 20 gives 20 to 100
					// inclusive.
					int randomDur=this.field_70146_Z.nextInt(-bleedMinDur+bleedMaxDur+1)+bleedMinDur;  //determine randomized duration for potion effect
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;    // apply selected bleeding effect
					entitylivingbase.func_70690_d(new PotionEffect(bleedingId, randomDur, 1));
				}
				// The low-hit test uses the same reference height as the headshot test, minus
				// 0.43. It applies only to EntityMob, so other living targets are never slowed
				// here.
				if(this.field_70163_u<(result.field_72308_g.field_70163_u + (double)result.field_72308_g.func_70047_e())-0.43 && result.field_72308_g instanceof EntityMob){
					EntityLivingBase entitylivingbase = (EntityLivingBase)result.field_72308_g;    // slow mobs hit low on the body
					// The upper bound is fixed at 100, not bleedMaxDur: nextInt(81) + 20 gives 20
					// to 100.
					int randomDur=this.field_70146_Z.nextInt(-effectDur+100+1)+effectDur;  //determine randomized duration for potion effect
					entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, randomDur , 1));
				}
				this.func_70106_y();
			}

		}

		if(result.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK )		{
			if(this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() != null) { //bullet hit a solid block
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u, field_70161_v, 0, 0,0);
				this.func_70106_y();
			}
			else{								// bullet is in air.  remove entity after one minute
				// This check runs only on a block result whose material is one of the two excluded
				// ones. A shot that never reports such a block is not removed by it.
				if (this.field_70173_aa >= 1200){										// remove item after some time in air
					this.func_70106_y();
				}
			}
		}

		// particles for bullet trail
		for (int i = 0; i < 8; ++i)	{
			// Runs on every impact call, entity or block, including calls that have just removed
			// the shot.
			this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u, field_70161_v, 0, 0,0);
		}
	}

	public int tickRate() {
		return 10;
	}

	public void updateTick(){	// remove the shot on the server
		if(!this.field_70170_p.field_72995_K){
			this.func_70106_y(); // set entity dead (remove)
		}
	}


	/**
	 * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
	 */
	@Override
	public void func_70186_c(double x, double y, double z,
			float velocity, float inaccuracy){

		// The incoming direction must be non-zero. A zero vector makes distance 0, and every
		// component becomes NaN after the division.
		float distance = MathHelper.func_76133_a(x * x + y * y + z * z);

		//these can be used to alter the bullet pattern
		double bInaccuracy = 0.14;
		double bVelocity = 0.7;

		x /= distance;
		y /= distance;
		z /= distance;

		// Noise is added after normalising, so the final direction is not unit length and pellet
		// speed varies a little. With inaccuracy 1, each axis gets a standard deviation of 0.14.
		x += (this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy);
		y += (this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy);
		z += (this.field_70146_Z.nextGaussian() * bInaccuracy * inaccuracy);

		// Example: velocity 1.0 gives a multiplier of 1.7 on the noisy direction.
		x *= velocity+bVelocity;
		y *= velocity+bVelocity;
		z *= velocity+bVelocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float horizontalLength = MathHelper.func_76133_a(x * x + z * z);							//the xz length of shot velocity
		// The previous and current angle fields receive the same value.
		this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);		//the xz angle the shot is heading
		this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, horizontalLength) * 180.0D / Math.PI);  //the pitch angle of the shot
	}

	/**
	 * Spawns a spread of shots in front of the player.
	 */
	public static void randomSpreadFire(World worldIn, EntityPlayer playerIn) {
		// Six pellets per call; this count sets how many shots one firing produces.
		for (int i = 0; i < 6 ; ++i)	{
			// Spawns only where field_72995_K is false, the same test updateTick uses; otherwise
			// the loop does nothing.
			if (!worldIn.field_72995_K)	{

				EntityFireLanceShot entity = new EntityFireLanceShot(worldIn, playerIn); //spawn bullet entity
				// Every pellet starts at the same point, 1.05 along the look direction
				// horizontally and 1.5 plus the look's y above the player's field_70163_u. This
				// method adds no per-pellet offset.
				entity.func_70107_b(playerIn.field_70165_t + playerIn.func_70040_Z().field_72450_a * 1.05, playerIn.field_70163_u + 1.5 + playerIn.func_70040_Z().field_72448_b, playerIn.field_70161_v + playerIn.func_70040_Z().field_72449_c *1.05 ); //center shots

				worldIn.func_72838_d(entity);

			}
		}
	}

}
