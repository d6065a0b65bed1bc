/*
 * Holds the views of one favorites listing row and sizes their text from the user's font setting
 * once, when the holder is built. The companion factory returns null without an activity.
 * Otherwise it picks the night or light layout, inflates it and passes the view to the
 * constructor, whose init block sets padding and text sizes.
 */
package com.valnolio.android.forum.activities.favorites.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.tools.KeepParamTools

/**
 * Every view field is nullable and found once by id, so the init block and any caller must use
 * safe calls when a layout lacks one of these ids.
 */
class FavoritesViewHolder(ac: Activity?, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var sticky: TextView? = view.findViewById(R.id.sticky)
    @JvmField
    var title: TextView? = view.findViewById(R.id.title)
    @JvmField
    var category: TextView? = view.findViewById(R.id.category)
    @JvmField
    var time: TextView? = view.findViewById(R.id.time)
    @JvmField
    var responseHint: TextView? = view.findViewById(R.id.response_hint)
    @JvmField
    var response: TextView? = view.findViewById(R.id.response)
    @JvmField
    var content: LinearLayout? = view.findViewById(R.id.content)
    @JvmField
    var cover: ImageView? = view.findViewById(R.id.cover)
    @JvmField
    var click: ConstraintLayout? = view.findViewById(R.id.click)

    init {
        var font = KeepParamTools.font(ac)
        // Secondary text is four below the base font, capped at 16: a base of 18 gives 14, while a
        // base of 24 gives 20, which the cap cuts to 16.
        val sec = Math.min(font - 4, 16)
        val padding = KeepParamTools.tabletPadding(ac)
        // Only the horizontal padding follows the tablet setting; the top stays at 20 and the
        // bottom at 0, all in pixels as setPadding expects.
        content?.setPadding(padding, 20, padding, 0)
        title?.textSize = (font - 2).toFloat()
        sticky?.textSize = sec.toFloat()
        category?.textSize = sec.toFloat()
        // Time is one step under the secondary size, and the response fields are two under it, so
        // with a secondary size of 14 they get 13 and 12 (sp, the unit TextView.textSize uses).
        time?.textSize = (sec - 1).toFloat()
        response?.textSize = (sec - 2).toFloat()
        responseHint?.textSize = (sec - 2).toFloat()
    }

    companion object {
        fun newInstance(ac: Activity?, parent: ViewGroup?): FavoritesViewHolder? {
            if (ac == null) {
                return null
            }

            val layoutId =
                if (KeepParamTools.isNight(ac)) R.layout.black_forum_listing_item else R.layout.light_forum_listing_item

            // Inflating with attachToRoot false gives the row the parent's layout params but
            // leaves attaching it to RecyclerView.
            val view = LayoutInflater.from(ac)
                .inflate(layoutId, parent, false)

            return FavoritesViewHolder(ac, view)
        }
    }
}
