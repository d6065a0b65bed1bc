/*
 * Persists one topic-list widget cache as a JSON string under cacheKey, in a private
 * SharedPreferences file named by prefsName.
 */
package com.valnolio.android.forum.widget.common.list

import android.content.Context
import android.content.SharedPreferences

internal class TopicListWidgetRepository(
    context: Context,
    prefsName: String,
    private val cacheKey: String
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)

    fun saveCache(cache: TopicListWidgetCache) {
        // commit writes synchronously, so the cache is stored when saveCache returns, whereas
        // clearCache's apply finishes in the background.
        prefs.edit().putString(cacheKey, cache.toJson()).commit()
    }

    fun loadCache(): TopicListWidgetCache? {
        val raw = prefs.getString(cacheKey, null) ?: return null
        return TopicListWidgetCache.Companion.fromJson(raw)
    }

    fun clearCache() {
        prefs.edit().remove(cacheKey).apply()
    }
}
