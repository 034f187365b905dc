package text;

import kotlin.jvm.internal.Intrinsics;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringBuilders spelling).
 */
public class StringBuilders {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addIntHash(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int addIntHash(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashIntStep(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashIntStep(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder of(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder start(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /**
     * Null-checks tag (named name) and starts a builder with prefix.
     */
    public static StringBuilder builderAfterCheck(String tag, String name, String prefix) {
        Intrinsics.checkNotNullExpressionValue(tag, name);
        return new StringBuilder().append(prefix);
    }

    /**
     * Starts a builder with c.
     */
    public static StringBuilder builderOf(char c) {
        return new StringBuilder().append(c);
    }
}
