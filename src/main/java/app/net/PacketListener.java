/*
 * Callback through which parsed packets and receive timeouts are delivered.
 */
package app.net;

public interface PacketListener {
    void onTimeout();
    void onPacket(Packet packet);
}
