/*
 * Fetches hot or latest forum topics for widgets and turns them into widget items. Both public
 * loaders call loadTopics, which builds the request params, picks the endpoint by the loadLatest
 * flag, parses the JSON into ForumTopics, maps each item and keeps the first maxCount.
 */
package com.valnolio.android.forum.widget.common.list

import android.content.Context
import com.valnolio.android.forum.bean.ForumTopics
import com.valnolio.android.forum.gson.M01GSON
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.RxToolsV6
import com.valnolio.android.forum.tools.authenticator.AccountTools

internal object TopicListWidgetDataSource {

    fun loadHotTopics(context: Context, maxCount: Int): List<TopicListWidgetItem>? {
        return loadTopics(context, maxCount, loadLatest = false)
    }

    fun loadLatestTopics(context: Context, maxCount: Int): List<TopicListWidgetItem>? {
        return loadTopics(context, maxCount, loadLatest = true)
    }

    private fun loadTopics(context: Context, maxCount: Int, loadLatest: Boolean): List<TopicListWidgetItem>? {
        return try {
            val params = RetrofitToolsV6.getParams(context).apply {
                if (loadLatest) {
                    // Only the latest-topics request sends page 1; both requests send the matching
                    // all-topics preference as a boolean string.
                    put("p", "1")
                    put("all", AccountTools.isTopicAllRecent(context).toString())
                } else {
                    put("all", AccountTools.isTopicAllHot(context).toString())
                }
            }
            val token = AccountTools.getToken(context)
            val service = RxToolsV6.getForumServiceV6(context)
            val observable = if (loadLatest) {
                service.getNewTopics(token, params)
            } else {
                service.getHotTopics(token, params)
            }
            // A null JSON payload returns null, which callers can tell apart from an empty list.
            val data = RxToolsV6.getJson(context, observable) ?: return null
            // Missing levels in the parsed tree give an empty list, and items the mapper rejects
            // are dropped before take, so up to maxCount valid items come back.
            M01GSON.getGson().fromJson(data, ForumTopics::class.java)
                ?.response
                ?.topics
                ?.items
                .orEmpty()
                .mapNotNull { TopicListWidgetMapper.fromPopularTopic(it as com.valnolio.android.forum.bean.PopularTopicsTopicsItem) }
                .take(maxCount)
        } catch (_: Exception) {
            // Any exception from building params, the request, parsing or mapping also yields
            // null.
            null
        }
    }
}
