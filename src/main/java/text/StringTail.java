/*
 * Two closing helpers that forward to StringUtils.appendAndClose. closeWithBoolean takes any
 * Object, so its value is appended through its string form, e.g. true as "true".
 */
package text;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringTail spelling).
 */
public class StringTail {
    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithBoolean(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String closeWithValue(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }
}
