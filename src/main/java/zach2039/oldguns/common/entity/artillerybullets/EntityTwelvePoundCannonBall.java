package zach2039.oldguns.common.entity.artillerybullets;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Solid shot of the twelve-pound cannon. It flies and hits as the six-pound ball does, whose
 * type the twelve-pound cannonball renderer draws.
 */
public class EntityTwelvePoundCannonBall extends EntitySixPoundCannonBall {
	
	private static final String name = "twelve_pound_cannonball";

    public EntityTwelvePoundCannonBall(World worldIn) {
        super(worldIn);
    }

    public EntityTwelvePoundCannonBall(World worldIn, EntityLivingBase shooter) {
        super(worldIn, shooter);
    }
    
    public EntityTwelvePoundCannonBall(World worldIn, double x, double y, double z) {
        super(worldIn, x, y, z);
    }
}
