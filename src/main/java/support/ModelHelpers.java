package support;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every ModelHelpers spelling).
 */
public class ModelHelpers {
    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int hashInt(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int hashInt(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /** Starts a builder with the given head text. */
    public static StringBuilder newBuilder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }
}
