/*
 * Keeps a mutable list of topic items that can be replaced, appended to, and read by position.
 */
package com.valnolio.android.forum.activities.favorites.model

import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.common.UtilTools

class FavoritesModel {

    // Stores a copy of the assigned list, or a fresh empty list when none is given
    var list: MutableList<PopularTopicsTopicsItem> = mutableListOf()
        set(value) {
            field = if (UtilTools.isEmpty(value)) {
                mutableListOf()
            } else {
                value.toMutableList()
            }
        }

    fun getItemBean(position: Int): PopularTopicsTopicsItem? {
        // A position at or past the end yields null, e.g. size 3 and position 3.
        return if (this.list.size > position) {
            this.list[position]
        } else {
            null
        }
    }

    fun addList(temp: List<PopularTopicsTopicsItem>?) {
        // Input that UtilTools.isEmpty flags is ignored, leaving the current items unchanged.
        if (UtilTools.isEmpty(temp)) {
            return
        }
        // Appends after the existing items, not replacing them.
        list.addAll(temp!!)
    }
}
