/*
 * Checks that SslProceedListener cancels the SslErrorHandler and never proceeds when its positive
 * button is clicked, for modes 0 and 1 alike. Robolectric's shadow records which of the two was
 * called.
 */
package app.nebula.callbacks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.webkit.SslErrorHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSslErrorHandler;

@RunWith(RobolectricTestRunner.class)
public class SslProceedListenerTest {

    @Test
    public void noModeLoadsAPageWhoseCertificateFailedValidation() {
        // A new handler is created for each mode, so each mode's recorded calls are checked
        // separately.
        for (int mode : new int[] {0, 1}) {
            SslErrorHandler handler = new SslErrorHandler();
            new SslProceedListener(handler, mode).onClick(null, DialogInterface.BUTTON_POSITIVE);
            ShadowSslErrorHandler shadow = Shadow.extract(handler);
            assertFalse("mode " + mode, shadow.wasProceedCalled());
            assertTrue("mode " + mode, shadow.wasCancelCalled());
        }
    }
}
