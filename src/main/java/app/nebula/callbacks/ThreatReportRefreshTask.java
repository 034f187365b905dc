/*
 * Timer task that requests a threat report refresh on each run. The refresh is posted to the UI
 * thread in mode 2 only while the fragment is not paused and is still attached to an activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ThreatReportFrag;

import java.util.TimerTask;

public final class ThreatReportRefreshTask extends TimerTask {

    public final ThreatReportFrag frag;

    public static final int DEFAULT_DELAY = 0;

    public ThreatReportRefreshTask(ThreatReportFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        ThreatReportFrag frag = this.frag;
        if (!frag.paused) {
            Activity activity = frag.getActivity();
            if (activity != null) {
                // The timer thread must not touch views, so the update is handed to the UI thread.
                activity.runOnUiThread(new ThreatReportUpdateTask(frag, 2));
            }
        }
    }
}
