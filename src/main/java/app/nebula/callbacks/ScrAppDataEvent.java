package app.nebula.callbacks;

/**
 * Asks the clients page for the SCR application usage; it carries no data.
 */
public final class ScrAppDataEvent {
}
