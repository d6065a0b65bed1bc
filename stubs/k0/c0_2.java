package k0;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.foundation.pager.PagerStateKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

/** Facade for the renamed Compose static holder k0.c0_2 (pager state helpers of PagerStateKt). */
public final class c0_2 {
    private c0_2() {
    }

    /** PagerStateKt.DefaultPositionThreshold (a Dp, as float). */
    public static final float a = PagerStateKt.getDefaultPositionThreshold();

    /**
     * rememberPagerState(initialPage, initialPageOffsetFraction, pageCount); R8 dropped the fraction
     * (always its default 0f). The callers' $changed/$default ints keep the real slots.
     */
    public static PagerState b(int initialPage, Function0 pageCount, Composer composer, int changed, int defaults) {
        // The offset fraction is fixed at 0f; rememberPagerState accepts any.
        return PagerStateKt.rememberPagerState(initialPage, 0f, pageCount, composer, changed, defaults);
    }
}
