package app.nebula.callbacks;

/**
 * Posted when a connection test page starts a refresh.
 */
public final class RefreshStartEvent {
}
