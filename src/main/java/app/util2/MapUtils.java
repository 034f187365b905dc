package app.util2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import collections.CollectionCopy;
import tuples.Pair;

public class MapUtils extends CollectionCopy {
    // Size of a collection, or 10 as a guess for other iterables.
    public static final int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static final Map mapOf(Pair... pairs) {
        return pairs.length > 0 ? linkedMapOf(pairs) : EmptyMap.INSTANCE;
    }

    public static final LinkedHashMap<Object, Object> linkedMapOf(Pair... pairs) {
        LinkedHashMap<Object, Object> map = new LinkedHashMap<>(mapCapacity(pairs.length));
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static final Map toMap(ArrayList list) {
        if (list.size() == 0) {
            return EmptyMap.INSTANCE;
        }
        if (list.size() != 1) {
            LinkedHashMap map = new LinkedHashMap<>(mapCapacity(list.size()));
            putAllPairs(list, map);
            return map;
        }
        return singletonMap((Pair) list.get(0));
    }

    public static final void putAllPairs(ArrayList list, LinkedHashMap map) {
        for (Pair pair : (ArrayList<Pair>) list) {
            map.put(pair.first, pair.second);
        }
    }
}
