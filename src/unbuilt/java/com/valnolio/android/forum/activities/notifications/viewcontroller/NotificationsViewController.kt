/*
 * Fills one notification row and handles its click. fillData sets the title, a formatted time and
 * the cover image, then attaches an OnClick to the holder's click view. A click on an unread item
 * posts the read state. DoUI marks the item read on a 200 code and passes it to the adapter's
 * updateUI, which replaces the row and rebinds it. Separately, the click opens a member, topic or
 * message screen depending on the item's type.
 */
package com.valnolio.android.forum.activities.notifications.viewcontroller

import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.valnolio.android.forum.activities.content.TopicDetailActivity
import com.valnolio.android.forum.activities.member.MemberActivity
import com.valnolio.android.forum.activities.messages.MessagesListActivity
import com.valnolio.android.forum.activities.notifications.viewholder.NotificationsViewHolder
import com.valnolio.android.forum.bean.DefaultBean
import com.valnolio.android.forum.bean.NotificationItem
import com.valnolio.android.forum.bean.NotificationTarget
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6
import com.valnolio.android.forum.retrofitV6.api.NotificationsPostAPIV6
import com.valnolio.android.forum.tools.Mobile01UiTools
import com.valnolio.android.forum.tools.UtilDefaultUI

import io.reactivex.rxjava3.observers.DisposableObserver

import java.text.SimpleDateFormat

class NotificationsViewController(private val ac: FragmentActivity?, private val holder: NotificationsViewHolder?, private val updateUI: DisposableObserver<NotificationItem>?) {

    /**
     * The formatter is created once per controller, which means once per bind, because the adapter
     * makes a new controller for each bind.
     */
    private val format: SimpleDateFormat = BasicTools.getSimpleDateFormat(true)
    /**
     * Makes fillData fill the row at most once per controller instance.
     */
    private var done = false

    fun fillData(item: NotificationItem?) {
        // Returns without changes if any input is null or the row was already filled.
        if (ac == null || holder == null || item == null || done) return
        done = true
        val text = item.text
        // The third argument is true only for unread items.
        Mobile01UiTools.setText(holder.title, text, !item.isReaded)
        // createdAt is treated as seconds and converted to Long before the multiplication, so the
        // milliseconds are computed in 64 bits; for example, 90 becomes 90000.
        val time = item.createdAt.toLong() * 1000
        Mobile01UiTools.setText(holder.hint, format.format(time), false)

        val image = item.image
        Mobile01UiTools.setCover(ac, holder.cover, image, 60)

        // Without a click view, the row is shown but cannot be tapped.
        if (holder.click != null) {
            val click = OnClick(item)
            holder.click!!.setOnClickListener(click)
        }
    }

    private inner class OnClick(private val item: NotificationItem?) : View.OnClickListener {

        override fun onClick(view: View) {
            val ac = ac ?: return
            val item = this.item ?: return

            // The read post is only sent, not awaited, so the screen below opens without waiting
            // for it.
            if (!item.isReaded) {
                val api = NotificationsPostAPIV6(ac)
                api.postReaded(item.ids, DoUI(item))
            }

            val target = item.target
            val type = item.type
            // The read post has already gone out even when nothing is opened here.
            if (target == null || TextUtils.isEmpty(type)) return

            var it: Intent? = null
            // "message" opens the message list with no extras. "post" opens nothing if
            // getPostIntent returns null, and any other type also opens nothing.
            when (type) {
                "post" -> it = getPostIntent(target)
                "user" -> {
                    it = Intent(ac, MemberActivity::class.java)
                    // The member screen receives the target's id under "uid".
                    it!!.putExtra("uid", target.id)
                }
                "message" -> it = Intent(ac, MessagesListActivity::class.java)

            }

            if (it != null) ac.startActivity(it)
        }

        private fun getPostIntent(target: NotificationTarget?): Intent? {
            var intent: Intent? = null
            val category = target?.category
            // All four checks must pass. For example, a forum category with topicId 0 gives null,
            // so no screen opens.
            if (category != null && "forum" == category.type && !TextUtils.isEmpty(category.id) && target!!.topicId > 0) {
                intent = Intent(ac!!, TopicDetailActivity::class.java)
                intent.putExtra("fid", category.id)
                intent.putExtra("tid", target.topicId)
                intent.putExtra("page", target.page)
                // The anchor is sent as the string form of the target id, while tid and page are
                // passed as they are.
                intent.putExtra("anchor", target.id.toString())
            }
            return intent
        }
    }

    private inner class DoUI(private val item: NotificationItem?) : UtilDefaultUI() {
        override fun onNext(metaBean: DefaultBean?) {
            val ac = ac
            val updateUI = updateUI
            // Without the activity, the item or the updateUI callback, neither the read state nor
            // the inbox is updated.
            if (ac == null || item == null || updateUI == null) return
            // On 200, this item object is the one held in the adapter's list, so marking it read
            // and passing it on redraws the row as read.
            if (RetrofitToolsV6.getCheckCode(metaBean) == 200) {
                item.isReaded = true
                updateUI.onNext(item)
            }
            // The inbox update runs whatever code the response carried.
            RetrofitToolsV6.updateMessageInbox(ac, metaBean)
        }
    }
}
