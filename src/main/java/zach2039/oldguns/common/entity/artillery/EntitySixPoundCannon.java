/*
 * A six-pound field gun that keeps all of EntityTwelvePoundCannon's behaviour. It overrides only
 * the hooks that name its picked item, barrel, ammunition, projectile and display name.
 */
package zach2039.oldguns.common.entity.artillery;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

import zach2039.oldguns.common.OldGunsItem;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterFireShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCanisterShot;
import zach2039.oldguns.common.entity.artillerybullets.EntitySixPoundCannonBall;

/**
 * The six-pound field gun: the twelve-pound cannon's drill with six-pound parts and ammunition.
 */
public class EntitySixPoundCannon extends EntityTwelvePoundCannon {

    public EntitySixPoundCannon(World worldIn) {
        super(worldIn);
    }

    public EntitySixPoundCannon(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }

    @Override
    public ItemStack getPickedResult(MovingObjectPosition target) {
        // Picking the entity gives the whole cannon item, not the barrel.
        return new ItemStack(OldGunsItem.SIX_POUND_CANNON.getInstance());
    }

    @Override
    protected OldGunsItem getBarrel() {
        return OldGunsItem.SIX_POUND_CANNON_BARREL;
    }

    @Override
    protected OldGunsItem getAmmo(int type) {
        // Type 1 is the cannonball and type 2 is canister shot. Any other value, including 0 or 3,
        // gives canister fire shot. createProjectile below uses the same mapping, so each type's
        // ammo item and projectile stay paired.
        return type == 1 ? OldGunsItem.SIX_POUND_CANNONBALL : type == 2 ? OldGunsItem.SIX_POUND_CANISTER_SHOT : OldGunsItem.SIX_POUND_CANISTER_FIRE_SHOT;
    }

    @Override
    protected Entity createProjectile(int type) {
        // The projectile is built with only the cannon's world, so no position or heading is set
        // here.
        return type == 1 ? new EntitySixPoundCannonBall(this.field_70170_p) : type == 2 ? new EntitySixPoundCanisterShot(this.field_70170_p) : new EntitySixPoundCanisterFireShot(this.field_70170_p);
    }

    @Override
    protected String getCannonName() {
        return "6 Pound Cannon";
    }
}
