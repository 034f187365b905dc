/*
 * Holds a list of top client entries in a mutable field taken from the constructor's first
 * argument.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.model.TopClientsInfo;

import java.util.List;

public final class TopClientsHolder {
    public List<TopClientsInfo> clients;

    public TopClientsHolder(List<TopClientsInfo> clients, boolean appMode) {
        this.clients = clients;
    }
}
