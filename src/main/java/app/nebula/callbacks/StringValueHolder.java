package app.nebula.callbacks;

/**
 * Represents a String value.
 *
 * @property value The string value
 */
public final class StringValueHolder {

    public final String value;

    /**
     * The value is stored as given and may be null.
     */
    public StringValueHolder(String value) {
        this.value = value;
    }

}
