package app.nebula.callbacks;

/** Asks ClientsFrag.getGwDeviceInfo to load the gateway's device info (posted by ClientsFrag's refresh). */
public final class GwDeviceInfoEvent {
}
