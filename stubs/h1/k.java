package h1;

import androidx.compose.material3.pulltorefresh.PullToRefreshKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed compose holder h1.k (material3 pulltorefresh): b = PullToRefreshBox(isRefreshing,
 * onRefresh, modifier, state, contentAlignment, indicator, content) with the callers' $changed/$default ints
 * passed through; d = rememberPullToRefreshState() (R8 dropped its $changed int, always 0).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class k {
    private k() {}

    public static void b(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed,
            int defaults) {
        PullToRefreshKt.PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator,
                content, composer, changed, defaults);
    }

    public static PullToRefreshState d(Composer composer) {
        return PullToRefreshKt.rememberPullToRefreshState(composer, 0);
    }
}
