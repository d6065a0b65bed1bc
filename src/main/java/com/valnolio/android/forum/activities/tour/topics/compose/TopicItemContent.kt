package com.valnolio.android.forum.activities.tour.topics.compose

import androidx.compose.runtime.Composable
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState
import com.valnolio.android.forum.compose.common.AdItem

/**
 * Gap: the grid cell of EvroRoScreen's topic list, which the screen calls and no file holds; written
 * from that call and from the decompiled cell lambda TourTopicItemContent: an ad entry draws the ad
 * of its type, a topic entry draws TourTopicItem, whose click hands the entry's id and topic id on.
 */
@Composable
internal fun topicItemContent(
    items: List<EvroRoItemUiState>,
    onTopicClick: (Long, Long) -> Unit,
    adTools: AdTools?,
    content: EvroRoItemUiState
) {
    // The click passes id first and topicId second, matching onTopicClick's parameter order.
    // Swapping them would hand on the wrong ids.
    when (content) {
        is EvroRoItemUiState.Ad -> AdItem(content.type, adTools)
        is EvroRoItemUiState.Topic -> TourTopicItem(content, { onTopicClick(content.id, content.topicId) })
    }
}
