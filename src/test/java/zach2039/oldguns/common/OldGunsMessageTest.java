/*
 * Checks that OldGunsMessage carries a cannon's pitch data. carried() writes a message with
 * toBytes and reads the buffer back as one NBT compound. The test stores a cannonPitch compound in
 * a cannon's Forge entity data and delivers a message through OldGuns.network. It expects a
 * separate answer object that carries exactly that compound.
 */
package zach2039.oldguns.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import org.junit.jupiter.api.Test;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import zach2039.oldguns.ModStart;
import zach2039.oldguns.common.entity.artillery.EntitySixPoundCannon;

class OldGunsMessageTest {

    private static NBTTagCompound carried(OldGunsMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        return ByteBufUtils.readTag(buf);
    }

    @Test
    void theCannonPitchCompoundCrossesTheChannelAndTheHandlerAnswersWithIt() {
        ModStart.start();
        EntitySixPoundCannon cannon = new EntitySixPoundCannon(new World(false), 0.0D, 64.0D, 0.0D);
        NBTTagCompound pitch = new NBTTagCompound();
        pitch.func_74776_a("pitch", -12.5F);
        pitch.func_74768_a("ticks", 3);
        cannon.getEntityData().func_74782_a("cannonPitch", pitch);
        OldGunsMessage sent = new OldGunsMessage(-12.5F, cannon);

        OldGunsMessage answer = (OldGunsMessage) OldGuns.network.deliver(sent);

        assertNotSame(sent, answer);
        assertEquals(pitch, carried(answer));
        // A cannon with no cannonPitch compound is expected to send the number passed to the
        // message, here -7.0, under the cannonPitch key.
        assertEquals(-7.0F, carried(new OldGunsMessage(-7.0F, new EntitySixPoundCannon(new World(false)))).func_74760_g("cannonPitch"));
    }
}
