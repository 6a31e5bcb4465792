package zach2039.oldguns.common;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;

/**
 * Packet carrying a cannon's pitch data.
 */
public class OldGunsMessage implements IMessage {

    /**
     * Holds the compound taken from the cannon's entity data with the pitch set in it, or the one
     * decoded in fromBytes.
     */
    private NBTTagCompound pitchTag;

    // Just an empty constructor
    public OldGunsMessage() {}

    // Main constructor
    public OldGunsMessage(float cannonPitch, Entity entity) {
        // The entity must be an EntitySixPoundCannon, or the cast throws ClassCastException.
        this.pitchTag = ((EntitySixPoundCannon)entity).getEntityData().func_74775_l("cannonPitch");
        this.pitchTag.func_74776_a("cannonPitch", cannonPitch);
    }

    /**
     * Reads exactly one tag, mirroring toBytes, so the two must change together.
     */
    public void fromBytes(ByteBuf buf) {
        pitchTag = ByteBufUtils.readTag(buf);
    }

    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, pitchTag);
    }

    // The handler for the message
    public static class Handler implements IMessageHandler<OldGunsMessage, IMessage> {
        @Override
        public IMessage onMessage(OldGunsMessage message, MessageContext ctx) {

            // Returns the received message unchanged
            return message;
        }
    }
}
