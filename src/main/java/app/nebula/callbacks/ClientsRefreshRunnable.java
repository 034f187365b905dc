package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientsFrag;
import com.telvetor.nebula.model.GwInfoInHome;

import events.MessageBus;
import yb.g_2;

/**
 * Dispatches on kind: 0 refreshes on the UI thread, 1 resets the gateway info, and any other value
 * reposts the current state.
 */
public final class ClientsRefreshRunnable implements Runnable {
    public final int kind;
    public final ClientsFrag frag;

    public ClientsRefreshRunnable(ClientsFrag f, int k) {
        kind = k;
        frag = f;
    }

    @Override
    public final void run() {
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
        ClientsFrag.Companion companion = ClientsFrag.companion;
        g_2.f(frag, "this$0");
        Activity activity = frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new androidx.activity.g_2(18, frag));
        }
    }

    private static void resetGatewayInfo(ClientsFrag frag) {
        g_2.f(frag, "this$0");
        // Posts an empty, not-found gateway info so listeners clear the previous gateway.
        final GwInfoInHome gwInfoInHome = new GwInfoInHome(false, null, null, null, false, 31, null);
        // Sets the number of loads the fragment expects to complete after this reset.
        frag.expectedLoads = 2;
        AppEventBus.app.getClass();
        AppEventBus.bus.post(new HomeFlagPair(gwInfoInHome, true));
    }

    private static void postCurrentState(final ClientsFrag frag) {
        g_2.f(frag, "this$0");
        AppEventBus.app.getClass();
        MessageBus bus = AppEventBus.bus;
        // Republishes both the app usage snapshot and the gateway info so late subscribers pick up
        // the current data.
        bus.post(new AppUsageSnapshot(frag.appUsageList, true, frag.usagePeriod));
        bus.post(new HomeFlagPair(frag.gwInfo, true));
    }
}
