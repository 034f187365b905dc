/*
 * A single-flag event; the value is final and set only by the constructor.
 */
package app.nebula.callbacks;

/**
 * Whether the license dialog was already shown.
 */
public final class LicenseDlgFlag {
    public final boolean value;

    public LicenseDlgFlag(boolean value) {
        this.value = value;
    }
}
