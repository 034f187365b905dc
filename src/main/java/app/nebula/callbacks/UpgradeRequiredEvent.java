package app.nebula.callbacks;

/**
 * Posted when the licenses page needs an upgrade.
 */
public final class UpgradeRequiredEvent {
}
