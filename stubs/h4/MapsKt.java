package h4;

import g4.Pair;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Kotlin's map helpers. */
public final class MapsKt {
    private MapsKt() {}

    public static Map mapOf(Pair... pairs) {
        Map map = new LinkedHashMap(mapCapacity(pairs.length));
        putAll(map, pairs);
        return map;
    }

    public static int mapCapacity(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f);
    }

    public static void putAll(Map map, Pair[] pairs) {
        for (Pair pair : pairs) {
            map.put(pair.first, pair.second);
        }
    }
}
