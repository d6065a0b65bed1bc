/*
 * Pairs each topic-list sort option's request value with the string resource shown as its label.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import androidx.annotation.StringRes
import com.valnolio.android.forum.R

enum class SortType(val value: String, @param:StringRes val labelResId: Int) {
    REPLY_TIME("replytime", R.string.topic_list_sort_by_replied),
    TOPIC_TIME("topictime", R.string.topic_list_sort_by_posted)
}
