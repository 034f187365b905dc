/*
 * Wraps a single ClientsFrag.ClientView in a small holder whose reference never changes.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.ClientsFrag;

public final class ClientViewHolder {
    public final ClientsFrag.ClientView clientView;

    public ClientViewHolder(ClientsFrag.ClientView clientView) {
        super();
        this.clientView = clientView;
    }
}
