/*
 * Runnable for a MapFrag: kind 0 opens the map detail dialog with an empty string and true, and
 * any other kind calls updateMarkers with true.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.MapFrag;

public final class MapFrameTask implements Runnable {
    public final int kind;
    public final MapFrag frag;

    public MapFrameTask(MapFrag frag, int i) {
        this.kind = i;
        this.frag = frag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MapFrag.showMapDetailDlg(frag, "", true);
                return;
            default:
                frag.updateMarkers(true);
                return;
        }
    }
}
