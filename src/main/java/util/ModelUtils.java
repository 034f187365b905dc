/*
 * Forwards data-class toString and hashCode steps to StringUtils: finishWith ends a toString, and
 * hashWith folds one field into a running hash.
 */
package util;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every ModelUtils spelling).
 */
public class ModelUtils {
    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWith(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashWith(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /**
     * This overload takes int fields and passes the int on unchanged, so the argument type picks
     * which hashStep form runs. Per the rule above, acc 7 with a field hash of 3 and multiplier 31
     * gives (7 + 3) * 31 = 310.
     */
    public static int hashWith(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }
}
