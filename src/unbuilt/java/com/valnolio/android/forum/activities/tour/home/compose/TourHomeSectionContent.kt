/*
 * Draws one entry of a TourHomeSectionUiState list as either a content section or an ad slot, each
 * followed by a thin divider. For a content section, the header, type and child items go to
 * HomeSectionItem, along with the four click callbacks unchanged. adTools is used only for the ad
 * slot. An index outside items throws on lookup.
 */
package com.valnolio.android.forum.activities.tour.home.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.R
import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.home.viewmodel.TourHomeSectionUiState
import com.valnolio.android.forum.compose.common.AdItem
import com.valnolio.android.forum.compose.common.colorAttribute

class TourHomeSectionContent(
    private val items: List<TourHomeSectionUiState>,
    private val onHeadlineClick: (Long, Long) -> Unit,
    private val onCategoryClick: (Long) -> Unit,
    private val onContentClick: (Long, Long) -> Unit,
    private val onEventClick: (Long) -> Unit,
    private val adTools: AdTools,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // An entry matching neither branch draws nothing, not even a divider.
        when (item) {
            is TourHomeSectionUiState.Content -> {
                // The callbacks are forwarded as they are, so clicks on child items reach the same
                // handlers this class was given.
                HomeSectionItem(
                    header = item.header,
                    type = item.type,
                    items = item.items,
                    onHeadlineClick = onHeadlineClick,
                    onCategoryClick = onCategoryClick,
                    onContentClick = onContentClick,
                    onEventClick = onEventClick,
                )
                // A half-dp divider, colored from the theme's line_color attribute, is drawn after
                // the section.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colorAttribute(R.attr.line_color)
                )
            }
            is TourHomeSectionUiState.Ad -> {
                // Every ad entry uses the same channel constant, so two ad entries in one list
                // request the same channel.
                AdItem(
                    adChannel = AdTools.TYPE_AD_TOUR_GOLD1,
                    adTools = adTools
                )
                // This repeats the content divider, so ads and sections end with the same line.
                HorizontalDivider(
                    thickness = 0.5.dp,
                    color = colorAttribute(R.attr.line_color)
                )
            }
        }
    }
}
