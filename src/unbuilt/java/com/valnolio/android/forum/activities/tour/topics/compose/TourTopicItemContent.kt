/*
 * Draws one lazy-grid cell by index, rendering an ad or a topic row from items. It drives the
 * Composer by hand: it works out which inputs changed, runs or skips the body, and wraps each
 * branch in its own replace group so the two item kinds keep separate slot state. A topic's click
 * lambda is cached in the slot table and rebuilt only when the callback or the item changes.
 */
package com.valnolio.android.forum.activities.tour.topics.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.valnolio.android.forum.activities.topiclist.tools.AdTools
import com.valnolio.android.forum.activities.tour.topics.viewmodel.EvroRoItemUiState
import com.valnolio.android.forum.compose.common.AdItem

class TourTopicItemContent(
    private val items: List<EvroRoItemUiState>,
    private val onTopicClick: (Long, Long) -> Unit,
    private val adTools: AdTools,
) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) {
        // Low bits record whether scope and index changed since the last composition
        var dirty = changed
        // If the caller left scope's bits unset, ask the composer: 0b0100 means changed and 0b0010
        // means unchanged.
        if ((changed and 0b0110) == 0) dirty = dirty or if (composer.changed(scope)) 0b0100 else 0b0010
        // Same check for index, in the bits at 0b00110000.
        if ((changed and 0b00110000) == 0) dirty = dirty or if (composer.changed(index)) 0b00100000 else 0b00010000
        // The body may be skipped only when the masked flags equal 0b10010010 exactly; for
        // example, with changed 0 and nothing new, dirty is 0b00010010, so it still runs, and the
        // composer makes the final call.
        if (composer.shouldExecute((dirty and 0b10010011) != 0b10010010, dirty and 0b0001)) {
            if (isTraceInProgress()) {
                traceEventStart(-1117249557, dirty, -1, "androidx.compose.foundation.lazy.grid.items.<anonymous> (LazyGridDsl.kt:539)")
            }
            composer.startReplaceGroup(-52016268)
            // items[index] throws past the list end, and only the Ad and Topic cases render
            // anything.
            when (val item = items[index]) {
                is EvroRoItemUiState.Ad -> {
                    composer.startReplaceGroup(-51648051)
                    AdItem(item.type, adTools, composer, 0)
                    composer.endReplaceGroup()
                }
                is EvroRoItemUiState.Topic -> {
                    composer.startReplaceGroup(-51949247)
                    // Reuse the click handler unless the callback or the item changed
                    val invalid = composer.changed(onTopicClick) or composer.changedInstance(item)
                    var remembered = composer.rememberedValue()
                    // Composer.Empty means no value is stored yet, as on the first composition.
                    if (invalid || remembered === Composer.Empty) {
                        remembered = { onTopicClick(item.id, item.topicId) }
                        composer.updateRememberedValue(remembered)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remembered as () -> Unit
                    TourTopicItem(item, onClick, composer, 0)
                    composer.endReplaceGroup()
                }
            }
            composer.endReplaceGroup()
            if (isTraceInProgress()) traceEventEnd()
        } else {
            // Skipping leaves the previous composition's slots as they were.
            composer.skipToGroupEnd()
        }
    }
}
