package app.nebula.callbacks;

/**
 * Reports that the firewall setup mail dialog was closed.
 */
public final class MailDlgClosedEvent {
}
