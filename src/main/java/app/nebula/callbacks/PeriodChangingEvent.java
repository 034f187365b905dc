package app.nebula.callbacks;

/**
 * Posted when the client list period is about to change.
 */
public final class PeriodChangingEvent {
}
