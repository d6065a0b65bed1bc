/*
 * Draws the feature at a given index of items as a full-width SpecialFeatureCard. Tapping the card
 * starts SpecialEventActivity and passes the feature's id under the "id" extra. An index outside
 * items throws.
 */
package com.valnolio.android.forum.activities.home.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity
import com.valnolio.android.forum.bean.SpecialFeature
import com.valnolio.android.forum.compose.common.SpecialFeatureCard

class HomeContentFeatureItem(
    private val items: List<SpecialFeature>,
    private val context: Context,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        SpecialFeatureCard(
            feature = item,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                context.startActivity(Intent(context, SpecialEventActivity::class.java).apply {
                    // If an instance of SpecialEventActivity is already in the task, the
                    // activities above it are finished.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    putExtra("id", item.id)
                })
            },
        )
    }
}
