// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a bow-like item is released; listeners may change the charge or cancel. */
public class ArrowLooseEvent extends Event {
    public final EntityPlayer entityPlayer;
    public final ItemStack bow;
    public int charge;

    public ArrowLooseEvent(EntityPlayer player, ItemStack bow, int charge) {
        this.entityPlayer = player;
        this.bow = bow;
        this.charge = charge;
    }
}
