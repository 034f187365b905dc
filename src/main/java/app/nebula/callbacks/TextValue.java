/*
 * Immutable holder of one string, set at construction.
 */
package app.nebula.callbacks;

public final class TextValue {
    public final String text;

    public TextValue(String text) {
        this.text = text;
    }
}
