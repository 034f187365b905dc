package app.nebula.callbacks;

import eventbus.EventBus;

/**
 * One shared EventBus for the whole app; the private constructor keeps INSTANCE the only holder.
 */
public final class EventBusHolder {
    public static final EventBusHolder INSTANCE = new EventBusHolder();
    public static final EventBus bus = new EventBus();

    private EventBusHolder() {
    }
}
