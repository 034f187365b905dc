/*
 * Builds insertion-ordered maps from Kotlin Pair objects, given either as varargs or as an
 * ArrayList, and returns Kotlin's empty map when there are no pairs.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapUtils {
    // Size of a collection, or 10 as a guess for other iterables.
    public static final int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static final Map mapOf(Pair... pairs) {
        return pairs.length > 0 ? linkedMapOf(pairs) : MapsKt.emptyMap();
    }

    public static final LinkedHashMap<Object, Object> linkedMapOf(Pair... pairs) {
        // Capacity comes from MapsKt.mapCapacity so the expected number of pairs fits without
        // rehashing; if two pairs share a first value, the later pair's value wins but the key
        // keeps its first position.
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(MapsKt.mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static final Map toMap(ArrayList list) {
        if (list.size() == 0) {
            return MapsKt.emptyMap();
        }
        if (list.size() != 1) {
            LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(list.size()));
            putAllPairs(list, map);
            return map;
        }
        // A single pair goes to MapsKt.mapOf instead of into a LinkedHashMap.
        return MapsKt.mapOf((Pair) list.get(0));
    }

    public static final void putAllPairs(ArrayList list, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) list) {
            map.put(pair.getFirst(), pair.getSecond());
        }
    }
}
