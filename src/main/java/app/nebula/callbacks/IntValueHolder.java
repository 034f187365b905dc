package app.nebula.callbacks;

/**
 * Represents an Int value.
 *
 * @property value The integer value
 */
public final class IntValueHolder {

    public final int value;

    /**
     * Holds the value as given.
     */
    public IntValueHolder(int value) {
        this.value = value;
    }

}
