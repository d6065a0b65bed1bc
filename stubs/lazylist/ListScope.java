package lazylist;

import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder lazylist.ListScope (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: LazyListScope.item.
 */
public final class ListScope {
    private ListScope() {
    }

    /** LazyListScope.item(key, contentType = null (dropped by R8), content) with its $default mask (bit 0 key). */
    public static void addItem(androidx.compose.foundation.lazy.LazyListScope scope, Object key, Function3 content, int defaults) {
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
