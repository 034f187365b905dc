package app.nebula.callbacks;

/**
 * Confirms a firmware upgrade now.
 */
public final class UpgradeNowEvent {
}
