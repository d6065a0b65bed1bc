/*
 * Accumulates history topics across pages into one list that callers read back through getList
 * after each setResponse.
 */
package com.valnolio.android.forum.activities.history.model

import com.valnolio.android.forum.bean.HistoryTopics
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem

class HistoryModel {
    private var _list: ArrayList<PopularTopicsTopicsItem>? = null
    fun getList(): ArrayList<PopularTopicsTopicsItem>? = _list

    fun setResponse(page: Int, bean: HistoryTopics?) {
        val list = bean?.response?.topics?.items as ArrayList<PopularTopicsTopicsItem>?
        if (list == null) return

        // Page 1, or no stored list yet, replaces the list. A later page appends, so page 3 goes
        // after pages 1 and 2.
        if (page == 1 || _list == null) {
            _list = list
            return
        }

        _list?.addAll(list)
    }
}
