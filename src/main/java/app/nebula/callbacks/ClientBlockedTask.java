/*
 * Runnable that calls ClientBlockedFrag.Companion.showUnblockedAndRefresh for its fragment; kind
 * is stored from the constructor, but both switch branches make that same call, so every kind
 * value behaves alike.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientBlockedFrag;

public final class ClientBlockedTask implements Runnable {
    public final int kind;
    public final ClientBlockedFrag frag;

    public ClientBlockedTask(ClientBlockedFrag clientBlockedFrag, int n) {
        this.kind = n;
        this.frag = clientBlockedFrag;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ClientBlockedFrag f = this.frag;
                ClientBlockedFrag.Companion.showUnblockedAndRefresh(f);
                return;
            }
            default: {
                ClientBlockedFrag f = this.frag;
                ClientBlockedFrag.Companion.showUnblockedAndRefresh(f);
                return;
            }
        }
    }
}
