package hosts;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Facade for the renamed Compose holder hosts.AlertDialogHost (the same material3 pulltorefresh
 * holder as dialogs.AlertDialogHost, not a dialog): show = PullToRefreshBox(isRefreshing,
 * onRefresh, modifier, state, contentAlignment, indicator, content), the callers' $changed/$default
 * ints passed through (through h1.k.b).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class AlertDialogHost {
    private AlertDialogHost() {}

    public static void show(boolean isRefreshing, Function0 onRefresh, Modifier modifier, PullToRefreshState state,
            Alignment contentAlignment, Function3 indicator, Function3 content, Composer composer, int changed, int defaults) {
        h1.k.b(isRefreshing, onRefresh, modifier, state, contentAlignment, indicator, content, composer, changed, defaults);
    }
}
