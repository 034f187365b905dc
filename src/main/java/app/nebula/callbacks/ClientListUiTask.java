/*
 * Runs one of two client list actions on the fragment: id 0 calls requestClients, and any other id
 * calls reloadClients with false.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientListFrag;

public final class ClientListUiTask implements Runnable {
    public final int id;
    public final ClientListFrag clientListFrag;

    public ClientListUiTask(ClientListFrag frag, int id) {
        this.id = id;
        this.clientListFrag = frag;
    }

    @Override
    public final void run() {
        // Only 0 is matched, so every other value, negative ones included, reloads.
        switch (this.id) {
            case 0: {
                ClientListFrag status = this.clientListFrag;
                status.requestClients();
                return;
            }
            default: {
                ClientListFrag status = this.clientListFrag;
                status.reloadClients(false);
                return;
            }
        }
    }
}
