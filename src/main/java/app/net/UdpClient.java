/*
 * Wires a PacketReceiver, PacketDecoder, Transport and ResponseAdapter together. Each handshake
 * call opens the listening socket if needed and broadcasts a JSON handshake packet. Replies travel
 * from the receiver through the decoder and adapter to the caller's ResponseListener.
 */
package app.net;

import java.io.IOException;
import java.net.DatagramSocket;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class UdpClient {
    public final PacketReceiver receiver;

    public final PacketDecoder decoder;

    public UdpClient(ResponseListener responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        this.receiver = new PacketReceiver();
        this.decoder = new PacketDecoder(new Transport(this.receiver));
        this.decoder.listener = new ResponseAdapter(responseListener);
        PacketReceiver packetReceiver = this.receiver;
        // The client listens on port 6000 but sends the handshake to port 263, and the port must
        // be set before sendHandshake opens the socket.
        packetReceiver.port = 6000;
        packetReceiver.decoder = this.decoder;
    }

    public final void sendHandshake() {
        // A new socket opens when none exists or the receive loop is stopped, and its 4000 ms
        // timeout makes a blocked receive throw SocketTimeoutException after four silent seconds.
        // If opening fails, the error is printed and the send below still runs, where Transport
        // drops it when no socket is set.
        if (this.receiver.socket == null || !receiver.running) {
            try {
                DatagramSocket datagramSocket = new DatagramSocket(receiver.port);
                this.receiver.socket = datagramSocket;
                datagramSocket.setSoTimeout(4000);
                PacketReceiver receiver = this.receiver;
                receiver.running = true;
                new Thread(receiver).start();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        UdpMessage message2 = new UdpMessage();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("AppVersion", 1);
            jSONObject.put("MagicNum", "nebula");
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        message2.text = jSONObject.toString();
        message2.port = 263;
        PacketDecoder decoder2 = this.decoder;
        int type = decoder2.type;
        String text = message2.text;
        Intrinsics.checkNotNull(text);
        byte[] bytes = text.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        // The handshake is always sent with sequence number 1.
        Packet packet = new Packet(type, 1, bytes);
        Transport transport = decoder2.transport;
        int port = message2.port;
        int senderPort = message2.senderPort;
        byte[] payload = packet.payload;
        Intrinsics.checkNotNull(payload);
        // Header: type, sequence, length (two bytes), then the payload
        byte[] data = new byte[payload.length + 4];
        data[0] = (byte) packet.type;
        data[1] = (byte) packet.sequence;
        data[2] = (byte) packet.length;
        data[3] = 0;
        byte[] source = packet.payload;
        Intrinsics.checkNotNull(source);
        int length = source.length;
        for (int i = 0; i < length; i++) {
            byte[] current = packet.payload;
            Intrinsics.checkNotNull(current);
            data[i + 4] = current[i];
        }
        byte swap = data[2];
        data[2] = data[3];
        data[3] = swap;
        Transport.SendTask sendTask = transport.new SendTask(data, port, senderPort);
        // Sending happens on its own thread, so this method returns before the datagram leaves,
        // and send errors never reach the caller.
        new Thread(sendTask).start();
    }
}
