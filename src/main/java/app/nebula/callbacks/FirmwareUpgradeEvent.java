package app.nebula.callbacks;

/** Moves the SCR wizard on to the firmware upgrade step (goToFirmwareUpgrade). */
public final class FirmwareUpgradeEvent {
}
