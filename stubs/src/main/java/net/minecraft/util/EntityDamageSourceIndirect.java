// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.util;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String type, Entity projectile, Entity shooter) {
        super(type, projectile);
        this.indirectEntity = shooter;
    }

    @Override
    public Entity func_76346_g() { return indirectEntity; }
}
