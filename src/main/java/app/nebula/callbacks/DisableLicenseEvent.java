package app.nebula.callbacks;

/** Asks the license screens' closeDlg to close the license dialog. */
public final class DisableLicenseEvent {
}
