package app.nebula.callbacks;

/** A device reboot was confirmed (DeviceRebootDlg); DeviceDetailFrag.rebootDevice sends it. */
public final class RebootDeviceEvent {
}
