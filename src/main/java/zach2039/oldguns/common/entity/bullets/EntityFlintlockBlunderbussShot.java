/*
 * Models one blunderbuss pellet, with a larger func_70185_h constant and far wider scatter than
 * the rifle bullet. Every hit on a non-cannon entity removes the pellet. randomSpreadFire creates
 * nine pellets from a player's position and look vector, and func_70186_c sets a pellet's launch
 * motion. func_70184_a handles impacts: flat pellet damage in the simple mode, or, under
 * OldGunsConfig.semiRealisticDamage, small bullet damage plus light bleeding and a possible slow.
 * Pellets keep no state between impacts.
 */
package zach2039.oldguns.common.entity.bullets;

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

public class EntityFlintlockBlunderbussShot extends EntityThrowable
{
 	private static final String name = "flintlock_blunderbuss_shot";

    public EntityFlintlockBlunderbussShot(World worldIn)
    {
        super(worldIn);
    }

    public EntityFlintlockBlunderbussShot(World worldIn, EntityLivingBase throwerIn)
    {
        super(worldIn, throwerIn);
    }

    public EntityFlintlockBlunderbussShot(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }
    
    protected float func_70185_h()
    {
        return 0.018F;
    }
    
    protected float getAirResistance()
    {
    	return 0.018F;
    }
    
    protected void func_70184_a(MovingObjectPosition result)
    {
    	if (!OldGunsConfig.semiRealisticDamage)
    	{
	        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon))
	        {
	    		// field_70172_ad is zeroed before the damage call, and the same is done in the
	    		// semi-realistic branch.
	    		result.field_72308_g.field_70172_ad = 0;
	            result.field_72308_g.func_70097_a(DamageSourceOldGuns.causePelletDamage(this, func_85052_h()), 4f);
	            this.func_70106_y();
	        }
    	} else {
	        if (result.field_72308_g != null && !(result.field_72308_g instanceof EntitySixPoundCannon) && !(result.field_72308_g instanceof EntityTwelvePoundCannon))
	        {
	    		result.field_72308_g.field_70172_ad = 0;
	            result.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, func_85052_h()), 3f);
	            if (result.field_72308_g instanceof EntityLivingBase)
		    	{
		    		int bleedEffectId = OldGuns.bleedingEffectLight.field_76415_H;
		    		// Light bleeding lasts 20 to 100 ticks, a shorter range than the rifle
		    		// bullet's 100 to 180.
		    		int randomDur = field_70146_Z.nextInt(81) + 20;
	    			EntityLivingBase livingEntity = (EntityLivingBase)result.field_72308_g;
	    			livingEntity.func_70690_d(new PotionEffect(bleedEffectId, randomDur, 1));
		    	}
		    	// Slow enemies
		    	if (field_70163_u < result.field_72308_g.field_70163_u + result.field_72308_g.func_70047_e() - 0.43 
		    			 && result.field_72308_g instanceof EntityMob)
		    	{
		    		// Uses the same test as the rifle bullet: the pellet must be more than 0.43
		    		// below the target's y plus func_70047_e(), and the target must be an
		    		// EntityMob. The slow lasts 80 to 100 ticks.
		    		EntityLivingBase livingEntity = (EntityLivingBase)result.field_72308_g;
		    		int slowDuration = field_70146_Z.nextInt(21) + 80;
		    		livingEntity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
		    	}
		    	
		    	// There is no pass-through roll, so every non-cannon entity hit ends the pellet.
		    	this.func_70106_y();
	        }
    	}
    	
        MovingObjectPosition.MovingObjectType resultType = result.field_72313_a;
        // The block stop-or-expire logic runs only when the impact was with a block.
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
            // Eight smoke particles appear on every impact, whether the pellet hit an entity or a
            // block.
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
    		// Remove the shot on the server side
    		this.func_70106_y();
    	}
    }

    @Override
    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // Follows the same steps as the rifle bullet, but with jitter of 0.14 times inaccuracy and
        // a speed of velocity plus 0.7. An aim of (1,0,0) at velocity 1 with no inaccuracy gives
        // motion (1.7,0,0) and a yaw of 90 degrees.
        float f2 = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= (double)f2;
        y /= (double)f2;
        z /= (double)f2;
        x += this.field_70146_Z.nextGaussian() * 0.14D * (double)inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.14D * (double)inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.14D * (double)inaccuracy;
        x *= (velocity+0.7);
        y *= (velocity+0.7);
        z *= (velocity+0.7);
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f3 = MathHelper.func_76133_a(x * x + z * z);
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f3) * 180.0D / Math.PI);
    }
    
    public static void randomSpreadFire(World world, EntityPlayer playerin) {
    	// Each call makes nine pellets. The field_72995_K check sits inside the loop, so when it
    	// is true no pellets are made at all.
    	for(int i = 0; i < 9; i++) {
    		if (!world.field_72995_K)
	    	{
    			EntityFlintlockBlunderbussShot entitybullet = new EntityFlintlockBlunderbussShot(world, playerin);
    			
    	    	// Each pellet starts 1.05 times the look vector ahead horizontally and 1.5 plus
    	    	// the look y above the player's field_70163_u. A player at x 10 looking along x
    	    	// 0.5 gives x 10.525. All nine pellets share this start point.
    	    	entitybullet.func_70107_b(playerin.field_70165_t + playerin.func_70040_Z().field_72450_a * 1.05, playerin.field_70163_u + 1.5 + playerin.func_70040_Z().field_72448_b, playerin.field_70161_v + playerin.func_70040_Z().field_72449_c * 1.05);
				world.func_72838_d(entitybullet);
	    	}
    	}
    }
}
