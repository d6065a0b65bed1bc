package app.extensions;

import java.util.List;

/**
 * Facade for the renamed static holder app.extensions.ListExtensions (Kotlin's collection
 * extensions): firstOrNull(list) hands on to kotlin.collections.CollectionsKt.firstOrNull(List),
 * the first element or null for an empty list.
 */
public final class ListExtensions {
    private ListExtensions() {}

    public static Object firstOrNull(List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
