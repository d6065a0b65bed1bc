package h0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/** Facade for the renamed Compose static holder h0.v_2: rememberLazyListState with its defaults. */
public final class v_2 {
    private v_2() {
    }

    /** rememberLazyListState() (first visible item 0, offset 0). */
    public static LazyListState a(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
