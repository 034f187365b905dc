/*
 * Immutable pair of two strings, key and value; neither is checked for null.
 */
package app.nebula.callbacks;

public final class StringPair {
    public final String key;
    public final String value;

    public StringPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
