/*
 * Turns received packets into UTF-8 text messages and forwards them, along with timeouts, to a
 * MessageListener if one is set. UdpClient also reads its transport and type when it builds
 * outgoing packets.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class PacketDecoder implements PacketListener {
    public final Transport transport;
    /**
     * Packet type that UdpClient writes into the first header byte of outgoing packets.
     */
    public final int type = 1;
    public MessageListener listener;

    public PacketDecoder(Transport transport) {
        Intrinsics.checkNotNullParameter(transport, "transportObject");
        this.transport = transport;
    }

    @Override
    public final void onTimeout() {
        MessageListener messageListener = this.listener;
        if (messageListener != null) {
            messageListener.onTimeout();
        }
    }

    @Override
    public final void onPacket(Packet packet) {
        byte[] bArr = packet.payload;
        Intrinsics.checkNotNull(bArr);
        UdpMessage message = new UdpMessage();
        // Decodes the whole payload, and malformed UTF-8 becomes replacement characters rather
        // than throwing.
        message.text = new String(bArr, Charsets.UTF_8);
        message.address = packet.senderAddress;
        message.senderPort = packet.senderPort;
        MessageListener messageListener = this.listener;
        // With no listener attached, the decoded message is discarded.
        if (messageListener != null) {
            messageListener.onMessage(message);
        }
    }
}
