/*
 * Holds the icon and label of a sort-option row and sets the label two sizes under the user's base
 * font. The factory returns null when there is no activity. Otherwise it inflates the night or
 * light layout unattached and wraps it in the holder.
 */
package com.valnolio.android.forum.activities.favorites.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.valnolio.android.forum.R
import com.valnolio.android.forum.tools.KeepParamTools

class SortViewHolder(ac: Activity?, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var subtitleIcon: ImageView? = view.findViewById(R.id.subtitle_icon)
    @JvmField
    var subtitle: TextView? = view.findViewById(R.id.subtitle)

    init {
        // A base font of 18 gives a label size of 16 sp; the icon is not touched here.
        val font = KeepParamTools.font(ac) - 2
        subtitle?.textSize = font.toFloat()
    }

    companion object {
        fun newInstance(ac: Activity?, parent: ViewGroup?): SortViewHolder? {
            if (ac == null) {
                return null
            }

            val layoutId =
                if (KeepParamTools.isNight(ac)) R.layout.black_sort_item else R.layout.light_sort_item

            val view = LayoutInflater.from(ac)
                .inflate(layoutId, parent, false)

            return SortViewHolder(ac, view)
        }
    }
}
