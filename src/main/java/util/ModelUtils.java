package util;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every ModelUtils spelling).
 */
public class ModelUtils {
    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWith(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashWith(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashWith(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }
}
