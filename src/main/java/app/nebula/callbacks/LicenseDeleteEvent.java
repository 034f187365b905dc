/*
 * An event holding one int index, fixed at construction; no range check is made here.
 */
package app.nebula.callbacks;

/**
 * Asks for the scanned license at index to be removed.
 */
public final class LicenseDeleteEvent {
    public final int index;

    public LicenseDeleteEvent(int index) {
        this.index = index;
    }
}
