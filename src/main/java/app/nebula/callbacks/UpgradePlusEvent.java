package app.nebula.callbacks;

/**
 * Asks the licenses page to upgrade to Plus.
 */
public final class UpgradePlusEvent {
}
