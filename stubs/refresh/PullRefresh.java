package refresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose holder refresh.PullRefresh (material3 pulltorefresh, not a dialog): pullToRefreshBox box =
 * PullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content), the callers'
 * $changed/$default ints passed through (as h1.k.b).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PullRefresh {
    private PullRefresh() {}

    public static void pullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        h1.k.b(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, defaults);
    }

    public static void box(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        h1.k.b(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, defaults);
    }
}
