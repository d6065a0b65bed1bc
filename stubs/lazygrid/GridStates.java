package lazygrid;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder lazygrid.GridStates (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: rememberLazyGridState.
 */
public final class GridStates {
    private GridStates() {
    }

    /** rememberLazyGridState() (first visible item 0, offset 0). */
    public static LazyGridState remember(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
