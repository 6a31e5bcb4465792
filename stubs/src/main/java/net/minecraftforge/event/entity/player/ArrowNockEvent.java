// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted when a bow-like item starts being drawn; a cancelling listener sets the result. */
public class ArrowNockEvent extends Event {
    public final EntityPlayer entityPlayer;
    public ItemStack result;

    public ArrowNockEvent(EntityPlayer player, ItemStack result) {
        this.entityPlayer = player;
        this.result = result;
    }
}
