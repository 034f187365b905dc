package app.nebula.callbacks;

/**
 * Posted when a page starts loading its data.
 */
public final class LoadStartEvent {
}
