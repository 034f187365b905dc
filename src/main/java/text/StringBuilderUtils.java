/*
 * Two names for closing a builder; both forward to StringUtils.appendAndClose, which changes the
 * passed builder and also returns its whole text.
 */
package text;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringBuilderUtils spelling).
 */
public class StringBuilderUtils {
    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finish(StringBuilder sb, Object value, char close) {
        // e.g. sb "A(x=", value 1, close ')' returns "A(x=1)".
        return StringUtils.appendAndClose(sb, value, close);
    }
}
