package h0;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder h0.i_2 (R8's copy of LazyListScope's default-argument
 * helpers). Hands on to the real androidx.compose.foundation.lazy.LazyListScope.
 */
public final class i_2 {
    private i_2() {
    }

    /**
     * LazyListScope.item(key, contentType, content) with its $default mask (bit 0 key, bit 1 contentType);
     * R8 dropped contentType (always its default, null).
     */
    public static void p(LazyListScope scope, Object key, Function3 content, int defaults) {
        // contentType is always null here, unlike LazyListScope.item, which takes one.
        scope.item((defaults & 1) != 0 ? null : key, null, content);
    }
}
