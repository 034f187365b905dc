/*
 * A Runnable for ClientsFrag whose kind field picks one of three actions. It can post a refresh
 * task to the UI thread, publish an empty gateway info, or republish the fragment's current
 * gateway and app usage data on the shared Otto bus.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientsFrag;
import com.telvetor.nebula.model.GwInfoInHome;

import kotlin.jvm.internal.Intrinsics;
public final class ClientsRefreshRunnable implements Runnable {
    public final int kind;
    public final ClientsFrag frag;

    public ClientsRefreshRunnable(ClientsFrag f, int k) {
        kind = k;
        frag = f;
    }

    @Override
    public final void run() {
        // Kinds 0 and 1 have their own cases; any other value republishes the current state.
        switch (kind) {
            case 0: {
                refreshOnUiThread(frag);
                return;
            }
            case 1: {
                resetGatewayInfo(frag);
                return;
            }
            default: {
                postCurrentState(frag);
            }
        }
    }

    private static void refreshOnUiThread(final ClientsFrag frag) {
        ClientsFrag.Companion companion = ClientsFrag.Companion;
        Intrinsics.checkNotNullParameter(frag, "this$0");
        Activity activity = frag.getActivity();
        // Nothing is posted when the fragment has no activity.
        if (activity != null) {
            activity.runOnUiThread(new androidx.activity.g_2(18, frag));
        }
    }

    private static void resetGatewayInfo(ClientsFrag frag) {
        Intrinsics.checkNotNullParameter(frag, "this$0");
        final GwInfoInHome gwInfoInHome = new GwInfoInHome(false, null, null, null, false, 31, null);
        // expectedLoads is reset to 2 at the same time as a gateway info whose first flag is false
        // is published.
        frag.expectedLoads = 2;
        EventBusHolder.bus.post(new HomeFlagPair(gwInfoInHome, true));
    }

    private static void postCurrentState(final ClientsFrag frag) {
        Intrinsics.checkNotNullParameter(frag, "this$0");
        com.squareup.otto.Bus bus = EventBusHolder.bus;
        // Republishes both the gateway info and the app usage snapshot so late subscribers pick up
        // the current data; the snapshot comes last, as the tabs are set from the gateway first.
        bus.post(new HomeFlagPair(frag.gwInfo, true));
        bus.post(new AppUsageSnapshot(frag.appUsageList, true, frag.usagePeriod));
    }
}
