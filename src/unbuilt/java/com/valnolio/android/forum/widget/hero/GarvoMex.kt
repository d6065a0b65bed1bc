/*
 * Renders a Glance app widget from a JSON cache in shared preferences, reading cover bitmaps
 * before composing. provideGlance first updates the widget's preference state, then reads and
 * parses the cache, then loads a bitmap for each cached topic id. It passes the cache, the
 * bitmaps, the context and the repository to the composable content. Each of these stages catches
 * and logs its own exceptions, so a failed state update, an unreadable cache or a failed bitmap
 * load still ends in provideContent.
 */
package com.valnolio.android.forum.widget.hero

import app.compose2.m_2
import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.q_2
import androidx.glance.state.PreferencesGlanceStateDefinition as h_2
import app.ui.binding.ActivityBinding
import androidx.glance.GlanceId as g_2
import androidx.glance.appwidget.GlanceAppWidget as m0_2
import androidx.glance.appwidget.SizeMode.Exact as t1_2
import androidx.glance.appwidget.provideContent

class GarvoMex : m0_2() {

    companion object {
        @JvmField
        val cacheJsonKey = androidx.datastore.preferences.core.stringPreferencesKey("cache_json")
    }

    /**
     * Widget state is kept as Preferences, the same definition that updateAppWidgetState uses
     * below.
     */
    override val stateDefinition: h_2 = h_2

    /**
     * Exact mode composes content for each exact size at which the widget is shown.
     */
    override val sizeMode: t1_2 = t1_2

    fun b(): t1_2 = sizeMode

    fun c(): h_2 = stateDefinition

    override fun onCompositionError(
        context: Context,
        id: g_2,
        appWidgetId: Int,
        throwable: Throwable
    ) {
        android.util.Log.e("GarvoMex", "onCompositionError for appWidgetId=" + appWidgetId, throwable)
    }

    override suspend fun provideGlance(context: Context, id: g_2) {
        // All later work uses the application context, so the repository and the content hold no
        // shorter-lived context.
        val appContext = context.applicationContext
        try {
            try {
                // A failure here is logged and ignored, and rendering goes on with whatever state
                // already exists.
                androidx.glance.appwidget.state.updateAppWidgetState(appContext, h_2, id, q_2(appContext, null, 25) as suspend (androidx.datastore.preferences.core.Preferences) -> androidx.datastore.preferences.core.Preferences)
            } catch (e: Exception) {
                android.util.Log.e("GarvoMex", "ensureStateFromBackup failed (non-fatal)", e)
            }

            val imageLoader = GarvoMexRepository(appContext)

            val cache = try {
                // Missing JSON gives a null cache, and the content still receives that null.
                val json = imageLoader.prefs.getString("widget_cache", null)
                if (json != null) {
                    // A cache that cannot be parsed is treated as missing
                    try {
                        GarvoMexCache.getGson().fromJson(json, GarvoMexCache::class.java) as GarvoMexCache?
                    } catch (e: Exception) {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                android.util.Log.e("GarvoMex", "loadCache failed", e)
                null
            }

            // Pre-load all bitmap covers into memory
            val bitmaps = mutableMapOf<Long, Bitmap?>()
            if (cache != null) {
                try {
                    val topicList = cache.topics
                    if (topicList != null) {
                        for (topic in topicList) {
                            // Only non-null bitmaps are stored. An exception ends the loop but
                            // keeps bitmaps already loaded: with topics 1, 2 and 3 and a failure
                            // at 2, the map holds only topic 1.
                            val bitmap = imageLoader.loadWidgetBitmap(topic.id)
                            if (bitmap != null) {
                                bitmaps[topic.id] = bitmap
                            }
                        }
                    }
                } catch (e: Exception) {
                    android.util.Log.e("GarvoMex", "Bitmap preload failed", e)
                }
            }

            // The cache, which may be null, and the bitmap map are captured into the composable
            // content together with the context and the repository.
            provideContent(androidx.compose.runtime.internal.composableLambdaInstance(-186979682, true, m_2(cache, bitmaps, appContext, imageLoader, 15)) as @androidx.compose.runtime.Composable () -> Unit)
        } catch (e: Exception) {
            android.util.Log.e("GarvoMex", "provideGlance FAILED, pushing fallback layout", e)
            android.util.Log.e("GarvoMex", "provideGlance failed completely for glanceId=$id")
        }
    }
}
