package app.nebula.callbacks;

/**
 * Posted when the client detail period changed.
 */
public final class PeriodChangedEvent {
}
