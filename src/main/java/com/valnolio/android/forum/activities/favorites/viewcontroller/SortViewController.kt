/*
 * Shows the current favorites sort order as text on the holder's subtitle and attaches one
 * SortClick to both the subtitle and its icon. fillData does nothing when the Activity or the
 * holder is null.
 */
package com.valnolio.android.forum.activities.favorites.viewcontroller

import android.app.Activity

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.favorites.click.SortClick
import com.valnolio.android.forum.activities.favorites.viewholder.SortViewHolder
import com.valnolio.android.forum.tools.KeepParamTools
import com.valnolio.android.forum.tools.UtilTextDoUI

class SortViewController(
    private val ac: Activity?,
    private val holder: SortViewHolder?,
    private val doUI: UtilTextDoUI?
) {
    fun fillData() {
        if (ac == null) {
            return
        }
        if (holder == null) {
            return
        }
        // 排序方式顯示文字
        val sortBy = KeepParamTools.favoriteSortBy(ac)
        // Only "pt" and "at" get their own labels. Any other value, including "rt" or an unset
        // key, shows the reply-time label, so reply time is the displayed default.
        when (sortBy) {
            "pt" -> {
                holder.subtitle?.setText(R.string.favorites_sort_topictime)
            }
            "at" -> {
                holder.subtitle?.setText(R.string.favorites_sort_addtime)
            }
            else -> {
                holder.subtitle?.setText(R.string.favorites_sort_replytime)
            }
        }
        // 設定排序
        val sortClick = SortClick(ac, doUI)
        holder.subtitle?.setOnClickListener(sortClick)
        holder.subtitleIcon?.setOnClickListener(sortClick)
    }
}
