/*
 * Timer task that, on each tick, posts FragmentActionTask mode 5 for the firmware wizard page to
 * the UI thread. Unlike the other refresh tasks it checks no paused flag, only that an activity is
 * attached. It catches any exception, because an uncaught one would end the Timer's thread.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.WizardFwPageItemDescFrag;

public final class WizardFwRefreshTask extends java.util.TimerTask {
    public static final int initialValue = 0;
    public final WizardFwPageItemDescFrag fragment;

    public WizardFwRefreshTask(WizardFwPageItemDescFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new FragmentActionTask(5, fragment));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
