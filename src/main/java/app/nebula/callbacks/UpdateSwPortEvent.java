package app.nebula.callbacks;

/** Asks DeviceDetailFrag.updateSwPortInfo to reload the switch port data after a port change. */
public final class UpdateSwPortEvent {
}
