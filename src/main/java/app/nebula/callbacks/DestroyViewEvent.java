package app.nebula.callbacks;

/** EditDeviceFrag's view was destroyed. */
public final class DestroyViewEvent {
}
