/*
 * An open base event with three final values. ItemActionEvent extends it, and two getters expose
 * blocked and valid under other names.
 */
package app.nebula.callbacks;

/**
 * A block/allow click on a client or application row: blocked is the row's current state,
 * position its index, valid whether the click is to be acted on.
 */
public class PolicyClickEvent {
    public final boolean blocked;
    public final int position;
    public final boolean valid;

    public PolicyClickEvent(boolean blocked, int position, boolean valid) {
        this.blocked = blocked;
        this.position = position;
        this.valid = valid;
    }

    /** The name AppUsageFrag reads blocked under. */
    public final boolean getAllow() {
        // Returns blocked unchanged, not its negation, so true here means the row is currently
        // blocked.
        return blocked;
    }

    /** The name AppUsageFrag reads valid under. */
    public final boolean getConfirmed() {
        return valid;
    }
}
