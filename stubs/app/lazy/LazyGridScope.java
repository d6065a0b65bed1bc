package app.lazy;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder app.lazy.LazyGridScope (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: LazyGridScope.item.
 */
public final class LazyGridScope {
    private LazyGridScope() {
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content). */
    public static void item(androidx.compose.foundation.lazy.grid.LazyGridScope scope, Object span, Function3 content) {
        scope.item(null, (Function1) span, null, content);
    }
}
