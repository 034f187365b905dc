/*
 * Forwards to two StringUtils calls: the finishWith methods end a toString through appendAndClose,
 * and the hashStringStep overloads take one hash step through hashStep. Every finishWith method
 * takes an Object, so the Int or Boolean in its name is only a label.
 */
package format;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every DataClassStrings spelling).
 */
public class DataClassStrings {
    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithBoolean(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithInt(StringBuilder sb, Object value, char close) {
        // An int argument is autoboxed to Integer before this call, because the parameter is
        // Object.
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithObject(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashStringStep(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int hashStringStep(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }
}
