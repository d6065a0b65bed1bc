package pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/**
 * Facade for the renamed Compose static holder pager.Pagers (members called across src/unbuilt). Hands on to the
 * real androidx.compose.foundation calls: rememberPagerState.
 */
public final class Pagers {
    private Pagers() {
    }

    /** rememberPagerState(initialPage, initialPageOffsetFraction = 0f (dropped by R8), pageCount); $changed/$default keep the real slots. */
    public static PagerState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed, defaults);
    }
}
