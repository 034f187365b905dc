/*
 * Immutable bus event with the client list, a success flag and a time value. getDecrement returns
 * that same success flag, not a separate count.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.ClientsData;
import java.util.List;

/** Client list of the site and the hours it covers (also spelled ClientInfoEvent, ClientListEvent, ClientsListEvent); success is true once the merged list is posted. */
public final class ClientInfoHolder {
    public final List<ClientsData> clients;
    public final boolean success;
    public final long time;

    public ClientInfoHolder(List<ClientsData> clients, boolean success, long time) {
        this.clients = clients;
        this.success = success;
        this.time = time;
    }

    public final boolean getDecrement() {
        return success;
    }
}
