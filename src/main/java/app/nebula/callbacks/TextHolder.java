package app.nebula.callbacks;

/**
 * Holder for a String.
 */
public final class TextHolder {

    /**
     * Immutable once constructed.
     */
    public final String text;

    public TextHolder(String text) {
        this.text = text;
    }

}
