/*
 * Binds one favorite item into a FavoritesViewHolder: title, category name, an
 * author/time/view-count line, an optional cover, a reply count and a sticky or announcement
 * badge. The category label gets a CategoryClick. The row's click view and the cover share one
 * ContentClick built with last set to false. Nothing is bound unless the Activity, holder and item
 * are all non-null. The cover, reply and badge views are explicitly shown or hidden on each bind.
 */
package com.valnolio.android.forum.activities.favorites.viewcontroller

import android.app.Activity
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.favorites.click.CategoryClick
import com.valnolio.android.forum.activities.favorites.click.ContentClick
import com.valnolio.android.forum.activities.favorites.viewholder.FavoritesViewHolder
import com.valnolio.android.forum.bean.Photos
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.BasicTools
import com.valnolio.android.forum.common.UtilTools
import com.valnolio.android.forum.tools.Mobile01UiTools

class FavoritesViewController(
    private val ac: Activity?,
    private val holder: FavoritesViewHolder?
) {
    fun fillData(itemBean: PopularTopicsTopicsItem?) {
        if (ac == null) {
            return
        }
        if (holder == null) {
            return
        }
        if (itemBean == null) {
            return
        }

        // 類別
        val category = itemBean.category
        val title = itemBean.title
        Mobile01UiTools.setText(holder.title, title, false)

        val categoryName = category?.name
        Mobile01UiTools.setText(holder.category, categoryName, false)

        // 類別Click
        val categoryClick = CategoryClick(ac, itemBean, category)
        holder.category?.setOnClickListener(categoryClick)

        val description = description(itemBean)
        Mobile01UiTools.setText(holder.time, description, false)

        // 內容Click
        val contentClick = ContentClick(ac, itemBean, false)
        holder.click?.setOnClickListener(contentClick)

        // 照片
        val cover = getFirstPhoto(itemBean.photos)
        if (!TextUtils.isEmpty(cover)) {
            Mobile01UiTools.setImage(ac, holder.cover, cover, R.drawable.mobile01_image, 80, 80)
            holder.cover?.visibility = View.VISIBLE
            holder.cover?.setOnClickListener(contentClick)
        } else {
            // Hiding the view explicitly means a holder that showed a cover on an earlier bind
            // does not keep showing it.
            holder.cover?.visibility = View.GONE
        }

        initReplyCount(itemBean)
        initSticky(itemBean)
    }

    /**
     * Returns null when photos or its list is null or empty. The !! assumes UtilTools.isEmpty has
     * rejected a null list.
     */
    private fun getFirstPhoto(photos: Photos?): String? {
        if (photos == null) {
            return null
        }
        if (UtilTools.isEmpty(photos.items)) {
            return null
        }
        return photos.items!![0]
    }

    /**
     * 文章最底下的發文者
     */
    private fun description(itemBean: PopularTopicsTopicsItem?): String {
        // Builds a line of "username ‧ time", then a full-width space, then the view count. For
        // example, user "amy" with 2500 views gives "amy ‧ " plus the time, the space and
        // view_count_1000 filled with "2". An empty string is returned when the item or user is
        // missing, or when updatedAt is not positive.
        val result = StringBuffer()
        if (ac == null) {
            return result.toString()
        }
        if (itemBean == null) {
            return result.toString()
        }
        if (itemBean.user == null) {
            return result.toString()
        }
        if (itemBean.updatedAt <= 0) {
            return result.toString()
        }
        val user = itemBean.user!!
        if (!TextUtils.isEmpty(user.username)) {
            result.append(user.username).append(" ‧ ")
        }
        // 顯示時間
        val time = BasicTools.formatSampleTime(itemBean.updatedAt)
        result.append(time).append("　")

        // 顯示瀏覽人數
        val viewCount = itemBean.viewCount
        // Counts above 1000 are shown in thousands; for an integer count, 2500 gives "2". A count
        // of exactly 1000 uses view_count with "1000", and zero or negative adds nothing.
        if (viewCount > 1000) {
            val number = (viewCount / 1000).toString()
            val string = ac.getString(R.string.view_count_1000, number)
            result.append(string)
        } else if (viewCount > 0) {
            val string = ac.getString(R.string.view_count, viewCount.toString())
            result.append(string)
        }

        return result.toString()
    }

    private fun initReplyCount(itemBean: PopularTopicsTopicsItem?) {
        var replyCount = 0
        if (ac != null) {
            if (itemBean != null) {
                replyCount = itemBean.replyCount
            }
        }
        // The count text is written only when it is positive. The count and its hint are both
        // hidden otherwise, including when ac or itemBean is null.
        if (replyCount > 0) {
            holder?.response?.text = replyCount.toString()
        }
        val visibility = if (replyCount > 0) View.VISIBLE else View.GONE
        holder?.response?.visibility = visibility
        holder?.responseHint?.visibility = visibility
    }

    private fun initSticky(itemBean: PopularTopicsTopicsItem?) {
        if (ac == null) {
            holder?.sticky?.visibility = View.GONE
            return
        }
        if (holder?.sticky == null) {
            holder?.sticky?.visibility = View.GONE
            return
        }
        if (itemBean == null) {
            holder?.sticky?.visibility = View.GONE
            return
        }
        // The badge is hidden unless the item is sticky or an announcement.
        if (!itemBean.isSticky && !itemBean.isAnnouncement) {
            holder.sticky?.visibility = View.GONE
            return
        }
        holder.sticky?.visibility = View.VISIBLE
        // Sticky wins when an item is both, so only the sticky text, color and border are applied.
        if (itemBean.isSticky) {
            // 置頂
            holder.sticky?.setText(R.string.type_sticky)
            holder.sticky?.setTextColor(ContextCompat.getColor(ac, R.color.color_sticky))
            holder.sticky?.setBackgroundResource(R.drawable.textview_button_sticky_border)
            return
        }
        if (itemBean.isAnnouncement) {
            // 公告
            holder.sticky?.setText(R.string.type_announcement)
            holder.sticky?.setTextColor(ContextCompat.getColor(ac, R.color.color_announcement))
            holder.sticky?.setBackgroundResource(R.drawable.textview_button_announcement_border)
        }
    }
}
