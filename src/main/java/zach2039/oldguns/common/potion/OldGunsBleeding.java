/*
 * Status effect whose constructor only forwards to Potion. The icon setter returns this effect,
 * and the second override always returns true.
 */
package zach2039.oldguns.common.potion;

import net.minecraft.potion.Potion;
import net.minecraft.util.ResourceLocation;

public class OldGunsBleeding extends Potion
{

	public OldGunsBleeding(int id, ResourceLocation iconLocation,
			boolean isBadEffect, int liquidColor) 
	{
		super(id, iconLocation, isBadEffect, liquidColor);
	}
	
    @Override
    public Potion func_76399_b(int x, int y)
    {
        super.func_76399_b(x, y);
        return this;
    }
    
    @Override
    public boolean func_76398_f()
    {
        return true;
    }

}
