/*
 * Two forwarders for data-class code: addIntHash passes one hash step to StringUtils.hashStep,
 * with an Object overload and an int overload, and builder starts the text through
 * StringUtils.newStringBuilder.
 */
package helper;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every BuilderHelper spelling).
 */
public class BuilderHelper {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addIntHash(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int addIntHash(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder builder(String head) {
        return StringUtils.newStringBuilder(head);
    }
}
