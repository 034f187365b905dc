package app.nebula.callbacks;

/**
 * Whether the user may purchase licences (subscribers: isCanPurchase).
 */
public final class BooleanStateEvent {
    public final boolean value;

    public BooleanStateEvent(boolean value) {
        this.value = value;
    }
}
