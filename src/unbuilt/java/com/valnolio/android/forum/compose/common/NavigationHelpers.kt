/*
 * Turns UI items into activity launches: each topic-like item is reduced to a numeric tid and a
 * string fid for one TopicDetailActivity builder, categories open ListingActivity with an id extra
 * keyed by category type, and videos open a topic or an external viewer. Composable read checks
 * query HistoryTools and remember the answer until tid, fid or a caller-bumped version changes.
 */
package com.valnolio.android.forum.compose.common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.topiclist.ListingActivity
import com.valnolio.android.forum.activities.topiclist.tools.HistoryTools
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem
import com.valnolio.android.forum.bean.PopularTopicsItem
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.bean.TopicItem
import com.valnolio.android.forum.bean.Video

// ============================================================
// Topic items → TopicDetailActivity
// ============================================================

fun navigateToTopicDetail(context: Context, tid: Long, fid: String = "0", last: Boolean = false) {
    // Non-positive ids start nothing, so every overload below that falls back to 0L for a missing
    // or unparsable id ends here silently.
    if (tid <= 0) return
    val intent = Intent(context, TopicDetailActivity::class.java)
    intent.putExtra("tid", tid)
    intent.putExtra("fid", fid)
    intent.putExtra("defaultlast", last)
    context.startActivity(intent)
}

fun navigateToTopicDetail(context: Context, item: TopicItem?, last: Boolean = false) {
    val topic = item?.topic ?: return
    // A missing category gives fid "0", the same value as the base overload's default.
    val fid = topic.getCategory()?.getId() ?: "0"
    navigateToTopicDetail(context, topic.id, fid, last)
}

fun navigateToTopicDetail(context: Context, item: PopularTopicsHeadlineItem?, last: Boolean = false) {
    val topic = item?.topic ?: return
    val fid = topic.getCategory()?.getId() ?: "0"
    navigateToTopicDetail(context, topic.id, fid, last)
}

fun navigateToTopicDetail(context: Context, item: PopularTopicsItem?, last: Boolean = false) {
    if (item == null) return
    val fid = item.getCategory()?.getId() ?: "0"
    // An id such as "123" becomes 123L; null or text like "abc" becomes 0L, which the base
    // overload then ignores.
    val tid = try {
        item.getId()?.toLong() ?: 0L
    } catch (e: NumberFormatException) {
        0L
    }
    navigateToTopicDetail(context, tid, fid, last)
}

fun navigateToTopicDetail(context: Context, item: PopularTopicsTopicsItem?, last: Boolean = false) {
    if (item == null) return
    // Values on the nested topic win over those on the item itself, for both fid and tid.
    val fid = item.getTopic()?.getCategory()?.getId()
        ?: item.getCategory()?.getId()
        ?: "0"
    val tid = try {
        (item.getTopic()?.id ?: item.getId())?.toLong() ?: 0L
    } catch (e: NumberFormatException) {
        0L
    }
    navigateToTopicDetail(context, tid, fid, last)
}

fun navigateToTopicDetail(context: Context, item: PopularTopicsNewsItem?, last: Boolean = false) {
    val topic = item?.topic ?: return
    val fid = topic.getCategory()?.getId() ?: "0"
    navigateToTopicDetail(context, topic.id, fid, last)
}

// ============================================================
// Category → ListingActivity (by cid/fid/sid)
// ============================================================

fun navigateToCategoryList(context: Context, category: Category?) {
    if (category == null) return
    val intent = Intent(context, ListingActivity::class.java)
    when (category.getType()) {
        "category" -> intent.putExtra("cid", category.getId())
        "forum" -> intent.putExtra("fid", category.getId())
        "subcategory" -> intent.putExtra("sid", category.getId())
    }
    // A type other than the three listed adds no id extra, but ListingActivity is still started.
    context.startActivity(intent)
}

fun navigateToCategoryList(context: Context, category: Category?, position: Int) {
    if (category == null) return
    val intent = Intent(context, ListingActivity::class.java)
    // Same as the overload above, plus the tab position extra.
    intent.putExtra("tab_move_position", position)
    when (category.getType()) {
        "category" -> intent.putExtra("cid", category.getId())
        "forum" -> intent.putExtra("fid", category.getId())
        "subcategory" -> intent.putExtra("sid", category.getId())
    }
    context.startActivity(intent)
}

// ============================================================
// Video → TopicDetailActivity or ACTION_VIEW fallback
// ============================================================

fun navigateToVideo(context: Context, video: Video?) {
    if (video == null || video.getUrl().isNullOrEmpty()) return
    try {
        val intent: Intent
        // Both ids must be positive to open the topic in-app; otherwise the URL goes to whatever
        // app handles ACTION_VIEW.
        if (video.topicId > 0 && video.forumId > 0) {
            intent = Intent(context, TopicDetailActivity::class.java)
            // fid is converted to a String, the form the topic navigation above also passes.
            intent.putExtra("fid", video.forumId.toString())
            intent.putExtra("tid", video.topicId)
        } else {
            intent = Intent(Intent.ACTION_VIEW, Uri.parse(video.url))
        }
        context.startActivity(intent)
    } catch (e: Exception) {
        // Any exception from resolving or starting the activity, such as no app handling the URL,
        // shows a long toast instead of crashing.
        Toast.makeText(context, R.string.cannot_open_player, Toast.LENGTH_LONG).show()
        e.printStackTrace()
    }
}

// ============================================================
// Composables: read-state lookup
// ============================================================

/**
 * 判斷某篇文章是否已被使用者讀過（查 [HistoryTools]）。
 *
 * `historyVersion` 是 remember 的 key —— 改變它即可強制重新評估。
 */
@Composable
fun rememberIsTopicRead(tid: String?, fid: String?, historyVersion: Int = 0): Boolean {
    val context = LocalContext.current
    return remember(tid, fid, historyVersion) {
        // Null or empty ids count as unread without touching history.
        if (tid.isNullOrEmpty() || fid.isNullOrEmpty()) false
        else {
            val activity = context as? Activity
            // A context that is not an Activity also reads as unread; a stored history entry means
            // read.
            activity != null && HistoryTools.getHistory(activity, tid, fid) != null
        }
    }
}

@Composable
fun rememberIsTopicRead(item: PopularTopicsTopicsItem?, historyVersion: Int = 0): Boolean {
    // Picks ids in the same order as the PopularTopicsTopicsItem navigation overload, so the read
    // mark matches the topic that would open.
    val tid = item?.getTopic()?.id ?: item?.getId()
    val fid = item?.getTopic()?.getCategory()?.getId()
        ?: item?.getCategory()?.getId()
    return rememberIsTopicRead(tid, fid, historyVersion)
}
