/*
 * Defines a plain empty caplock revolving rifle item that only calls func_77625_d(1), names itself
 * "caplock_revolving_rifle_empty" and passes OldGuns.tabOldGunsEmpty to func_77637_a.
 */
package zach2039.oldguns.common.item.gunsempty;

import net.minecraft.item.Item;

import zach2039.oldguns.common.OldGuns;

public class ItemCaplockRevolvingRifleEmpty extends Item
{
    public ItemCaplockRevolvingRifleEmpty() 
    {
        this.func_77625_d(1);
        this.func_77655_b("caplock_revolving_rifle_empty");
        this.func_77637_a(OldGuns.tabOldGunsEmpty);
    }
}
