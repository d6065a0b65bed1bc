package app.lists;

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
 * Facade for the renamed Compose static holder app.lists.LazyColumns (the first commit's app.lists.PriceFormatter; its one caller:
 * app/profile/StateContentRenderer, the user-posts list). render = LazyColumn(modifier, state, contentPadding,
 * reverseLayout = false (dropped by R8), verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled,
 * overscrollEffect, content), the same R8 shape as lists.PriceFormatter.renderBody; $changed/$default keep the real
 * slots (the caller's 508 leaves all but modifier, state and content at their defaults).
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void render(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object overscrollEffect,
            Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn((Modifier) modifier, (LazyListState) state, (PaddingValues) contentPadding, false,
                (Arrangement.Vertical) verticalArrangement, (Alignment.Horizontal) horizontalAlignment,
                (FlingBehavior) flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect, content, composer,
                changed, defaults);
    }
}
