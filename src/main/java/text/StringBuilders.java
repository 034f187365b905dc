/*
 * Aliases over the hash step and builder starts in StringUtils. Each hash step's result can be fed
 * back as acc for the next field. The int overloads add the value itself instead of a hashCode.
 */
package text;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringBuilders spelling).
 */
public class StringBuilders {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addIntHash(Object field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /**
     * e.g. field 3, acc 0, multiplier 31 gives 93.
     */
    public static int addIntHash(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashIntStep(Object field, int acc, int multiplier) {
        // Object overload: a null field throws NullPointerException at the hashCode call in
        // hashStep.
        return StringUtils.hashStep(field, acc, multiplier);
    }

    public static int hashIntStep(int field, int acc, int multiplier) {
        return StringUtils.hashStep(field, acc, multiplier);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        return StringUtils.newStringBuilder(head);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder of(String head) {
        return StringUtils.newStringBuilder(head);
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder start(String head) {
        return StringUtils.newStringBuilder(head);
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder builderAfterCheck(String tag, String name, String prefix) {
        // Throws NullPointerException when tag is null, with name in the message; tag itself is
        // never appended.
        return StringUtils.checkedBuilder(tag, name, prefix);
    }

    /**
     * Starts a builder with c.
     */
    public static StringBuilder builderOf(char c) {
        // e.g. '{' gives a builder holding "{".
        return StringUtils.newBuilderWith(c);
    }
}
