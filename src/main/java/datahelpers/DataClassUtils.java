/*
 * Every method forwards its arguments unchanged to one of three StringUtils calls: hashStep,
 * appendAndClose or newStringBuilder. Methods with different names but the same target behave
 * identically. The type in a name such as appendBooleanAndClose or hashString does not narrow what
 * the method accepts.
 */
package datahelpers;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every DataClassUtils spelling).
 */
public class DataClassUtils {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int accumulateHash(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /**
     * Java picks this overload over the Object one whenever the field argument is a primitive int,
     * because an exact match wins before boxing is tried.
     */
    public static int accumulateHash(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendAndFinish(StringBuilder sb, Object value, char close) {
        // Returns the finished String, not the builder, so it is the last call on sb for a given
        // text.
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendBooleanAndClose(StringBuilder sb, Object value, char close) {
        // The parameter is Object, so the Boolean in the name is not enforced: a value of any
        // other type is accepted and handled the same way.
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendListAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String appendObjectAndClose(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int combineHash(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int combineHash(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Appends the last value and the closing char, and returns the text. */
    public static String finishWithBoolean(StringBuilder sb, Object value, char close) {
        return StringUtils.appendAndClose(sb, value, close);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashCombine(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int hashCombine(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashString(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int hashString(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        return StringUtils.newStringBuilder(head);
    }
}
