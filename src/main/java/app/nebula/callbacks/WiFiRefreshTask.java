package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.WiFiFrag;

import java.util.TimerTask;

/**
 * Timer tick that fully reloads the WiFi view on the UI thread, skipping the tick while the
 * fragment is paused or detached.
 */
public final class WiFiRefreshTask extends TimerTask {

    public final WiFiFrag frag;
    public static final int DEFAULT_VALUE = 0;

    public WiFiRefreshTask(WiFiFrag wiFiFrag) {
        this.frag = wiFiFrag;
    }

    @Override
    public final void run() {
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                activity.runOnUiThread(frag::resetState);
            }
        }
    }
}
