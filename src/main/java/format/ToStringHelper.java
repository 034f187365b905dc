package format;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every ToStringHelper spelling).
 */
public class ToStringHelper {
    /** Appends the last value and the closing char, and returns the text. */
    public static String appendStringAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }
}
