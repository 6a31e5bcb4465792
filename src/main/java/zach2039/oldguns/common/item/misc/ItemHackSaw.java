/*
 * Defines an unstackable hack saw with three points of durability in the parts tab, whose
 * durability bar reflects the stack's damage.
 */
package zach2039.oldguns.common.item.misc;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import zach2039.oldguns.common.OldGuns;

public class ItemHackSaw extends Item
{
	public ItemHackSaw() 
	{		
		super();
		this.field_77777_bU = 1;
		this.func_77656_e(3);
		this.func_77614_k();
		this.setDamage(new ItemStack(this), 0);
		this.func_77655_b("hack_saw");
		this.func_77651_p();
		this.func_77637_a(OldGuns.tabOldGunsParts);
	}
	
    /**
     * Always reports this item as damageable.
     */
    public boolean func_77645_m()
    {
        return true;
    }
    
    public int getMetadata()
    {
        return 0;
    }
    
	/**
     * Fraction of the durability used up, shown on the durability bar.
     * */
	public double getDurabilityForDisplay(ItemStack stack) {
        // With the maximum of 3 set in the constructor, a stack at damage 1 shows 1/3 ≈ 0.33, and
        // at damage 3 it shows 1.0.
        return (double)stack.func_77952_i() / (double)stack.func_77958_k();
    }
    
    @Override
    public Item func_77642_a(Item containerItem) {

        return super.func_77642_a(containerItem);
    }
    
}
