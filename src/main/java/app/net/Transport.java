/*
 * Sends byte arrays as UDP datagrams on background tasks. Each datagram uses the socket held by a
 * PacketReceiver and goes to the broadcast address resolved when the Transport is built.
 */
package app.net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import app.util.PreferenceStore;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends datagrams through the receiver's socket to the broadcast address setting.
 */
public final class Transport {
    public final PacketReceiver receiver;
    public InetAddress broadcastAddress;

    public Transport(PacketReceiver packetReceiver) {
        try {
            Intrinsics.checkNotNullParameter(packetReceiver, "packetreceiver");
            this.receiver = packetReceiver;
            // The address is the udpBroadcastAddress setting, 255.255.255.255 unless set; a numeric
            // address is parsed without any name lookup.
            this.broadcastAddress = InetAddress.getByName(PreferenceStore.getUdpBroadcastAddress());
        } catch (Throwable thrown) {
            // Any failure, such as an UnknownHostException from an unusable setting, leaves the
            // constructor unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runnable that carries one datagram's bytes and destination port.
     */
    public final class SendTask implements Runnable {
        public byte[] data;
        public int port;

        public SendTask(byte[] data, int port, int senderPort) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.port = port;
        }

        @Override
        public final void run() {
            byte[] data = this.data;
            // The address is read when the task runs, so the datagram goes to whatever
            // broadcastAddress holds at that moment.
            DatagramPacket datagramPacket = new DatagramPacket(data, data.length, Transport.this.broadcastAddress, this.port);
            try {
                PacketReceiver receiver = Transport.this.receiver;
                DatagramSocket socket = receiver.socket;
                // If the receiver has no socket yet, the datagram is dropped without error, and a
                // send failure is only printed.
                if (socket != null) {
                    socket.send(datagramPacket);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
