package collections;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/**
 * Facade for the renamed Kotlin stdlib holder collections.ListUtils (R8-merged kotlin.collections.CollectionsKt):
 * toSet, lastOrNull, first, drop, plus(Collection, Iterable), sizeOrDefault = collectionSizeOrDefault.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ListUtils {
    private ListUtils() {}

    public static Set toSet(Iterable items) {
        return CollectionsKt.toSet(items);
    }

    public static Object lastOrNull(List items) {
        return CollectionsKt.lastOrNull(items);
    }

    public static Object first(List items) {
        return CollectionsKt.first(items);
    }

    public static List drop(Iterable items, int n) {
        return CollectionsKt.drop(items, n);
    }

    public static List plus(Collection items, Iterable more) {
        return CollectionsKt.plus(items, more);
    }

    public static int sizeOrDefault(Iterable items, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
