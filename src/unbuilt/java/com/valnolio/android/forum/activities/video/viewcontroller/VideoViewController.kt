/*
 * Fills one list row with a video's cover, title, relative time and view count. A tap on the row
 * opens either the in-app topic screen or an outside viewer for the video URL. fillData binds the
 * row once and installs an OnClick that holds the item. The topic and forum ids decide both
 * whether the button is shown and where a click leads.
 */
package com.valnolio.android.forum.activities.video.viewcontroller

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.format.DateUtils
import android.view.View
import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.video.viewholder.VideoViewHolder
import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.tools.Mobile01UiTools

class VideoViewController(private val ac: Activity?, private val holder: VideoViewHolder?) {
    private var done = false

    fun fillData(item: Video?) {
        if (ac == null || holder == null || item == null) {
            return
        }
        // This guard means a controller binds only its first item, so a holder shown with another
        // video needs a new controller.
        if (done) {
            return
        }
        done = true

        Mobile01UiTools.setCover(ac, holder.cover, item.cover, 240)
        Mobile01UiTools.setText(holder.title, item.title)

        if (item.updated > 0) {
            // updated is in seconds, so it is scaled to milliseconds. For example, a video updated
            // 90 seconds ago shows as about "1 minute ago".
            val time = DateUtils.getRelativeTimeSpanString(item.updated * 1000, System.currentTimeMillis(), DateUtils.SECOND_IN_MILLIS)
            Mobile01UiTools.setText(holder.time, time.toString())
        } else {
            Mobile01UiTools.setText(holder.time, "")
        }

        // A count of zero or less clears the text instead of showing zero views.
        if (item.count > 0) {
            val views = ac.getString(R.string.feed_views, item.count.toString())
            Mobile01UiTools.setText(holder.views, views)
        } else {
            Mobile01UiTools.setText(holder.views, "")
        }

        // When both ids are positive the row links to a forum topic and the button is hidden;
        // otherwise the button is shown.
        if (item.topicId > 0 && item.forumId > 0) {
            if (holder.button != null) {
                holder.button!!.visibility = View.GONE
            }
        } else {
            if (holder.button != null) {
                holder.button!!.visibility = View.VISIBLE
            }
        }

        if (holder.click != null) {
            holder.click!!.setOnClickListener(OnClick(item))
        }
    }

    private inner class OnClick(private val item: Video?) : View.OnClickListener {
        override fun onClick(v: View) {
            if (ac == null || item == null) {
                return
            }

            var intent: Intent
            // Uses the same rule as the button. With both ids positive, TopicDetailActivity opens
            // with fid as a string; otherwise the url is opened with ACTION_VIEW by whichever app
            // handles it.
            if (item.topicId > 0 && item.forumId > 0) {
                intent = Intent(ac, TopicDetailActivity::class.java)
                intent.putExtra("fid", item.forumId.toString())
                intent.putExtra("tid", item.topicId)
            } else {
                intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.url))
            }
            ac.startActivity(intent)
        }
    }

}
