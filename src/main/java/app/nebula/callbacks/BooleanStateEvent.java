package app.nebula.callbacks;

/**
 * Carries a refresh flag for subscribers.
 */
public final class BooleanStateEvent {
    public final boolean refresh;

    public BooleanStateEvent(boolean refresh) {
        this.refresh = refresh;
    }
}
