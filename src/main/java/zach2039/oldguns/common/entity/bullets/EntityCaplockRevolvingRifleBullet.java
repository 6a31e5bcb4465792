/*
 * Models a fast rifle bullet whose impact rules depend on OldGunsConfig.semiRealisticDamage.
 * func_70186_c turns an aim vector into launch motion and facing angles. func_70184_a then handles
 * each impact. In the simple mode it deals flat damage and removes the bullet. In the
 * semi-realistic mode it picks head or body damage, may slow and bleed the target, and rolls
 * whether the bullet passes through. The firstHit flag carries state from one impact to the next,
 * so only the first target the bullet reaches gets heavy bleeding.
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
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGuns;
import zach2039.oldguns.common.OldGunsConfig;
import zach2039.oldguns.common.damagesource.DamageSourceOldGuns;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;
import zach2039.oldguns.common.entity.artillery.EntityTwelvePoundCannon;

public class EntityCaplockRevolvingRifleBullet extends EntityThrowable
{
 	private static final String name = "caplock_revolving_rifle_bullet";

    
    private boolean firstHit = true; // First hit will inflict heavy bleeding
    
    /**
     * Holds the potion id chosen on each living-entity hit: heavy bleeding while firstHit is true,
     * light bleeding afterwards.
     */
    private int effect;
    
    public EntityCaplockRevolvingRifleBullet(World worldIn)
    {
        super(worldIn);
    }

    public EntityCaplockRevolvingRifleBullet(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public EntityCaplockRevolvingRifleBullet(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    
    protected float func_70185_h()
    {
        return 0.004F;
    }
    
    protected float getAirResistance()
    {
    	return 0.0015F;
    }
    
    protected void func_70184_a(MovingObjectPosition result)
    {
    	if (!OldGunsConfig.semiRealisticDamage)
    	{
	        // Cannons are never damaged. Any other entity takes 40 damage, and the bullet is
	        // removed at once.
	        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon))
	        {
	            result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), 40F);
	            this.func_70106_y();
	        }
    	} else {
	        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon))
	        {
                // Headshot
                if (field_70163_u > result.field_72308_g.field_70163_u + result.field_72308_g.func_70047_e() - 0.2 
	    		 && field_70163_u < result.field_72308_g.field_70163_u + result.field_72308_g.func_70047_e() + 0.3
	    		 && (!(result.field_72308_g instanceof EntitySlime) && !(result.field_72308_g instanceof EntityMagmaCube))
	    			)
	    		{
	    			// The head window runs from 0.2 below to 0.3 above the target's y plus
	    			// func_70047_e(). With y at 64 and func_70047_e() at 1.62, a bullet at 65.5
	    			// deals 16 damage, while one at 65.0 falls through to the 7 damage body hit.
	    			// Slimes and magma cubes always take body damage.
	    			result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), 16.0f);
	    		} else {
	    			// Normal hit
	    			result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), 7.0f);
	    		}

	    		// Slow enemies
	    		if (field_70163_u < result.field_72308_g.field_70163_u + result.field_72308_g.func_70047_e() - 0.43 
	    				 && result.field_72308_g instanceof EntityMob)
	    		{
	    			// Reached only for EntityMob targets struck more than 0.43 below the head
	    			// line, which is under 65.19 in the example above. The slow lasts 80 to 100
	    			// ticks at amplifier 1.
	    			EntityLivingBase livingEntity = (EntityLivingBase)result.field_72308_g;
	    			int slowDuration = field_70146_Z.nextInt(21) + 80;
	    			livingEntity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
	    		}
	    		
	        	//Inflict bleeding effect
	    		result.field_72308_g.field_70172_ad = 0;
    			// field_70172_ad was zeroed just above for every struck entity, but bleeding is
    			// applied only to living ones.
    			if (result.field_72308_g instanceof EntityLivingBase)
    	    	{
    	    		if (firstHit)
    	    		{
    	    			effect = OldGuns.bleedingEffectHeavy.field_76415_H;
    	    		} else {
    	    			effect = OldGuns.bleedingEffectLight.field_76415_H;
    	    		}
    	    		// Bleeding lasts 100 to 180 ticks, for heavy and light alike.
    	    		int bleedDuration = field_70146_Z.nextInt(81) + 100;
        			EntityLivingBase livingEntity = (EntityLivingBase)result.field_72308_g;
        			livingEntity.func_70690_d(new PotionEffect(effect, bleedDuration, 1));
    	    	}
	    		
		    	// 80% chance to pierce enemy and travel further
		    	double pen = field_70146_Z.nextDouble();
		    	// nextDouble returns a value in [0,1), so about one hit in five stops the bullet
		    	// with 3 more damage. Otherwise the bullet keeps flying, and any later target gets
		    	// only light bleeding.
		    	if (pen > 0.8)
		    	{
			    	// Deal slight extra damage and stop
		            result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), 3.0F);
		            this.func_70106_y();
		    	} else {
		    		firstHit = false;
		    	}
	        }
    	}
    	
        MovingObjectPosition.MovingObjectType resultType = result.field_72313_a;
        // Entity hits also reach this point, but only block hits enter the stop-or-expire logic.
        if (resultType == MovingObjectPosition.MovingObjectType.BLOCK)
        {
        	// Stops on any block that is neither a plant nor air
        	if (this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && this.field_70170_p.func_180495_p(result.func_178782_a()).func_177230_c() != null)
        	{
        		// Just a smoke effect
	            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
	            this.func_70106_y();
        	} else {
        		// Despawn after a full minute
        		if (field_70173_aa >= 1200)
        		{
        			this.func_70106_y();
        		}
        	}
        }
        
        // Visual effects on hit
        for (int i = 0; i < 8; i++)
        {
            // Eight smoke particles appear at the bullet's position on every impact, including
            // entity hits and pass-throughs.
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D, new int[0]);
        }
    }
    
    /**
     * Tick rate of this projectile. 20 ticks = 1 second. 
     */
    public int tickRate()
    {
        return 10;
    }
    
    public void updateTick()
    {
    	if (!this.field_70170_p.field_72995_K)
    	{
    		// Remove the bullet on the server side
    		this.func_70106_y();
    	}
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // Normalizes the aim vector, adds Gaussian jitter of 0.015 times inaccuracy on each axis,
        // then scales by velocity plus 3.5. An aim of (0,0,2) at velocity 1 with no inaccuracy
        // gives motion (0,0,4.5), yaw 0 and pitch 0. A zero aim vector divides by zero and
        // produces NaN motion.
        float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= (double)f2;
        y /= (double)f2;
        z /= (double)f2;
        x += this.field_70146_Z.nextGaussian() * 0.015D * (double)inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.015D * (double)inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.015D * (double)inaccuracy;
        x *= (velocity+3.5);
        y *= (velocity+3.5);
        z *= (velocity+3.5);
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f3 = MathHelper.func_76133_a(x * x + z * z);
        // Previous and current angles receive the same value, in degrees.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f3) * 180.0D / Math.PI);
    }
}
