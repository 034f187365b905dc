/*
 * Timer task that, on each tick, hands a client-list refresh (ClientListUiTask mode 0) to the UI
 * thread; it skips ticks while the fragment is paused or has no activity.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.ClientListFrag;

public final class ClientListRefreshTask extends java.util.TimerTask {
    public final ClientListFrag fragment;

    public ClientListRefreshTask(ClientListFrag fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        if (!fragment.paused) {
            Activity activity = fragment.getActivity();
            if (activity != null) activity.runOnUiThread(new ClientListUiTask(fragment, 0));
        }
    }
}
