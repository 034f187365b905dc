/*
 * Gives data-class hashCode and toString code short entry points into StringUtils: hashInt
 * forwards one hashing step and newBuilder starts the text. The class holds no state.
 */
package datahelpers;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every DataClassHelpers spelling).
 */
public class DataClassHelpers {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashInt(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int hashInt(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        return StringUtils.newStringBuilder(head);
    }
}
