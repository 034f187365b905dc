/*
 * Exercises UdpClient against a local DatagramSocket that stands in for a device. The handshake is
 * sent to the broadcast address from preferences, with a 4-byte header and a JSON payload. A reply
 * in the same layout is routed to ResponseListener.onReply with the sender's address and the
 * payload text. The Packet test checks that the length in the header is cut down to the bytes
 * actually present.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.util.PreferenceStore;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UdpClientTest {

    @Test
    public void handshakeLayoutAndReplyRouting() throws Exception {
        PreferenceStore.init(RuntimeEnvironment.getApplication());
        // The broadcast address is read from preferences, so pointing it at loopback makes the
        // handshake reach the socket below.
        PreferenceStore.getPreferences().edit().putString("udpBroadcastAddress", "127.0.0.1").apply();
        final String[] reply = new String[2];
        final CountDownLatch got = new CountDownLatch(1);
        UdpClient client = new UdpClient(new ResponseListener() {
            @Override
            public void onTimeout() {
            }

            @Override
            public void onReply(String address, String message) {
                reply[0] = address;
                reply[1] = message;
                got.countDown();
            }
        });
        // The device socket listens on the port the client sends its handshake to; the 3-second
        // timeout makes receive fail instead of hanging if nothing arrives.
        DatagramSocket device = new DatagramSocket(263, InetAddress.getByName("127.0.0.1"));
        try {
            device.setSoTimeout(3000);
            client.sendHandshake();
            DatagramPacket in = new DatagramPacket(new byte[512], 512);
            device.receive(in);
            // The receive buffer is 512 bytes, so it is cut to the datagram's real length before
            // the header is checked.
            byte[] data = Arrays.copyOf(in.getData(), in.getLength());
            // type 1, sequence 1, then the payload length big-endian, then the JSON text
            assertEquals(1, data[0]);
            assertEquals(1, data[1]);
            // Bytes 2 and 3 form the payload length, high byte first, so a 70-byte payload reads
            // as 0 * 256 + 70.
            assertEquals(data.length - 4, ((data[2] & 0xff) << 8) + (data[3] & 0xff));
            JSONObject hello = new JSONObject(new String(data, 4, data.length - 4, StandardCharsets.UTF_8));
            assertEquals(1, hello.getInt("AppVersion"));
            assertEquals("nebula", hello.getString("MagicNum"));

            byte[] text = "{\"ip\":\"x\"}".getBytes(StandardCharsets.UTF_8);
            // The reply uses the same layout: type 1, a zero second byte, and the length in byte 3
            // alone, since the 10-byte payload fits in one byte.
            byte[] answer = new byte[text.length + 4];
            answer[0] = 1;
            answer[3] = (byte) text.length;
            System.arraycopy(text, 0, answer, 4, text.length);
            device.send(new DatagramPacket(answer, answer.length, in.getAddress(), in.getPort()));
            // Replies arrive on the client's receiver thread, so the latch waits up to 3 seconds
            // for onReply.
            assertTrue(got.await(3, TimeUnit.SECONDS));
            assertEquals("127.0.0.1", reply[0]);
            assertEquals("{\"ip\":\"x\"}", reply[1]);
        } finally {
            device.close();
            // Stopping the receiver loop keeps its thread from outliving the test.
            client.receiver.running = false;
        }
    }

    @Test
    public void packetLengthIsClampedToTheBytesReceived() {
        // The header declares 1 * 256 + 44 = 300 bytes, but only 2 follow, so length is cut to 2.
        // A packet of only 2 bytes has no room for a length and gets 0.
        Packet packet = new Packet(new byte[]{1, 2, 1, 44, 'a', 'b'});
        assertEquals(2, packet.length);
        assertEquals("ab", new String(packet.payload, StandardCharsets.UTF_8));
        assertEquals(0, new Packet(new byte[]{1, 2}).length);
    }
}
