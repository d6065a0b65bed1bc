package i0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Facade for the renamed Compose static holder i0.h_2 (R8's copies of LazyGridScope's default-argument
 * helpers). Hands on to the real androidx.compose.foundation.lazy.grid.LazyGridScope.
 */
public final class h_2 {
    private h_2() {
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content). */
    public static void p(LazyGridScope scope, Function1 span, Function3 content) {
        scope.item(null, span, null, content);
    }

    /**
     * LazyGridScope.items(count, key, span, contentType, itemContent) with its $default mask (bit 1 key,
     * bit 2 span, bit 3 contentType); R8 dropped contentType (always its default, { null }).
     */
    public static void r(LazyGridScope scope, int count, Function1 key, Function2 span, Function4 itemContent, int defaults) {
        Function1 contentType = index -> null;
        scope.items(count, (defaults & 2) != 0 ? null : key, (defaults & 4) != 0 ? null : span, contentType, itemContent);
    }
}
