package zach2039.oldguns.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import zach2039.oldguns.client.gui.inventory.GuiArtilleryBook;

/**
 * Screens of GUIsOldGuns, by ordinal. None has a container, so the server side answers null.
 */
public class OldGunsGuiHandler implements IGuiHandler {

    @Override
    public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        return null;
    }

    @Override
    public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
        if (ID == GUIsOldGuns.ARTILLERY.ordinal()) {
            return new GuiArtilleryBook(player, world, x, y, z);
        }
        return null;
    }
}
