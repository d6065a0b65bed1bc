package lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose static holder lazy.LazyListStates (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: rememberLazyListState, rememberPagerState.
 */
public final class LazyListStates {
    private LazyListStates() {
    }

    /** rememberLazyListState() (first visible item 0, offset 0). */
    public static LazyListState remember(Composer composer) {
        return LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
    }
    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0f (dropped by R8), pageCount); $changed/$default keep the real slots. */
    public static PagerState rememberState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed, defaults);
    }
}
