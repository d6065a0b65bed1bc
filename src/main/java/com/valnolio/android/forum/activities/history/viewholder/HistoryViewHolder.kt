/*
 * Holds the views of one forum listing row in the history list and scales their text from the
 * user's font setting when the holder is built. newInstance inflates the row binding from the
 * activity and returns null when there is no activity. The init block then derives each text size
 * from KeepParamTools.font, and the row's side padding from KeepParamTools.tabletPadding.
 */
package com.valnolio.android.forum.activities.history.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.databinding.ForumListingItemBinding
import com.valnolio.android.forum.tools.KeepParamTools

import kotlin.math.min

class HistoryViewHolder(ac: Activity, binding: ForumListingItemBinding):
    RecyclerView.ViewHolder(binding.root) {
    val sticky: TextView = binding.sticky
    val title: TextView = binding.title
    val summary: TextView = binding.summary
    val category: TextView = binding.category
    val time: TextView = binding.time
    val responseHint: TextView = binding.responseHint
    val response: TextView = binding.response
    val content: LinearLayout = binding.content
    val cover: ImageView = binding.cover
    val click: ConstraintLayout = binding.click

    companion object {
        fun newInstance(ac: Activity?, parent: ViewGroup): HistoryViewHolder? {
            ac ?: return null

            val inflater = LayoutInflater.from(ac)
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = ForumListingItemBinding
                .inflate(inflater, parent, false)

            return HistoryViewHolder(ac, binding)
        }
    }

    init {
        val font = KeepParamTools.font(ac)
        // Sizes step down from the font value. With font 20, the title is 18, the summary 16,
        // tinySize min(16, 16) = 16, time 15 and the reply labels 14. With font 24, the summary is
        // 20 but tinySize stays capped at 16.
        val bodySize = font - 4
        val tinySize = min(bodySize, 16)
        val padding: Int = KeepParamTools.tabletPadding(ac)

        // Side padding adapts to the device; the top padding is a fixed 20 pixels.
        content.setPadding(padding, 20, padding, 0)

        title.textSize = (font - 2).toFloat()
        summary.textSize = bodySize.toFloat()
        sticky.textSize = tinySize.toFloat()
        category.textSize = tinySize.toFloat()
        time.textSize = (tinySize - 1).toFloat()
        response.textSize = (tinySize - 2).toFloat()
        responseHint.textSize = (tinySize - 2).toFloat()
    }
}
