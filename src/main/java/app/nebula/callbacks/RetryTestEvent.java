package app.nebula.callbacks;

/**
 * Asks the connection test page to run its test again.
 */
public final class RetryTestEvent {
}
