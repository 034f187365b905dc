package app.nebula.callbacks;

/**
 * Posted when a page starts to refresh its data.
 */
public final class RefreshStartedEvent {
}
