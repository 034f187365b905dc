package app.nebula.callbacks;

/**
 * Represents a boolean value.
 *
 * @property enabled The boolean value
 */
public final class BooleanValueHolder {

    public final boolean enabled;

    public BooleanValueHolder(boolean enabled) {
        // Holds the flag as given.
        this.enabled = enabled;
    }

}
