/*
 * Opens the detail screen for a tapped favorite. An item whose tour id reads as positive goes to
 * DetailActivity with that id as "content_id". Every other item goes to TopicDetailActivity with
 * topic, forum, title, favorite, reply and first-post extras. The last flag, fixed at
 * construction, adds "defaultlast". Both paths end with a fade transition, and a null Activity or
 * item ignores the click.
 */
package com.valnolio.android.forum.activities.favorites.click

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.tour.detail.DetailActivity
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.bean.TopicBean
import com.valnolio.android.forum.common.UtilTools

class ContentClick(
    private val ac: Activity?,
    private val item: PopularTopicsTopicsItem?,
    private val last: Boolean
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ac == null) {
            return
        }
        if (item == null) {
            return
        }
        val tourId = UtilTools.getLong(item.tourId, 0L)
        if (tourId <= 0) {
            startForum(item)
            return
        }
        startTour(item)
    }

    private fun startForum(item: TopicBean) {
        val intent = Intent(ac!!, TopicDetailActivity::class.java)
        // When last is false, the extra is left out entirely rather than sent as false.
        if (last) {
            intent.putExtra("defaultlast", true)
        }
        val category = item.category
        val topic = item.topic
        // The nested topic's category takes precedence; the item's own category is used only when
        // the topic or its category is null. "fid" is sent only for the type "forum".
        val category2 = topic?.category ?: category
        if (category2 != null && "forum" == category2.type) {
            intent.putExtra("fid", category2.id)
        }
        // The topic id comes from the nested topic when there is one, otherwise from the item. A
        // value that reads as 0 or less is left out, so no "tid" extra is sent.
        val tid = if (topic == null) {
            UtilTools.getLong(item.id, 0L)
        } else {
            UtilTools.getLong(topic.id, 0L)
        }
        if (tid > 0) {
            intent.putExtra("tid", tid)
        }
        if (!TextUtils.isEmpty(item.title)) {
            intent.putExtra("title", item.title)
        }
        if (item.isFavorite) {
            intent.putExtra("favorite", 1)
        }
        if (item.replyCount > 0) {
            intent.putExtra("reply", item.replyCount)
        }
        val posts = item.posts
        // Only the first post is used: its page is always sent, and its id is sent as "anchor"
        // when it is non-empty. The !! assumes that first element is not null.
        if (posts?.items != null && !UtilTools.isEmpty(posts.items)) {
            val post = posts.items[0]!!
            intent.putExtra("page", post.page)
            if (!TextUtils.isEmpty(post.id)) {
                intent.putExtra("anchor", post.id)
            }
        }
        ac.startActivity(intent)
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    private fun startTour(item: TopicBean) {
        val tid = UtilTools.getLong(item.tourId, 0L)
        val intent = Intent(ac!!, DetailActivity::class.java)
        // The "content_id" passed here is the tour id, not a topic id.
        intent.putExtra("content_id", tid)
        ac.startActivity(intent)
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }
}
