/*
 * Bundles seven item lists and a dual-homepage flag into one immutable value, which the Success
 * state of CateHomeUiState carries.
 */
package com.valnolio.android.forum.activities.topiclist.viewmodel

import com.valnolio.android.forum.bean.LeaderboardItem
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem
import com.valnolio.android.forum.bean.PopularTopicsItem
import com.valnolio.android.forum.bean.PopularTopicsNewsItem
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem
import com.valnolio.android.forum.bean.PromotionItem
import com.valnolio.android.forum.bean.Video

/**
 * Every field defaults to false or an empty list, so CateHomeData() with no arguments is a valid
 * empty value and copy() can set one list at a time.
 */
data class CateHomeData(
    val isDualHomepage: Boolean = false,
    val headlines: List<PopularTopicsHeadlineItem> = emptyList(),
    val news: List<PopularTopicsNewsItem> = emptyList(),
    val videos: List<Video> = emptyList(),
    val popular: List<PopularTopicsItem> = emptyList(),
    val topics: List<PopularTopicsTopicsItem> = emptyList(),
    val leaderboard: List<LeaderboardItem> = emptyList(),
    val promotions: List<PromotionItem> = emptyList()
)
