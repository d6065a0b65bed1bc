/*
 * Feeds each interaction of the given source to a collector that selects the toolbar text after a
 * press is released.
 */
package com.valnolio.android.forum.activities.search.compose

import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * 按壓 Release 反白
 */
internal suspend fun SearchState.collectInteractionSelection(interactionSource: MutableInteractionSource) {
    interactionSource.interactions.collect(InteractionSelectionCollector(googleToolbarText))
}
