/*
 * Dialog click listener for an SSL error prompt. Whichever branch kind selects, the held
 * SslErrorHandler is cancelled when present, so the page with the certificate error is not loaded.
 */
package app.nebula.callbacks;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import com.telvetor.nebula.obdenia.PaymentFrag;

public final class SslErrorClickListener implements DialogInterface.OnClickListener {

    public final int kind;
    /**
     * May be null; each branch checks it before cancelling.
     */
    public final SslErrorHandler handler;

    public SslErrorClickListener(SslErrorHandler handler, int i) {
        kind = i;
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialog, int whichButton) {
        switch (kind) {
            case 0: {
                SslErrorHandler handler = this.handler;
                if (handler != null) {
                    handler.cancel();
                }
                return;
            }
            default:
                int flags = PaymentFrag.PaymentWebViewClient.DEFAULT_FLAGS;
                SslErrorHandler handlerLocal = this.handler;
                if (handlerLocal != null) {
                    handlerLocal.cancel();
                }
        }
    }
}
