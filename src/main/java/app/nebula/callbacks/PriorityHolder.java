package app.nebula.callbacks;

import yb.g_2;

/**
 * Represents a priority value.
 *
 * @property priority The priority string
 */
public final class PriorityHolder {

    public final String priority;

    /**
     * The priority must not be null.
     */
    public PriorityHolder(String priority) {
        g_2.f(priority, "priority");
        this.priority = priority;
    }

}
