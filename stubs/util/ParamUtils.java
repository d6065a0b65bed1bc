package util;

import java.util.HashMap;

import app.utils.CollectionUtils;

/**
 * Facade for the renamed static holder util.ParamUtils (the R8 outlines of the project's request
 * parameter helpers, held in app.utils.CollectionUtils): parseLong = parseLongSafe, putLong =
 * putLongIfAtLeast, putInt = putIntIfAtLeast.
 */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static long parseLong(String value, long fallback) {
        return CollectionUtils.parseLongSafe(value, fallback);
    }

    @SuppressWarnings("rawtypes")
    public static void putLong(HashMap map, String key, long value, long minimum) {
        CollectionUtils.putLongIfAtLeast(map, key, value, minimum);
    }

    @SuppressWarnings("rawtypes")
    public static void putInt(HashMap map, String key, int value, int minimum) {
        CollectionUtils.putIntIfAtLeast(map, key, value, minimum);
    }
}
