/*
 * Handler bound to a given Looper, with an optional Callback; it only forwards to the Handler
 * constructors.
 */
package app.rpc;

import android.os.Handler;
import android.os.Looper;

public class CallbackHandler extends Handler {

    public CallbackHandler(Looper looper) {
        super(looper);
    }

    public CallbackHandler(Looper looper, Handler.Callback handlerCallback) {
        super(looper, handlerCallback);
    }
}
