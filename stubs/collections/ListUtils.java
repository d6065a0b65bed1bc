// Facade for the renamed static holder collections.ListUtils (Kotlin stdlib's
// CollectionsKt.collectionSizeOrDefault, as app.ui.binding.ActivityBinding calls it). Only the
// members called in src/unbuilt.
package collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    /** collectionSizeOrDefault: the size of a Collection, else the default (an estimate for a plain Iterable). */
    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
