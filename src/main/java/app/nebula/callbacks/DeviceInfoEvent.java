/*
 * Immutable bus event holding one boolean, fixed at construction, for subscribers to read.
 */
package app.nebula.callbacks;

/**
 * Device information was refreshed; shouldClose asks an open edit screen to close.
 */
public final class DeviceInfoEvent {
    public final boolean shouldClose;

    public DeviceInfoEvent(boolean shouldClose) {
        this.shouldClose = shouldClose;
    }
}
