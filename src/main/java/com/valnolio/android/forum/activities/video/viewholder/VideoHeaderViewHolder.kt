/*
 * Builds the header row of a RecyclerView list, which shows a single category label. newInstance
 * inflates the header layout against the parent and hands the view to the constructor. The
 * constructor sets the label size from the number KeepParamTools.font returns for the activity.
 */
package com.valnolio.android.forum.activities.video.viewholder

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnolio.android.forum.R
import com.valnolio.android.forum.tools.KeepParamTools

class VideoHeaderViewHolder(ac: Activity?, view: View) : RecyclerView.ViewHolder(view) {

    @JvmField
    var category: TextView? = view.findViewById(R.id.category) as TextView?

    init {
        // change Font Size from here
        val fontSize = KeepParamTools.font(ac)
        category?.textSize = (fontSize - 2).toFloat()
    }

    companion object {

        fun newInstance (ac: Activity?, parent: ViewGroup?) : VideoHeaderViewHolder? {
        val v: View
        // A null activity yields a null holder, so callers must check the result before using it.
        if (ac == null) {
            return null
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.video_header_item, parent, false)
            return VideoHeaderViewHolder(ac, v)
        }
        }
    }
}
