package app.nebula.callbacks;

/**
 * Posted when the payment page finished.
 */
public final class PaymentCompletedEvent {
}
