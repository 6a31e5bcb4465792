/*
 * Defines a rifle bullet projectile built on EntityThrowable. func_70186_c sets its starting
 * motion from a direction with small Gaussian jitter and a +3.5 speed bonus, the low func_70185_h
 * and getAirResistance values shape its flight, and func_70184_a resolves each hit. On an entity
 * hit, OldGunsConfig.semiRealisticDamage chooses between a flat 50-damage hit and a semi-realistic
 * path with head-band damage, slowing, bleeding and a random extra-damage roll. The firstHit field
 * carries state between func_70184_a calls, so a bullet not ended by func_70106_y on its first
 * entity hit applies the lighter bleeding effect afterwards.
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

public class EntityFlintlockRifleBullet extends EntityThrowable
{
	private static final String name = "flintlock_rifle_bullet";
    /**
     * Starts true and is cleared only in the semi-realistic branch when the extra-damage roll
     * fails; while true, the heavy bleeding effect is chosen over the light one.
     */
    private boolean firstHit = true;
    /**
     * Holds the bleeding effect id chosen on the latest semi-realistic hit; it is rewritten before
     * every use, so no value carries over.
     */
    private int effect;

    public EntityFlintlockRifleBullet(World worldIn)
    {
        super(worldIn);
    }

    public EntityFlintlockRifleBullet(World worldIn, EntityLivingBase thrower)
    {
        super(worldIn, thrower);
    }

    public EntityFlintlockRifleBullet(World worldIn, double x, double y, double z)
    {
        super(worldIn, x, y, z);
    }

    /**
     * Gets the amount of gravity to apply to the thrown entity with each tick.
     */
    protected float func_70185_h()
    {
        // Per-tick gravity of 0.004, a fifth of the blunderbuss shot's 0.02, so this bullet drops
        // least of the three.
        return 0.004F;
    }

    protected float getAirResistance()
    {
        return 0.0015F;
    }

    /**
     * Called when this EntityThrowable hits a block or entity.
     */
    protected void func_70184_a(MovingObjectPosition hit)
    {
        // With semi-realistic damage off, any non-null hit entity other than the two cannon types
        // takes a flat 50, and func_70106_y follows at once.
        if (!OldGunsConfig.semiRealisticDamage)
        {
            if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
            {
                hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 50.0F);
                this.func_70106_y();
            }
        }
        else
        {
            if (hit.field_72308_g != null && !(hit.field_72308_g instanceof EntitySixPoundCannon) && !(hit.field_72308_g instanceof EntityTwelvePoundCannon))
            {
            	// Head band: the bullet's field_70163_u must lie strictly between eye height minus
            	// 0.2 and plus 0.3. For example, an entity at 64 with func_70047_e 1.62 gives
            	// (65.42, 65.92). Slimes and magma cubes never get the 17 and take 8.
            	if (((this.field_70163_u > (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.2D)) && (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() + 0.3D))) && !(hit.field_72308_g instanceof EntitySlime) && !(hit.field_72308_g instanceof EntityMagmaCube))
                {
                	hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 17.0F);
                }
                else
                {
                	hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 8.0F);
                }
            	
                // Hits lower than eye height minus 0.43 on an EntityMob add Potion.field_76421_d
                // at amplifier 1 for 80 to 100 ticks (nextInt(21) + 80). Between minus 0.43 and
                // minus 0.2 the target takes 8 and is not slowed.
                if (this.field_70163_u < (hit.field_72308_g.field_70163_u + hit.field_72308_g.func_70047_e() - 0.43D) && hit.field_72308_g instanceof EntityMob)
                {
                    EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
                    int slowDuration = field_70146_Z.nextInt(21) + 80;                    
                    entitylivingbase.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, slowDuration, 1));
                }

                hit.field_72308_g.field_70172_ad = 0;
                
                if (hit.field_72308_g instanceof EntityLivingBase)
                {
                		// The heavy effect is used only while firstHit is true; the bleeding lasts
                		// 100 to 180 ticks (nextInt(81) + 100).
                		if (firstHit) effect = OldGuns.bleedingEffectHeavy.field_76415_H;
                		else effect = OldGuns.bleedingEffectLight.field_76415_H;
                		int randomDur = field_70146_Z.nextInt(81) + 100;
                    EntityLivingBase entitylivingbase = (EntityLivingBase)hit.field_72308_g;
                    entitylivingbase.func_70690_d(new PotionEffect(effect, randomDur, 1));
                }
                
                // nextDouble lies in [0, 1), so about one hit in five deals 4 more damage and
                // calls func_70106_y; otherwise the bullet is not ended here and firstHit is
                // cleared.
                double pen = this.field_70146_Z.nextDouble();
                if (pen > 0.80D)
                {
                		hit.field_72308_g.func_70097_a(DamageSourceOldGuns.causeBulletDamage(this, this.func_85052_h()), 4.0F);
                		this.func_70106_y();
                }
                else firstHit = false;
            }
        }

        // A block hit ends the bullet with one smoke particle unless the block's material is
        // Material.field_151582_l or Material.field_151579_a. On those materials func_70106_y runs
        // only once field_70173_aa reaches 1200.
        if (hit.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK)
        {
            if (this.field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151582_l && field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c().func_149688_o() != Material.field_151579_a && field_70170_p.func_180495_p(hit.func_178782_a()).func_177230_c() != null)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
                this.func_70106_y();
            }
            else if (this.field_70173_aa >= 1200)
            {
                this.func_70106_y();
            }
        }

        // Eight more smoke particles spawn at the bullet's position on every call, whatever was
        // hit.
        for (int i = 0; i < 8; ++i)
        {
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0, 0, 0, new int[0]);
        }
    }

    public int tickRate()
    {
        return 10;
    }

    public void updateTick()
    {
        // updateTick calls func_70106_y only when field_72995_K is false; otherwise it does
        // nothing.
        if (!this.field_70170_p.field_72995_K)
        {
            this.func_70106_y();
        }
    }

    public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy)
    {
        // Dividing by the length f keeps only the direction. Each axis then gets Gaussian noise
        // with standard deviation 0.0109 × inaccuracy.
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x /= f;
        y /= f;
        z /= f;
        x += this.field_70146_Z.nextGaussian() * 0.0109D * inaccuracy;
        y += this.field_70146_Z.nextGaussian() * 0.0109D * inaccuracy;
        z += this.field_70146_Z.nextGaussian() * 0.0109D * inaccuracy;
        // Speed is velocity + 3.5. For example, direction (0, 0, 2) with velocity 1 and inaccuracy
        // 0 becomes (0, 0, 1) and then motion (0, 0, 4.5).
        x *= velocity+3.5D;
        y *= velocity+3.5D;
        z *= velocity+3.5D;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // The angles atan2(x, z) and atan2(y, horizontal length f1), in degrees, are written to
        // both field pairs; the example above gives 0 and 0.
        this.field_70126_B = this.field_70177_z = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        this.field_70127_C = this.field_70125_A = (float)(Math.atan2(y, (double)f1) * 180.0D / Math.PI);
    }
}
