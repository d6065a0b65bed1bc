/*
 * Fills one history row from a topic and wires up its clicks. fillData writes the title, summary,
 * reply count, formatted creation time and category name into the holder, then installs two
 * listeners. A row click opens the topic, or a tour page when the topic has a positive tourId. A
 * click on the category label opens the matching listing. Each controller fills its holder at most
 * once.
 */
package com.valnolio.android.forum.activities.history.viewcontroller

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.history.viewholder.HistoryViewHolder
import com.valnolio.android.forum.activities.topiclist.ListingActivity
import com.valnolio.android.forum.activities.tour.TourActivity
import com.valnolio.android.forum.bean.Category
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.tools.Mobile01UiTools

import java.text.SimpleDateFormat

@SuppressLint("SimpleDateFormat")
class HistoryViewController(private val ac: Activity?,
                            private val holder: HistoryViewHolder?
) {
    private val format: SimpleDateFormat = BasicTools.getSimpleDateFormat(true)
    /**
     * Set on the first fillData call that passes the null checks. Later calls return at once, so
     * one controller serves one topic.
     */
    private var done = false

    fun fillData(topic: PopularTopicsTopicsItem?) {
        ac ?: return
        holder ?: return
        topic ?: return

        if (done)   return
        done = true

        Mobile01UiTools.setText(holder.title, topic.title, false)
        Mobile01UiTools.setText(holder.summary, topic.summary, false)
        Mobile01UiTools.setText(holder.response, topic.replyCount.toString(), false)

        // createdAt is treated as seconds. Multiplying by 1000 gives the milliseconds
        // SimpleDateFormat expects, so 1 becomes 1000.
        val milli = topic.createdAt * 1000
        val time = format.format(milli)
        Mobile01UiTools.setText(holder.time, time, false)

        // Without a category, the category label is left untouched.
        topic.category?.let {
            Mobile01UiTools.setText(holder.category, it.name, false)
        }

        holder.click.setOnClickListener(OnClick(topic))
        holder.category.setOnClickListener(OnCategoryClick(topic))
    }

    /**
     * Opens topic detail with the category id as fid and the topic id read as a Long, using 0L as
     * the getLong fallback.
     */
    private fun startTopic(topic: PopularTopicsTopicsItem, category: Category) {
        if (ac == null) return

        val intent = Intent(ac, TopicDetailActivity::class.java)
        intent.putExtra("fid", category.id)
        intent.putExtra("tid", UtilTools.getLong(topic.id, 0L))
        ac.startActivity(intent)
    }

    /**
     * Builds the tour link from the id and passes it to TourActivity under link_tour. A null id is
     * written into the link as the text null.
     */
    private fun startTour(id: String?) {
        if (ac == null) return

        val link = "https://forum-site.example/tourdetail.php?id=$id"
        val intent = Intent(ac, TourActivity::class.java)
        intent.putExtra("link_tour", link)
        ac.startActivity(intent)
    }

    /**
     * Needs a non-empty type and id. The type picks the extra key: category gives cid, forum gives
     * fid and subcategory gives sid. Any other type still starts ListingActivity, but with no id
     * extra.
     */
    private fun startForum(type: String?, id: String?) {
        if (ac == null)                 return
        if (TextUtils.isEmpty(type))    return
        if (TextUtils.isEmpty(id))      return

        val intent = Intent(ac, ListingActivity::class.java)
        when(type) {
            "category" -> intent.putExtra("cid", id)
            "forum" -> intent.putExtra("fid", id)
            "subcategory" -> intent.putExtra("sid", id)
        }

        ac.startActivity(intent)
    }

    /**
     * Row click. A topic without a category does nothing, even a tour topic, because the category
     * check comes first.
     */
    private inner class OnClick(private val topic: PopularTopicsTopicsItem): View.OnClickListener {
        private val category: Category? = topic.category
        override fun onClick(view: View?) {
            if (ac == null)         return
            if (category == null)   return

            // A tourId that getInt reads as above 0, such as "12", opens the tour. With the
            // fallback of 0, anything else opens the topic.
            if (UtilTools.getInt(topic.tourId, 0) > 0) {
                startTour(topic.tourId)
                return
            }

            startTopic(topic, category)
        }
    }

    /**
     * Category label click; it needs a category just as the row click does.
     */
    private inner class OnCategoryClick(private val topic: PopularTopicsTopicsItem): View.OnClickListener {
        private val category: Category? = topic.category
        override fun onClick(view: View?) {
            if (ac == null)         return
            if (category == null)   return

            // For tour topics, the label opens TourActivity with no link extra, instead of a forum
            // listing.
            if (UtilTools.getInt(topic.tourId, 0) > 0) {
                val intent = Intent(ac, TourActivity::class.java)
                ac.startActivity(intent)
                return
            }

            startForum(category.type, category.id)
        }
    }
}
