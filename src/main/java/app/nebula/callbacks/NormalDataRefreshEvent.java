package app.nebula.callbacks;

/**
 * Posted when the license purchase pages hand back to the normal pages.
 */
public final class NormalDataRefreshEvent {
}
