/*
 * Holds one snapshot of home-screen content: a dual-homepage flag plus one list per section. Each
 * list defaults to empty, so a section missing from the server response still yields a usable
 * value.
 */
package com.valnolio.android.forum.activities.home.viewmodel

import com.valnolio.android.forum.bean.CategoryHeadline
import com.valnolio.android.forum.bean.LeaderboardItem
import com.valnolio.android.forum.bean.PromotionItem
import com.valnolio.android.forum.bean.SpecialFeature
import com.valnolio.android.forum.bean.Top
import com.valnolio.android.forum.bean.TopicItem
import com.valnolio.android.forum.bean.TourItem
import com.valnolio.android.forum.bean.Video

/**
 * As a data class, equals compares every list, so a StateFlow holding it skips re-emitting an
 * identical snapshot.
 */
data class HomeData(
    val isDualHomepage: Boolean = false,
    val headlines: List<TopicItem> = emptyList(),
    val tourList: List<TourItem> = emptyList(),
    val tops: List<Top> = emptyList(),
    val news: List<TopicItem> = emptyList(),
    val videos: List<Video> = emptyList(),
    val categoryHeadlines: List<CategoryHeadline> = emptyList(),
    val specialFeatures: List<SpecialFeature> = emptyList(),
    val promotionList: List<PromotionItem> = emptyList(),
    val leaderboards: List<LeaderboardItem> = emptyList(),
)
