// Facade for lists.ListUtils, an R8-renamed static holder of Kotlin stdlib collection helpers (not a
// project class). Only the members its callers in src/unbuilt/java use, each handing on to the real
// kotlin-stdlib call.
package lists;

import kotlin.collections.CollectionsKt;

public final class ListUtils {

    private ListUtils() {
    }

    /** kotlin.collections.collectionSizeOrDefault: the size of a Collection, else the default. */
    public static int collectionSizeOrDefault(Iterable items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
