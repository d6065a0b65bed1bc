package h0;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * Facade for the renamed Compose static holder h0.PagerStateHolder (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: rememberLazyListState.
 */
public final class PagerStateHolder {
    private PagerStateHolder() {
    }

    /** rememberLazyListState() (first visible item 0, offset 0). */
    public static LazyListState rememberPagerHolder(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
}
