/*
 * Immutable pair of a long timestamp and a boolean flag, both set at construction.
 */
package app.nebula.callbacks;

public final class TimestampFlag {
    public final long timestamp;
    public final boolean flag;

    public TimestampFlag(long timestamp, boolean flag) {
        this.timestamp = timestamp;
        this.flag = flag;
    }
}
