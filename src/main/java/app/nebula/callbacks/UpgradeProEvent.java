package app.nebula.callbacks;

/**
 * Asks the licenses page to upgrade to Pro.
 */
public final class UpgradeProEvent {
}
