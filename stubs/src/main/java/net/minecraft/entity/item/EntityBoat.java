// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

/** The plain base the artillery pieces extend: slots 17 (time since hit), 18 (direction) and 19 (damage). */
public class EntityBoat extends Entity {
    public EntityBoat(World worldIn) {
        super(worldIn);
    }

    /** A boat's own update moves it by its motion after the base entity update. */
    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
    }

    @Override
    protected void func_70088_a() {
        this.field_70180_af.func_75682_a(17, new Integer(0));
        this.field_70180_af.func_75682_a(18, new Integer(1));
        this.field_70180_af.func_75682_a(19, new Float(0.0F));
    }
}
