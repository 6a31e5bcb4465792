// Stand-in for the host (Minecraft 1.8 with Forge): only what this mod calls; it stores and hands on what it is given.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.LinkedHashMap;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraftforge.fml.relauncher.Side;

/**
 * A channel: each message class is registered with its handler for one side. Sending a message
 * writes it to bytes, reads it back into a new message and hands that to the handler; there is no
 * other end here, so the handler's answer is returned.
 */
public class SimpleNetworkWrapper {
    private final String name;
    private final Map<Class<?>, IMessageHandler<IMessage, IMessage>> handlers = new LinkedHashMap<Class<?>, IMessageHandler<IMessage, IMessage>>();
    private final Map<Class<?>, Side> sides = new LinkedHashMap<Class<?>, Side>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handlerClass, Class<REQ> messageType, int discriminator, Side side) {
        try {
            handlers.put(messageType, (IMessageHandler<IMessage, IMessage>) handlerClass.newInstance());
            sides.put(messageType, side);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Map<Class<?>, IMessageHandler<IMessage, IMessage>> getHandlers() { return handlers; }

    public IMessage deliver(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        try {
            IMessage received = message.getClass().newInstance();
            received.fromBytes(buf);
            return handlers.get(message.getClass()).onMessage(received, new MessageContext(sides.get(message.getClass())));
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
