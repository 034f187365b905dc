/*
 * Rebuilds one message from packets taken in list order, appending each packet's payload and
 * decoding the result with the platform default charset.
 */
package app.ble;

import java.util.ArrayList;

/**
 * Joins the packets into one string, dropping the first byte of each packet.
 */
public final class PacketJoiner {

    public static String join(ArrayList<byte[]> packets) {
        byte[] buffer = null;
        for (byte[] packet : packets) {
            if (buffer == null) {
                // Every packet must hold at least one byte; an empty one gives a negative array
                // size.
                buffer = new byte[packet.length - 1];
                System.arraycopy(packet, 1, buffer, 0, packet.length - 1);
            } else {
                // Packets of 5 and 3 bytes give a 4-byte buffer, then 4 + 2 = 6 bytes.
                byte[] temp = new byte[buffer.length];
                System.arraycopy(buffer, 0, temp, 0, buffer.length);
                buffer = new byte[packet.length + buffer.length - 1];
                System.arraycopy(temp, 0, buffer, 0, temp.length);
                System.arraycopy(packet, 1, buffer, temp.length, packet.length - 1);
            }
        }
        // An empty list leaves buffer null, so null is returned.
        return buffer != null ? new String(buffer) : null;
    }
}
