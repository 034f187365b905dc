package app.nebula.callbacks;

/**
 * Asks the license selection page to show its menu.
 */
public final class ShowMenuEvent {
}
