package a3;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every DataClassUtils spelling).
 */
public class DataClassUtils {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int accumulateHash(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int accumulateHash(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndFinish(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendListAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int combineHash(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int combineHash(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithBoolean(StringBuilder sb, Object value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashCombine(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashCombine(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashString(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashString(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }
}
