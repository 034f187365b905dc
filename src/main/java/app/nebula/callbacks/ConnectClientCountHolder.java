package app.nebula.callbacks;

import com.telvetor.nebula.model.ConnectClientCount;

/**
 * Mutable holder for a {@link ConnectClientCount}; the boolean constructor argument is ignored.
 */
public final class ConnectClientCountHolder {
    /**
     * Mutable so the count can be replaced after construction.
     */
    public ConnectClientCount clientCount;

    /**
     * flag is not stored.
     */
    public ConnectClientCountHolder(ConnectClientCount clientCount, boolean flag) {
        this.clientCount = clientCount;
    }
}
