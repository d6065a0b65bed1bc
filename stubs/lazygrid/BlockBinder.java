package lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Facade for the renamed Compose static holder lazygrid.BlockBinder (item and addStickyHeader: the same call as i0.h_2.p). */
public final class BlockBinder {
    private BlockBinder() {
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content). */
    public static void item(LazyGridScope scope, Function1 span, Function3 content) {
        scope.item(null, span, null, content);
    }

    /** LazyGridScope.item(key = null, span, contentType = null, content) (the renamer's name says sticky header; the call is a spanned item). */
    public static void addStickyHeader(LazyGridScope scope, Object span, Function3 content) {
        scope.item(null, (Function1) span, null, content);
    }
}
