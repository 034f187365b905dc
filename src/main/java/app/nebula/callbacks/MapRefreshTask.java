/*
 * Timer task for the map fragment that, unless the fragment is paused, posts MapFragTask with code
 * 2 to the UI thread, and drops ticks that arrive while it has no activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.MapFrag;

import java.util.TimerTask;

/**
 * 地圖頁面未暫停時，於 UI 執行緒執行排程工作。
 */
public final class MapRefreshTask extends TimerTask{
    public static final int initialDelay = 0;

    public final MapFrag frag;

    public MapRefreshTask(MapFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        if (this.frag.paused) {
            return;
        }

        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new MapFragTask(this.frag, 2));
        }

    }
}
