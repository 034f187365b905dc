package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.AppUsageFrag;

import java.util.Objects;
import java.util.TimerTask;

// On each timer tick, posts a UI task to the app usage fragment unless it is paused.
public final class AppUsageRefreshTask extends TimerTask {
    public static final int DEFAULT_INDEX = 0;
    public final AppUsageFrag frag;

    public AppUsageRefreshTask(AppUsageFrag frag) {
        super();
        this.frag = frag;
    }

    @Override
    public void run() {
        if (!frag.paused) {
            Activity acty = frag.getActivity();
            // A detached fragment has no activity, and the tick is then dropped.
            if (Objects.nonNull(acty)) {
                acty.runOnUiThread(new AppUsageTask(frag, 3));
            }
        }
    }
}
