package app.nebula.callbacks;

/**
 * Posted when a device reboot was confirmed.
 */
public final class RebootEvent {
}
