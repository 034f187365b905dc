/*
 * Closing steps for toString-style text: two names forward to StringUtils.appendAndClose, and
 * appendSeparated ends with a separator string instead of a char.
 */
package text;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every BuilderUtils spelling).
 */
public class BuilderUtils {
    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWith(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /**
     * sb + value + sep.
     */
    public static String appendSeparated(StringBuilder sb, Object value, String sep) {
        // sb stays open for further appends; e.g. sb "a=", value 1, sep ", " returns "a=1, ".
        sb.append(value);
        sb.append(sep);
        return sb.toString();
    }
}
