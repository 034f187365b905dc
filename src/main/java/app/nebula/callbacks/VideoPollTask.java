package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.WizardFwPageItemVideoFrag;

import java.util.TimerTask;

/**
 * VideoPollTask
 *
 * TimerTask that, while WizardFwPageItemVideoFrag is not paused and attached
 * to an Activity, runs NebulaActionTask on the UI thread.
 */
public final class VideoPollTask extends TimerTask {
    /**
     * Always 0.
     */
    public static final int INITIAL_DELAY;
    public final WizardFwPageItemVideoFrag frag;

    static {
        INITIAL_DELAY = 0;
    }

    public VideoPollTask(WizardFwPageItemVideoFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        // Only run poll logic if the fragment is not paused and still attached
        if (!frag.paused) {
            // getActivity() is null after detach. The timer thread must post the work to the UI
            // thread.
            Activity host = this.frag.getActivity();
            if (host != null) {
                host.runOnUiThread(new NebulaActionTask(10, frag));
            }
        }
    }
}
