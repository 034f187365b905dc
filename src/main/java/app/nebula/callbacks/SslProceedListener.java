package app.nebula.callbacks;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

final public class SslProceedListener
        implements DialogInterface.OnClickListener {
    public final int mode;
    public final SslErrorHandler handler;

    public SslProceedListener(SslErrorHandler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Mode 0 calls proceed on the handler and any other mode calls cancel; with a null handler
        // the click does nothing.
        switch (mode) {
            case 0:
                if (handler != null) {
                    handler.proceed();
                }
                break;
            default:
                if (handler != null) {
                    handler.cancel();
                }
                break;
        }
    }
}
