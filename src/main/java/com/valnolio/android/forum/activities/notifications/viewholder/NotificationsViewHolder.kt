/*
 * Holds the views of one notification row, looked up once by id. When the holder is built it sizes
 * the title and hint text from a stored base font size. newInstance inflates the row layout, and
 * returns null instead when there is no activity.
 */
package com.valnolio.android.forum.activities.notifications.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.R
import com.valnolio.android.forum.tools.KeepParamTools

class NotificationsViewHolder(ac: Activity?, view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var click: LinearLayout? = view.findViewById(R.id.click)
    @JvmField
    var cover: ImageView? = view.findViewById(R.id.cover)
    @JvmField
    var title: TextView? = view.findViewById(R.id.title)
    @JvmField
    var hint: TextView? = view.findViewById(R.id.hint)

    init {
        // The title is two units and the hint four units below the base size. A base of 18 gives a
        // title of 16 and a hint of 14. The safe calls skip any view that was not found.
        val fontSize = KeepParamTools.font(ac)
        title?.textSize = (fontSize - 2).toFloat()
        hint?.textSize = (fontSize - 4).toFloat()
    }

    companion object {
        fun newInstance(ac: Activity?, viewGroup: ViewGroup?): NotificationsViewHolder? {
            if (ac == null) return null
            val inflater = LayoutInflater.from(ac)
            // Passing the parent with attachToRoot false lets the row get its layout params while
            // the RecyclerView still adds it itself.
            val view = inflater.inflate(R.layout.notification_item, viewGroup, false)
            return NotificationsViewHolder(ac, view)
        }
    }
}
