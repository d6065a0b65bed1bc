/*
 * Composable entry points that render a topic widget from a cache and a widget id. Branches 0 and
 * 1 render TopicWidgetUi, and branches 2 and above render LatestTopicWidgetUi. Branches 0 and 2
 * skip work when the changed flags say the inputs are unchanged, while 1 and the default always
 * recompose with updated flags.
 */
package widget;

import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache;
import com.valnolio.android.forum.widget.hot.HotTopicsWidget;
import com.valnolio.android.forum.widget.latest.LatestTopicsWidget;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import latest.LatestTopicWidgetUi;

import androidx.datastore.preferences.core.Preferences;

import runtime.ComposeStates;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class WidgetAction implements Function2 {
    /**
     * 0 and 1 select the hot-topics UI, and 2 and any higher value select the latest-topics UI.
     */
    public final int branch;
    public final TopicListWidgetCache cache;
    public final long widgetId;

    public WidgetAction(TopicListWidgetCache cache, long widgetId, int branch) {
        this.branch = branch;
        this.cache = cache;
        this.widgetId = widgetId;
    }

    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        long widgetId = this.widgetId;
        TopicListWidgetCache cache = this.cache;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.branch) {
            case 0: {
                int intValue = changed;
                Preferences.Key cacheKey = HotTopicsWidget.cacheKey;
                // The low two bits decide the case. For example, changed 2 gives parametersChanged
                // false and forceFlag 0, so shouldExecute may skip. Changed 3 gives true and 1.
                boolean parametersChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    TopicWidgetUi.content(cache, widgetId, composerImpl, 0);
                } else {
                    // When rendering is skipped, the current group is left as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // The incoming flags are only null-checked; content gets updateChangedFlags(1)
                // instead.
                changed.getClass();
                TopicWidgetUi.content(cache, widgetId, composer, ComposeStates.updateChangedFlags(1));
                return unit;
            case 2: {
                int intValue = changed;
                Preferences.Key cacheKey = LatestTopicsWidget.cacheKey;
                boolean parametersChanged = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(parametersChanged, forceFlag)) {
                    LatestTopicWidgetUi.content(cache, widgetId, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default:
                changed.getClass();
                LatestTopicWidgetUi.content(cache, widgetId, composer, ComposeStates.updateChangedFlags(1));
                return unit;
        }
    }

    /**
     * Stores the same three fields as the other constructor; the flags value is not kept.
     */
    public WidgetAction(TopicListWidgetCache cache, long widgetId, int flags, int branch) {
        this.branch = branch;
        this.cache = cache;
        this.widgetId = widgetId;
    }
}
