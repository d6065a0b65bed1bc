/*
 * Draws one special feature card for a lazy list. invoke takes a position, reads that feature from
 * items and shows it 280 dp wide, calling onItemClick with the feature when the card is clicked.
 */
package com.valnolio.android.forum.activities.home.compose

import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.valnolio.android.forum.bean.SpecialFeature
import com.valnolio.android.forum.compose.common.SpecialFeatureCard

/** Renders a single [SpecialFeature] item inside a lazy list. */
class SpecialFeatureItemContent(
    private val items: List<SpecialFeature>,
    private val onItemClick: (SpecialFeature) -> Unit,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Index must lie within items, or the lookup throws.
        val feature = items[index]
        SpecialFeatureCard(
            feature = feature,
            modifier = Modifier.width(280.dp),
            onClick = { onItemClick(feature) },
        )
    }
}
