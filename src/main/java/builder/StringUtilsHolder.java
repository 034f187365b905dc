/*
 * Static forwarders to StringUtils for data-class text and hashing: builder starts a
 * StringBuilder, the two combineHash overloads take an Object or an int field with the running
 * hash and multiplier, and concatPath joins a builder with two strings.
 */
package builder;

import text.StringUtils;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringUtilsHolder spelling).
 */
public class StringUtilsHolder {
    /** Starts a builder with the given head text. */
    public static StringBuilder builder(String head) {
        return StringUtils.newStringBuilder(head);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int combineHash(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int combineHash(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /**
     * sb + str + str2.
     */
    public static String concatPath(StringBuilder sb, String str, String str2) {
        return StringUtils.buildPath(sb, str, str2);
    }
}
