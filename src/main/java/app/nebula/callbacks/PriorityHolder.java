package app.nebula.callbacks;

import kotlin.jvm.internal.Intrinsics;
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
        Intrinsics.checkNotNullParameter(priority, "priority");
        this.priority = priority;
    }

}
