/*
 * Builds the card row of a RecyclerView list: a clickable container, cover and button images, and
 * labels for title, time and views. newInstance inflates the card layout without attaching it,
 * leaving that to RecyclerView. It passes the activity on so the constructor can scale the labels
 * from KeepParamTools.font.
 */
package com.valnolio.android.forum.activities.video.viewholder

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

class VideoViewHolder(ac: Activity?, view: View): RecyclerView.ViewHolder(view) {

    @JvmField
    var click: LinearLayout? = view.findViewById(R.id.click) as LinearLayout?
    @JvmField
    var cover: ImageView? = view.findViewById(R.id.cover) as ImageView?
    @JvmField
    var button: ImageView? = view.findViewById(R.id.button) as ImageView?
    @JvmField
    var title: TextView? = view.findViewById(R.id.title) as TextView?
    @JvmField
    var time: TextView? = view.findViewById(R.id.time) as TextView?
    @JvmField
    var views: TextView? = view.findViewById(R.id.views) as TextView?

    init {
        // change Font Size from here
        val fontSize = KeepParamTools.font(ac)
        // The title is two sp below the font value, and time and views are four below. A value of
        // 16 gives 14 and 12.
        title?.textSize = (fontSize-2).toFloat()
        time?.textSize = (fontSize-4).toFloat()
        views?.textSize = (fontSize-4).toFloat()
    }

    companion object {

        fun newInstance (ac: Activity?, parent: ViewGroup?) : VideoViewHolder? {
            val v: View
            // With no activity there is nothing to inflate with, so this returns null.
            if (ac == null) {
                return null
            } else {
                v = LayoutInflater.from(ac).inflate(R.layout.video_card_item, parent, false)
                return VideoViewHolder(ac, v)
            }
        }
    }
}
