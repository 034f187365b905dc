/*
 * Timer task that moves the content-filter report refresh onto the UI thread on each tick, since
 * TimerTask.run executes on the timer's background thread; ticks are dropped while the fragment is
 * paused or has no activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ContentFilterReportFrag;

public final class ContentFilterRefreshTask extends java.util.TimerTask {
    public static final int initialValue = 0;
    public final ContentFilterReportFrag fragment;

    public ContentFilterRefreshTask(ContentFilterReportFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.paused) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new ContentFilterReportRunnable(fragment, 2));
        }
    }
}
