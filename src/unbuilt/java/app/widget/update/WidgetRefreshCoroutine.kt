/*
 * Refreshes home-screen topic widgets from WorkManager workers, and merges several state flows
 * into combined snapshots. Each worker extension fetches its topic list and stores the serialized
 * cache in its own SharedPreferences file. It then resolves the Glance ids of its placed widgets,
 * writes the cache into each widget's Glance state and asks the widget to redraw. refreshAllStates
 * launches one collector per flow and sends their indexed values through a shared channel. It
 * hands response a fresh array once every flow has supplied a value.
 */
package app.widget.update

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log

import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.ListenableWorker

import com.valnolio.android.forum.R
import com.valnolio.android.forum.widget.common.list.TopicListWidgetCache
import com.valnolio.android.forum.widget.hot.HotTopicsWidget
import com.valnolio.android.forum.widget.hot.HotTopicsWidgetReceiver
import com.valnolio.android.forum.widget.hot.HotTopicsWidgetWorker
import com.valnolio.android.forum.widget.latest.LatestTopicsWidget
import com.valnolio.android.forum.widget.latest.LatestTopicsWidgetReceiver
import com.valnolio.android.forum.widget.latest.LatestTopicsWidgetWorker

import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@Suppress("UNCHECKED_CAST")
internal suspend fun <T, R> FlowCollector<R>.refreshAllStates(
    states: Array<out Flow<T>>,
    arrayFactory: () -> Array<T?>,
    response: suspend FlowCollector<R>.(Array<T>) -> Unit
): Unit = coroutineScope {
    val size = states.size
    // With no flows there is nothing to combine, so it returns without ever calling response.
    if (size == 0) return@coroutineScope
    val results = arrayOfNulls<Any?>(size)
    // Every slot starts as NO_VALUE, so a real null from a flow can be told apart from a flow that
    // has not emitted yet.
    results.fill(NO_VALUE, 0, size)
    // The buffer holds up to size pending values before a sender suspends.
    val channel = Channel<IndexedValue<Any?>>(size)
    val runningCount = AtomicInteger(size)
    for (index in 0 until size) {
        launch { onStateFlow(states, index, runningCount, channel) }
    }
    val completed = ByteArray(size)
    // updateCount numbers the drain rounds, and completed[i] records the last round in which flow
    // i delivered, so completed never needs clearing between rounds.
    var updateCount: Byte = 0
    var remaining = size
    while (true) {
        ++updateCount
        // The outer loop ends only when the channel yields no value, which means it is closed or
        // failed.
        var emit = channel.receiveCatching().getOrNull() ?: break
        // Drain the values already queued in this round; a second value from the same flow ends the round
        while (true) {
            val index = emit.index
            val previous = results[index]
            results[index] = emit.value
            if (previous === NO_VALUE) {
                remaining--
            }
            // The value is stored before this check, so a repeat keeps the newer value. Example
            // with two flows: round 1 takes (0,a) and sets completed[0]=1. tryReceive then gets
            // (0,a2), a2 replaces a, and the round ends with remaining still 1, so nothing is
            // emitted.
            if (completed[index] == updateCount) break
            completed[index] = updateCount
            emit = channel.tryReceive().getOrNull() ?: break
        }
        // Emit only once every flow has produced at least one value
        if (remaining == 0) {
            // A new array is built on each emission, so response can keep the snapshot while
            // results goes on changing.
            val snapshot = arrayFactory()
            (results as Array<T?>).copyInto(snapshot)
            response(snapshot as Array<T>)
        }
    }
}

suspend fun LatestTopicsWidgetWorker.refreshLatestTopicsWidgets(): ListenableWorker.Result {
    try {
        val context = applicationContext
        // A null fetch reports failure, which WorkManager does not retry.
        val topics = fetchLatestTopics(context) ?: return ListenableWorker.Result.failure()
        val cache = TopicListWidgetCache(context.getString(R.string.latest_topics_widget_name), topics)
        // commit writes synchronously, so the cache is stored before any widget is touched.
        context.getSharedPreferences("latest_topics_widget_prefs", Context.MODE_PRIVATE).edit()
            .putString("widget_cache", cache.serialize()).commit()
        // The same cache is serialized again for Glance state, under the key widget_cache in each
        // widget's preferences.
        val updateCache = cache.serialize()
        val refreshAction = GlanceAppWidgetManager(context)
        val widget = LatestTopicsWidget()
        val glanceIds = refreshAction.getGlanceIds(LatestTopicsWidget::class.java).toMutableList()
        // Fall back to the platform widget ids when Glance knows none yet
        if (glanceIds.isEmpty()) {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, LatestTopicsWidgetReceiver::class.java))
            for (appWidgetId in appWidgetIds) {
                try {
                    glanceIds.add(refreshAction.getGlanceIdBy(appWidgetId))
                } catch (e: Exception) {
                    Log.e("LatestTopicsWidget", "convert appWidgetId failed: $appWidgetId", e)
                }
            }
        }
        // The success time is stored with apply, asynchronously, before the widget loop runs.
        context.getSharedPreferences("latest_topics_widget_prefs", Context.MODE_PRIVATE).edit()
            .putLong("last_success_time", System.currentTimeMillis()).apply()
        for (glanceId in glanceIds) {
            // State is written before update, so the redraw reads the new cache.
            updateAppWidgetState(context, glanceId) { prefs ->
                prefs[stringPreferencesKey("widget_cache")] = updateCache
            }
            widget.update(context, glanceId)
        }
        return ListenableWorker.Result.success()
    } catch (e: Exception) {
        Log.e("LatestTopicsWidget", "doWork failed", e)
        return ListenableWorker.Result.failure()
    }
}

/**
 * Follows the same steps as the latest-topics refresh, using the hot-topics fetch, name string,
 * preference file and widget classes.
 */
suspend fun HotTopicsWidgetWorker.refreshHotTopicsWidgets(): ListenableWorker.Result {
    try {
        val context = applicationContext
        val topics = fetchHotTopics(context) ?: return ListenableWorker.Result.failure()
        val cache = TopicListWidgetCache(context.getString(R.string.hot_topics_widget_name), topics)
        context.getSharedPreferences("hot_topics_widget_prefs", Context.MODE_PRIVATE).edit()
            .putString("widget_cache", cache.serialize()).commit()
        val updateCache = cache.serialize()
        val refresh = GlanceAppWidgetManager(context)
        val widget = HotTopicsWidget()
        val glanceIds = refresh.getGlanceIds(HotTopicsWidget::class.java).toMutableList()
        // Fall back to the platform widget ids when Glance knows none yet
        if (glanceIds.isEmpty()) {
            val appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(ComponentName(context, HotTopicsWidgetReceiver::class.java))
            for (appWidgetId in appWidgetIds) {
                try {
                    glanceIds.add(refresh.getGlanceIdBy(appWidgetId))
                } catch (e: Exception) {
                    Log.e("HotTopicsWidget", "convert appWidgetId failed: $appWidgetId", e)
                }
            }
        }
        context.getSharedPreferences("hot_topics_widget_prefs", Context.MODE_PRIVATE).edit()
            .putLong("last_success_time", System.currentTimeMillis()).apply()
        for (glanceId in glanceIds) {
            updateAppWidgetState(context, glanceId) { prefs ->
                prefs[stringPreferencesKey("widget_cache")] = updateCache
            }
            widget.update(context, glanceId)
        }
        return ListenableWorker.Result.success()
    } catch (e: Exception) {
        Log.e("HotTopicsWidget", "doWork failed", e)
        return ListenableWorker.Result.failure()
    }
}
