package app.nebula.callbacks;

/** Asks DeviceFirewallSetupFrag.closePage to close the page. */
public final class ClosePageEvent {
}
