package refresh;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose holder refresh.PullToRefresh: the same material3 pulltorefresh holder that other
 * files name refresh.PullRefresh (same package, same member and arity). pullToRefreshBox = PullToRefreshBox(isRefreshing,
 * onRefresh, modifier, state, contentAlignment, indicator, content), the callers' $changed/$default ints passed through.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class PullToRefresh {
    private PullToRefresh() {}

    public static void pullToRefreshBox(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        PullRefresh.pullToRefreshBox(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer,
                changed, defaults);
    }
}
