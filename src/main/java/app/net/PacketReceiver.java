/*
 * Runs a UDP receive loop on its own thread, wrapping each datagram and its sender's address and
 * port in a Packet for decoder.onPacket; socket and decoder must be set and running made true
 * before it starts.
 */
package app.net;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.SocketTimeoutException;
import java.util.Arrays;

/**
 * Receives the handshake replies on socket and hands each datagram to decoder. A receive timeout
 * ends the round: the socket is closed, running turns false and decoder hears onTimeout.
 */
public final class PacketReceiver implements Runnable {
    public int port;
    public PacketListener decoder;
    public DatagramSocket socket;
    /**
     * Volatile so that another thread's false is seen here; it stops the loop only after the
     * pending receive returns.
     */
    public volatile boolean running;

    @Override
    public final void run() {
        byte[] buffer = new byte[2048];
        while (this.running) {
            DatagramSocket datagramSocket = this.socket;
            if (datagramSocket == null) {
                this.running = false;
                return;
            }
            DatagramPacket datagramPacket = new DatagramPacket(buffer, buffer.length);
            try {
                datagramSocket.receive(datagramPacket);
            } catch (SocketTimeoutException e) {
                this.running = false;
                datagramSocket.close();
                if (this.decoder != null) {
                    this.decoder.onTimeout();
                }
                return;
            } catch (IOException e) {
                // Other failures end the loop without telling decoder; closing the socket from
                // another thread during receive is one of them.
                e.printStackTrace();
                this.running = false;
                datagramSocket.close();
                return;
            }
            // The copy trims to the received length and detaches the bytes from buffer, which the
            // next receive overwrites.
            Packet packet = new Packet(Arrays.copyOf(datagramPacket.getData(), datagramPacket.getLength()));
            // InetAddress.toString gives "/a.b.c.d"; ResponseAdapter drops that leading slash.
            packet.senderAddress = datagramPacket.getAddress().toString();
            packet.senderPort = datagramPacket.getPort();
            if (this.decoder != null) {
                this.decoder.onPacket(packet);
            }
        }
    }
}
