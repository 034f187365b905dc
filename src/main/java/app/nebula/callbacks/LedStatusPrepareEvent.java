package app.nebula.callbacks;

/**
 * Posted by LedStatusSwFrag before its LED status view is filled.
 */
public final class LedStatusPrepareEvent {
}
