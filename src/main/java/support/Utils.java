/*
 * Null-tolerant concatenation and a read-only map wrapper.
 */
package support;

import java.util.Collections;
import java.util.Map;

/**
 * Shared helpers that the app's classes call for repeated steps.
 */
public final class Utils {

    private Utils() {
    }

    /**
     * a + b.
     */
    public static String concat(Object a, Object b) {
        // A null a or b prints as "null".
        return String.valueOf(a) + b;
    }

    /**
     * A read-only view of map.
     */
    public static <K, V> Map<K, V> immutableMap(Map<K, V> map) {
        // Writes through the original map still show in this view.
        return Collections.unmodifiableMap(map);
    }
}
