/*
 * Immutable wrapper holding a single long timestamp that is set once at construction.
 */
package app.nebula.callbacks;

public final class TimestampHolder {
    public final long timestamp;

    public TimestampHolder(long j10) {
        timestamp = j10;
    }
}
