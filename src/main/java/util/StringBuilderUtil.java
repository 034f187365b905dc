/*
 * Starts a fresh StringBuilder already holding the given text, ready for more appends.
 */
package util;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class StringBuilderUtil {

    private StringBuilderUtil() {
    }

    /**
     * Starts a builder with str.
     */
    public static StringBuilder stringBuilder(String str) {
        return new StringBuilder().append(str);
    }
}
