/*
 * Refreshes the hero widgets: it loads topics for the current month through the worker, falls back
 * to the previous month, keeps up to eight, downloads their images on the IO dispatcher, and saves
 * the result as a JSON cache in shared preferences. Image cleanup runs next, keyed by the kept
 * topic ids. The same JSON is then written into each Glance widget's state, and provideGlance is
 * called for each one. Any exception is logged and still ends in success.
 */
package app.garvomex.ui

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.work.ListenableWorker.Result
import com.valnolio.android.forum.widget.hero.GarvoMex
import com.valnolio.android.forum.widget.hero.GarvoMexCache
import com.valnolio.android.forum.widget.hero.GarvoMexReceiver
import com.valnolio.android.forum.widget.hero.GarvoMexTopic
import com.valnolio.android.forum.widget.hero.GarvoMexWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

/**
 * Loads this month's topics (or last month's when empty), stores their images and cache,
 * and pushes the cache into the state of every hero widget.
 */
internal class GarvoMexRefresh(
    private val worker: GarvoMexWorker
) {

    suspend fun run(): Result {
        return try {
            val calendar = Calendar.getInstance()
            var year = calendar.get(Calendar.YEAR)
            // Calendar.MONTH counts from zero, so March reads as 2 and becomes 3 here.
            var month = calendar.get(Calendar.MONTH) + 1

            var recentTopics = worker.loadTopics(year, month)
            var dateKey = worker.buildDateKey(year, month)

            if (recentTopics.isNullOrEmpty()) {
                // Going back one month from January moves into December of the year before, so
                // year is read again and not just month.
                calendar.add(Calendar.MONTH, -1)
                year = calendar.get(Calendar.YEAR)
                month = calendar.get(Calendar.MONTH) + 1
                recentTopics = worker.loadTopics(year, month)
                dateKey = worker.buildDateKey(year, month)
            }

            if (recentTopics.isNullOrEmpty()) {
                // When both months are empty, the stored cache, the images and the widget state
                // are left as they were.
                return Result.success()
            }

            // At most eight topics are kept, and a shorter list passes through unchanged.
            val topics = recentTopics.take(8)
                .map {
                    // The first photo's medium URL is used, or its original URL if medium is null.
                    // imageUrl is null when there are no photos.
                    val imageUrl = (it.photos?.items as List<com.valnolio.android.forum.bean.NewPhoto>?)?.firstOrNull()?.let { ph -> ph.medium ?: ph.original }
                    GarvoMexTopic(
                        it.id,
                        it.title.orEmpty(),
                        imageUrl
                    )
                }

            topics.forEach {
                it.imageUrl?.let { url ->
                    withContext(Dispatchers.IO) {
                        // Downloads run one after another, and each image is keyed by its topic
                        // id.
                        worker.imageLoader.downloadImage(url, it.id)
                    }
                }
            }

            val cache = GarvoMexCache(dateKey, topics)
            val cacheForPrefs = cache.toJson()

            // 使用 SharedPreferences 的 commit() 同步寫入
            worker.imageLoader.prefs.edit().putString("widget_cache", cacheForPrefs).commit()

            // 清理圖片 - 傳遞所有 topic id
            val topicIdList = topics.map { it.id }
            // Runs only after the cache has been committed, passing the ids that are still listed.
            worker.imageLoader.cleanupOldImages(keepTopicIds = topicIdList)

            // 直接更新Glance Widget狀態，確保持久化
            val cacheJson = cache.toJson()
            val glanceManager = GlanceAppWidgetManager(worker.applicationContext)
            val garvoMex = GarvoMex()
            val glanceIds = glanceManager.getGlanceIds(GarvoMex::class.java)

            // The list is copied into a mutable list so that the ids found by the fallback below
            // can be added.
            val glanceIdList = glanceIds.toMutableList()
            // When getGlanceIds returns nothing, the receiver's appWidgetIds are converted to
            // Glance ids one at a time. Any id that fails to convert is logged and skipped.
            if (glanceIdList.isEmpty()) {
                val manager = AppWidgetManager.getInstance(worker.applicationContext)
                val appWidgetIds = manager.getAppWidgetIds(
                    ComponentName(worker.applicationContext, GarvoMexReceiver::class.java)
                )
                Log.w("GarvoMex", "getGlanceIds() empty, fallback to ${appWidgetIds.size} appWidgetIds")
                for (id in appWidgetIds) {
                    try {
                        val gid = glanceManager.getGlanceIdBy(id)
                        glanceIdList.add(gid)
                    } catch (e: Exception) {
                        Log.e("GarvoMex", "Failed to convert appWidgetId=$id", e)
                    }
                }
            }

            // 記錄最後成功時間
            worker.applicationContext.getSharedPreferences("hero_widget_prefs", Context.MODE_PRIVATE)
                .edit()
                .putLong("last_success_time", System.currentTimeMillis())
                .apply()

            // 對每個widget確保狀態包含資料
            glanceIdList.forEach { widgetId ->
                updateAppWidgetState(
                    worker.applicationContext,
                    widgetId
                ) { state ->
                    state[stringPreferencesKey("widget_cache")] = cacheJson
                }
                // 觸發UI更新
                garvoMex.provideGlance(worker.applicationContext, widgetId)
            }

            Result.success()
        } catch (e: Exception) {
            Log.e("GarvoMex", "Worker doWork failed", e)
            // Failures also return success, so WorkManager does not retry this run.
            Result.success()
        }
    }
}
