package app.nebula.callbacks;

/**
 * Event with no data; its arrival is the message.
 */
public final class EmptyMarkerD {
}
