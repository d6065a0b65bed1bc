package i0;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.runtime.Composer;

/** Facade for the renamed Compose static holder i0.z_2: rememberLazyGridState with its defaults. */
public final class z_2 {
    private z_2() {
    }

    /** rememberLazyGridState() (first visible item 0, offset 0). */
    public static LazyGridState a(Composer composer) {
        return LazyGridStateKt.rememberLazyGridState(0, 0, composer, 0, 3);
    }
}
