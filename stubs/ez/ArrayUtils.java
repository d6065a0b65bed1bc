package ez;

import java.util.List;

import kotlin.collections.ArraysKt;

/**
 * Facade for the renamed Kotlin stdlib holder ez.ArrayUtils (one call site, app.forum.camera.WishComposeKt's
 * category path): listOf(elements) is kotlin.collections listOf(vararg) = elements.asList(), a fixed-size list
 * of the given values in their order (nulls kept).
 */
public final class ArrayUtils {
    private ArrayUtils() {}

    public static <T> List<T> listOf(T[] elements) {
        return ArraysKt.asList(elements);
    }
}
