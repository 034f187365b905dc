package format;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every DataClassStrings spelling).
 */
public class DataClassStrings {
    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithBoolean(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithInt(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithObject(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashStringStep(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashStringStep(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }
}
