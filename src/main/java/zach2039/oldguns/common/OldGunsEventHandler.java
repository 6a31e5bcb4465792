package zach2039.oldguns.common;

import java.util.Random;

import net.minecraft.util.DamageSource;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The Old Guns event handler class
 */
public class OldGunsEventHandler {

    /**
     * Called on LivingUpdateEvent.
     * Applies bleeding effects to entities properly
     */
    @SubscribeEvent
    public void onEntityUpdate (LivingEvent.LivingUpdateEvent event) {
        // Skip undead entities
        if (!event.entityLiving.func_70662_br()) {
            // Each tier below makes its own roll, so an entity with several bleeding tiers can be
            // damaged by more than one in the same update.
            Random random = null;
            int random_choice = 0;
            // Light bleeding
            if (event.entityLiving.func_70644_a(OldGuns.bleedingEffectLight)) {
                random = event.entityLiving.field_70170_p.field_73012_v;
                // nextInt(25) gives 0 to 24. Two matching values make a 2 in 25 (8%) chance of 1
                // damage per update.
                random_choice = random.nextInt(25);
                // Change 0 or 15 to make spurts faster or slower
                if (random_choice == 0 || random_choice == 15) {
                    // The roll is made on both sides, but damage is applied only where
                    // field_72995_K is false.
                    if (!event.entityLiving.field_70170_p.field_72995_K) {
                        // Deal bleeding damage and reset hurt resistance
                        event.entityLiving.func_70097_a(DamageSource.field_76377_j, 1);
                        event.entityLiving.field_70172_ad = 0;
                    }
                }
                // If potion is about to expire, remove it
                if (event.entityLiving.func_70660_b(OldGuns.bleedingEffectLight).func_76459_b() == 0) {
                    // Removal happens only when func_76459_b returns exactly 0, and it goes by the
                    // id in field_76415_H rather than the effect object.
                    event.entityLiving.func_82170_o(OldGuns.bleedingEffectLight.field_76415_H);
                }
                
            }
            
            // Medium bleeding
            if (event.entityLiving.func_70644_a(OldGuns.bleedingEffectMedium)) {
                random = event.entityLiving.field_70170_p.field_73012_v;
                // Same 2 in 25 odds as light bleeding, but each hit deals 2 damage.
                random_choice = random.nextInt(25);
                // Change 0 or 10 to make spurts faster or slower
                if (random_choice == 0 || random_choice == 10) {
                    if (!event.entityLiving.field_70170_p.field_72995_K) {
                        // Deal bleeding damage and reset hurt resistance
                        event.entityLiving.func_70097_a(DamageSource.field_76377_j, 2);
                        event.entityLiving.field_70172_ad = 0;
                    }
                }
                // If potion is about to expire, remove it
                if (event.entityLiving.func_70660_b(OldGuns.bleedingEffectMedium).func_76459_b() == 0) {
                    event.entityLiving.func_82170_o(OldGuns.bleedingEffectMedium.field_76415_H);
                }

            }
            
            // Heavy bleeding
            if (event.entityLiving.func_70644_a(OldGuns.bleedingEffectHeavy)) {
                random = event.entityLiving.field_70170_p.field_73012_v;
                // Same odds again. Heavy bleeding differs only in dealing 3 damage.
                random_choice = random.nextInt(25);
                // Change 0 or 10 to make spurts faster or slower
                if (random_choice == 0 || random_choice == 10) {
                    if (!event.entityLiving.field_70170_p.field_72995_K) {
                        // Deal bleeding damage and reset hurt resistance
                        event.entityLiving.func_70097_a(DamageSource.field_76377_j, 3);
                        event.entityLiving.field_70172_ad = 0;
                    }
                }
                // If potion is about to expire, remove it
                if (event.entityLiving.func_70660_b(OldGuns.bleedingEffectHeavy).func_76459_b() == 0) {
                    event.entityLiving.func_82170_o(OldGuns.bleedingEffectHeavy.field_76415_H);
                }

            }
        }
    }

    /**
     * SideOnly strips this method outside the client, where FOVUpdateEvent does not exist.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onUpdateFOV(FOVUpdateEvent event) {
        // Because this starts from event.fov, newfov is overwritten with the unzoomed value
        // whenever no listed gun matches.
        float fov = event.fov;

        if (event.entity.func_70093_af() && event.entity.func_71039_bw() &&
            (event.entity.func_71011_bu().func_77973_b() == OldGunsItem.FLINTLOCK_MUSKET.getInstance() || 
            event.entity.func_71011_bu().func_77973_b() == OldGunsItem.FLINTLOCK_MUSKET_BL.getInstance())) {
            // Divide by 20 for one second, 10 for half a second, and so on
            int duration = event.entity.func_71057_bx();
            // Musket example: a duration of 3 gives 0.3, squared to 0.09, so fov is scaled by 1 -
            // 0.072 = 0.928. A duration of 5 gives 0.5, clamped to 0.4, so the scale is 0.68.
            float multiplier = (float)duration / 10.0F;

            // Values above the cap are clamped instead of squared.
            if (multiplier > 0.4F) {
                multiplier = 0.4F;
            } else {
                multiplier *= multiplier;
            }

            fov *= 1.0F - multiplier * 0.8F;
        }
        
        // This is written here as well, so the musket result stands when the rifle check below
        // fails.
        event.newfov = fov;

        // Both blocks multiply the same local fov, so whichever one matches decides the value
        // written last.
        if (event.entity.func_70093_af() && event.entity.func_71039_bw() && 
            (event.entity.func_71011_bu().func_77973_b() == OldGunsItem.FLINTLOCK_RIFLE.getInstance() || 
            event.entity.func_71011_bu().func_77973_b() == OldGunsItem.FLINTLOCK_RIFLE_BL.getInstance() || 
            event.entity.func_71011_bu().func_77973_b() == OldGunsItem.CAPLOCK_BOLTACTION_RIFLE.getInstance() ||
            event.entity.func_71011_bu().func_77973_b() == OldGunsItem.CAPLOCK_REVOLVING_RIFLE.getInstance())) {
            // Same logic as the musket, with a larger cap
            int duration = event.entity.func_71057_bx();
            // Rifle example: a duration of 5 gives 0.5, squared to 0.25, so the scale is 0.8. The
            // 0.6 cap gives a scale of 0.52.
            float multiplier = (float)duration / 10.0F;

            if (multiplier > 0.6F) {
                multiplier = 0.6F;
            } else {
                multiplier *= multiplier;
            }

            fov *= 1.0F - multiplier * 0.8F;
        }
        
        event.newfov = fov;
    }
}
