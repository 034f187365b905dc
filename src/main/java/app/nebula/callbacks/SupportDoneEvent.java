package app.nebula.callbacks;

/**
 * The support ticket was sent; the contact support page goes back.
 */
public final class SupportDoneEvent {
}
