/*
 * Receives the shortened sender address with the reply text, or a timeout notice.
 */
package app.net;

public interface ResponseListener {
    void onReply(String address, String response);
    void onTimeout();
}
