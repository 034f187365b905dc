package builder;

/**
 * Outlined helpers of data-class toString/hashCode code (one class for every StringUtilsHolder spelling).
 */
public class StringUtilsHolder {
    /** Starts a builder with the given head text. */
    public static StringBuilder builder(String head) {
        StringBuilder sb = new StringBuilder();
        sb.append(head);
        return sb;
    }

    /** One hash step of a data class: (acc + field hash) * multiplier. */
    public static int combineHash(Object field, int acc, int multiplier) {
        return (acc + field.hashCode()) * multiplier;
    }

    public static int combineHash(int field, int acc, int multiplier) {
        return (acc + field) * multiplier;
    }

    /**
     * sb + str + str2.
     */
    public static String concatPath(StringBuilder sb, String str, String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }
}
