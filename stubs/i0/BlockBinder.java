package i0;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose static holder i0.BlockBinder (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: LazyGridScope.item.
 */
public final class BlockBinder {
    private BlockBinder() {
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content). */
    public static void addItem(LazyGridScope scope, Object span, Function3 content) {
        scope.item(null, (Function1) span, null, content);
    }
}
