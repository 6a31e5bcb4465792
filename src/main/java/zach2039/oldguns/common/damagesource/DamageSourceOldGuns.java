/*
 * Builds indirect entity damage sources named bullet, pellet or cannonball. The projectile is the
 * direct source and the shooter is the one credited. Each source also has func_76349_b applied
 * before it is returned.
 */
package zach2039.oldguns.common.damagesource;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * Damage dealt by the mod's projectiles, traced back to whoever fired them.
 */
public class DamageSourceOldGuns {

    public static DamageSource causeBulletDamage(Entity projectile, Entity thrower) {
        return new EntityDamageSourceIndirect("bullet", projectile, thrower).func_76349_b();
    }

    public static DamageSource causePelletDamage(Entity projectile, Entity thrower) {
        return new EntityDamageSourceIndirect("pellet", projectile, thrower).func_76349_b();
    }

    public static DamageSource causeCannonballDamage(Entity projectile, Entity thrower) {
        return new EntityDamageSourceIndirect("cannonball", projectile, thrower).func_76349_b();
    }
}
