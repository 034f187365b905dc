package app.nebula.callbacks;

/**
 * Posted by LicensesFrag when its license data is refreshed.
 */
public final class LicensesRefreshEvent {
}
