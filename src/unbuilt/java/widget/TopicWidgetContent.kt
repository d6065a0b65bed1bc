/*
 * Renders a topic list widget. Mode 0 uses the hot topics widget's state key and preferences, and
 * any other mode uses the latest topics ones. The passed cache is used when the Glance state has
 * no entry or decoding returns null. The last success time defaults to 0.
 */
package widget

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.datastore.preferences.core.Preferences
import androidx.glance.currentState
import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache
import com.valnolio.android.forum.widget.hot.HotTopicsWidget
import com.valnolio.android.forum.widget.latest.LatestTopicsWidget
import theme.provideThemeContent

@Composable
fun TopicWidgetContent(mode: Int, cache: TopicListWidgetCache, context: Context) {
    val primaryLoad = mode == 0
    val effectiveCache: TopicListWidgetCache
    val lastSuccessMs: Long
    if (primaryLoad) {
        effectiveCache = currentState<Preferences>()[HotTopicsWidget.cacheKey]?.let { TopicListWidgetCache.decode(it) ?: cache } ?: cache
        lastSuccessMs = context.getSharedPreferences("hot_topics_widget_prefs", Context.MODE_PRIVATE).getLong("last_success_time", 0L)
    } else {
        effectiveCache = currentState<Preferences>()[LatestTopicsWidget.cacheKey]?.let { TopicListWidgetCache.decode(it) ?: cache } ?: cache
        lastSuccessMs = context.getSharedPreferences("latest_topics_widget_prefs", Context.MODE_PRIVATE).getLong("last_success_time", 0L)
    }
    provideThemeContent(null) {
        OfflineWebView(
            cache = effectiveCache,
            lastSuccessMs = lastSuccessMs,
            mode = if (primaryLoad) 0 else 2
        )
    }
}
