package lazygrid;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Facade for the renamed Compose static holder lazygrid.GridLayouts (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: LazyVerticalGrid.
 */
public final class GridLayouts {
    private GridLayouts() {
    }

    /** LazyVerticalGrid(columns, modifier, state, contentPadding, reverseLayout = false (dropped by R8), verticalArrangement, horizontalArrangement, flingBehavior, userScrollEnabled, overscrollEffect, content); $changed/$default keep the real slots. */
    public static void verticalGrid(Object columns, Object modifier, Object state, Object contentPadding,
            Object verticalArrangement, Object horizontalArrangement, Object flingBehavior, boolean userScrollEnabled,
            Object overscrollEffect, Function1 content, Composer composer, int changed, int defaults) {
        // The second $changed is always 0, so the grid rechecks the parameters it covers instead
        // of using caller bits.
        LazyGridDslKt.LazyVerticalGrid((GridCells) columns, (Modifier) modifier, (LazyGridState) state,
                (PaddingValues) contentPadding, false, (Arrangement.Vertical) verticalArrangement,
                (Arrangement.Horizontal) horizontalArrangement, (FlingBehavior) flingBehavior, userScrollEnabled,
                (OverscrollEffect) overscrollEffect, content, composer, changed, 0, defaults);
    }
}
