/*
 * Adapts decoded messages to ResponseListener calls, passing timeouts straight through and passing
 * the sender address without its first character with each reply.
 */
package app.net;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseAdapter implements MessageListener {
    public final ResponseListener listener;

    public ResponseAdapter(ResponseListener responseListener) {
        Intrinsics.checkNotNullParameter(responseListener, "responseListener");
        this.listener = responseListener;
    }

    @Override
    public final void onTimeout() {
        this.listener.onTimeout();
    }

    @Override
    public final void onMessage(UdpMessage message2) {
        String address = message2.address;
        Intrinsics.checkNotNull(address);
        // Drop the leading character of the sender address
        String substring = address.substring(1);
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        ResponseListener responseListener = this.listener;
        String message = message2.text;
        // Null message text also fails here, before the listener is called.
        Intrinsics.checkNotNull(message);
        responseListener.onReply(substring, message);
    }
}
