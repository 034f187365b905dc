/*
 * Runs one deferred MapFrag action chosen by code. Code 0 opens the map detail dialog with an
 * empty string and true, code 1 calls updateMarkers(true), and every other code calls reloadData.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.MapFrag;

import kotlin.jvm.internal.Intrinsics;
public final class MapFragTask implements Runnable {
    public final int action;
    public final MapFrag frag;

    public MapFragTask(MapFrag mapFrag, int i10) {
        action = i10;
        frag = mapFrag;
    }

    @Override
    public final void run() {
        int action = this.action;
        MapFrag mapFrag = frag;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(mapFrag, "this$0");
                MapFrag.showMapDetailDlg(mapFrag, "", true);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(mapFrag, "this$0");
                int defaultInt = MapFrag.INITIAL_STATE;
                mapFrag.updateMarkers(true);
                return;
            // Any code other than 0 or 1 lands here, so reloading is the fallback action.
            default:
                int initial = MapRefreshTask.initialDelay;
                Intrinsics.checkNotNullParameter(mapFrag, "this$0");
                int defaultInt2 = MapFrag.INITIAL_STATE;
                mapFrag.reloadData();

                return;
        }
    }
}
