package app.nebula.callbacks;

/** Asks LicensesFrag.checkDevices to check the devices (posted by the license actions menu as CheckDevicesEvent). */
public final class CheckDeviceEvent {
}
