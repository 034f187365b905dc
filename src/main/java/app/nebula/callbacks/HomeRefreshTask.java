/*
 * Timer task for the home fragment: each tick does nothing while the fragment is paused, and
 * otherwise posts HomeFrameRunnable with code 15 to the UI thread when the fragment has an
 * activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.HomeFrag;

import java.util.TimerTask;

/**
 * 首頁未暫停時，於 UI 執行緒執行排程工作。
 */
public final class HomeRefreshTask extends TimerTask {
    public static final int initialDelay = 0;

    public final HomeFrag frag;

    public HomeRefreshTask(HomeFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        if (this.frag.paused) {
            return;
        }

        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new HomeFrameRunnable(this.frag, 15));
        }
    }
}
