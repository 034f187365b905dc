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
        // Every mode cancels the page load over a certificate that failed validation; with a null
        // handler the click does nothing.
        switch (mode) {
            case 0:
                if (handler != null) {
                    handler.cancel();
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
