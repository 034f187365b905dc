/*
 * Calls reloadClients(false) on the held fragment when run. The action code only chooses a switch
 * branch, and the three branches make the same null check and the same call, including default for
 * any other code.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientListFrag;

import kotlin.jvm.internal.Intrinsics;
/**
 * Runnable for {@link ClientListFrag}.
 * Every action does the same thing: call {@code reloadClients(false)}.
 */
public final class ClientListRefreshRunnable implements Runnable {
    /**
     * Only chooses the branch in run(); any value other than 0 or 1 falls to default.
     */
    public final int action;
    public final ClientListFrag fragment;

    public ClientListRefreshRunnable(ClientListFrag frag, int i) {
        this.action = i;
        this.fragment = frag;
    }

    @Override
    public final void run() {
        ClientListFrag clientListFrag;
        switch (this.action) {
            case 0:
                clientListFrag = this.fragment;
                // checkNotNullParameter throws if the fragment reference is null, so reloadClients
                // is never reached with a null fragment.
                Intrinsics.checkNotNullParameter(clientListFrag, "this$0");
                int flag = ClientListFrag.DEFAULT_INDEX;
                clientListFrag.reloadClients(false);
                return;
            case 1:
                clientListFrag = this.fragment;
                Intrinsics.checkNotNullParameter(clientListFrag, "this$0");
                int flag2 = ClientListFrag.DEFAULT_INDEX;
                clientListFrag.reloadClients(false);
                return;
            default:
                clientListFrag = this.fragment;
                Intrinsics.checkNotNullParameter(clientListFrag, "this$0");
                int flag3 = ClientListFrag.DEFAULT_INDEX;
                clientListFrag.reloadClients(false);
                return;
        }
    }
}
