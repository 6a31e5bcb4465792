// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;

/** A living entity: health that damage lowers, and potion effects whose durations tick down. */
public abstract class EntityLivingBase extends Entity {
    public float field_70702_br;
    public float field_70701_bs;
    private float health = 20.0F;
    private final Map<Integer, PotionEffect> activePotions = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }

    public float getHealth() { return health; }

    public void setHealth(float health) { this.health = health; }

    /** Damage is ignored while the hurt resistance timer runs; the timer then starts again. */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source) || field_70128_L || health <= 0.0F || field_70172_ad > 0) return false;
        health -= amount;
        field_70172_ad = 20;
        if (health <= 0.0F) func_70106_y();
        return true;
    }

    public boolean func_70662_br() { return false; }

    public void func_70690_d(PotionEffect effect) { activePotions.put(effect.func_76456_a(), effect); }

    public boolean func_70644_a(Potion potion) { return activePotions.containsKey(potion.field_76415_H); }

    public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion.field_76415_H); }

    public void func_82170_o(int potionId) { activePotions.remove(potionId); }

    public Collection<PotionEffect> func_70651_bq() { return new ArrayList<PotionEffect>(activePotions.values()); }

    /** Posts the living update to the event bus, then counts the potion effects down, dropping the spent ones. */
    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        for (PotionEffect effect : func_70651_bq()) {
            if (!effect.tick()) activePotions.remove(effect.func_76456_a());
        }
    }
}
