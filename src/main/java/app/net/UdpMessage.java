/*
 * Mutable holder for one UDP text message and its endpoints.
 */
package app.net;

/**
 * Plain holder; port is the destination, senderPort and address describe the source.
 */
public final class UdpMessage {
    public String text;
    public int port;
    public String address;
    public int senderPort;
}
