/*
 * Immutable pair of an enabled flag and a count, both set once in the constructor.
 */
package app.nebula.callbacks;

public final class StatusFlag {
    public StatusFlag(boolean enabled, int count) {
        this.enabled = enabled;
        this.count = count;
    }

    public final boolean enabled;
    public final int count;
}
