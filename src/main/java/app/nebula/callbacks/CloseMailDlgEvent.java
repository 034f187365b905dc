package app.nebula.callbacks;

/** Asks DeviceFirewallSetupFrag.closeMailDlg to close the mail dialog. */
public final class CloseMailDlgEvent {
}
