package helper;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every BuilderHelper spelling).
 */
public class BuilderHelper {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int addIntHash(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int addIntHash(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder builder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }
}
