package app.nebula.callbacks;

/**
 * Posted when the client detail page stops refreshing.
 */
public final class StopRefreshEvent {
}
