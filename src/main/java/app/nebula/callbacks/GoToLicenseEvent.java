package app.nebula.callbacks;

/** The insufficient-licenses dialog asks to go to the licenses. */
public final class GoToLicenseEvent {
}
