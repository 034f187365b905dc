package app.nebula.callbacks;

/** Asks LicensesFrag.downgradeBase to downgrade to the base license. */
public final class DowngradeBaseEvent {
}
