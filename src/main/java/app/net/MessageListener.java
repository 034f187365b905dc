/*
 * Callback for decoded text messages and for receive timeouts.
 */
package app.net;

public interface MessageListener {
    void onTimeout();
    void onMessage(UdpMessage message2);
}
