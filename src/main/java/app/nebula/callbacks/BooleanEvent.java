/*
 * Immutable event that carries one push-notification state flag, set once at construction.
 */
package app.nebula.callbacks;

public final class BooleanEvent {
    public final boolean statePushNotification;

    public BooleanEvent(boolean pushState) {
        statePushNotification = pushState;
    }
}
