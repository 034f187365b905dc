/*
 * Inflates gateway Wi-Fi rows for one secured network and one open network. The secured row keeps
 * its key as text, masked by a password transformation that the eye icon toggles on and off. The
 * open row shows the no-password text and hides the eye.
 */
package com.telvetor.nebula.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.GwWiFiConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** WiFiFrag's gateway Wi-Fi rows: the name and masked key, the eye toggle, and the no-password row. */
@RunWith(RobolectricTestRunner.class)
public class GwWifiAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void keyIsMaskedUntilTheEyeIsTappedAndAnOpenNetworkSaysNoPassword() {
        // The first network is WPA2_PSK with a key. The second is OPEN with an empty key, which is
        // what yields the no-password row.
        GwWifiAdapter adapter = new GwWifiAdapter(context, Arrays.asList(
                new GwWiFiConfig("Office", "WPA2_PSK", "secret", "2.4G", "wlan0", true, 1),
                new GwWiFiConfig("Guest", "OPEN", "", "5G", "wlan1", false, 2)), true);

        View secured = adapter.getView(0, null, new FrameLayout(context));
        TextView key = secured.findViewById(R.id.wifiPwdText);
        assertEquals("Office", ((TextView) secured.findViewById(R.id.wifiNameText)).getText().toString());
        // The text view holds the real key. Masking comes only from the transformation method.
        assertEquals("secret", key.getText().toString());
        assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);

        // One tap clears the transformation, so the key shows in plain text.
        secured.findViewById(R.id.eyeIcon).performClick();
        assertNull(key.getTransformationMethod());
        // A second tap restores the mask, so the eye toggles on each tap.
        secured.findViewById(R.id.eyeIcon).performClick();
        assertTrue(key.getTransformationMethod() instanceof PasswordTransformationMethod);

        View open = adapter.getView(1, null, new FrameLayout(context));
        assertEquals(context.getString(R.string.noPwd), ((TextView) open.findViewById(R.id.wifiPwdText)).getText().toString());
        // With no key there is nothing to reveal, so the eye is removed from layout.
        assertEquals(View.GONE, open.findViewById(R.id.eyeIcon).getVisibility());
    }
}
