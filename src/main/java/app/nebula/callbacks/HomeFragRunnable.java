/*
 * Runs one of three fragment actions on the UI thread, selected by mode. Mode 0 passes the flag to
 * the cloud-saving update. Mode 2 always reports the data as loaded. Mode 1 and any other value
 * report it only when no requests are still pending.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.HomeFrag;

/**
 * Runnables posted to the UI thread from HomeFrag.
 */
public final class HomeFragRunnable implements Runnable {

    // selects which body to run
    public final int mode;
    public final HomeFrag homeFrag;
    public final boolean enabled;

    public HomeFragRunnable(HomeFrag homeFrag, boolean enabled, int mode) {
        this.mode = mode;
        this.homeFrag = homeFrag;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                homeFrag.updateCloudSaving(enabled);
                return;
            case 1:
                // This check skips the report while requests are still outstanding, so only the
                // run that sees the count at zero reports.
                if (homeFrag.pendingRequests == 0) {
                    HomeFrag.onDataLoaded(homeFrag, enabled);
                }
                return;
            case 2:
                HomeFrag.onDataLoaded(homeFrag, enabled);
                return;
            default:
                if (homeFrag.pendingRequests == 0) {
                    HomeFrag.onDataLoaded(homeFrag, enabled);
                }
                return;
        }
    }
}
