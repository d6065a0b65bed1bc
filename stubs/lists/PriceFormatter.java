package lists;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose static holder lists.PriceFormatter (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: LazyColumn, LazyRow.
 */
public final class PriceFormatter {
    private PriceFormatter() {
    }

    /** LazyColumn(modifier, state, contentPadding, reverseLayout = false (dropped by R8), verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); $changed/$default keep the real slots. */
    public static void renderBody(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, defaults);
    }
    /** LazyRow(modifier, state, contentPadding, reverseLayout = false, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); R8 fixed $default: only contentPadding and horizontalArrangement given. */
    public static void renderRow(Object modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed) {
        // Mask 0b111101011 sets bits 0, 1, 3 and 5 to 8, so the library substitutes its own
        // modifier, state, verticalAlignment, flingBehavior, userScrollEnabled and
        // overscrollEffect, and the arguments given for those are ignored.
        LazyDslKt.LazyRow((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Horizontal) horizontalArrangement, (Alignment.Vertical) verticalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, 0b111101011);
    }
    /** LazyColumn(modifier, state, contentPadding, reverseLayout = false (dropped by R8), verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); $changed/$default keep the real slots. */
    public static void column(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, defaults);
    }
    /** LazyColumn(modifier, state, contentPadding, reverseLayout = false (dropped by R8), verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, overscrollEffect, content); $changed/$default keep the real slots. */
    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, defaults);
    }
}
