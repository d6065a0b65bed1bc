package com.valnolio.android.forum.activities.home.compose

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.valnolio.android.forum.activities.special_event.SpecialEventActivity
import com.valnolio.android.forum.bean.SpecialFeature
import com.valnolio.android.forum.compose.common.SpecialFeatureCard

/**
 * Gap of the project's own, written from its caller (HomeScreen's ongoing special features) and from
 * HomeContentFeatureItem, the compiled item lambda of that list: a full-width card that opens the
 * feature's SpecialEventActivity (CLEAR_TOP, the feature id under the extra "id").
 */
@Composable
fun SpecialFeatureItem(special: SpecialFeature, context: Context) {
    SpecialFeatureCard(
        feature = special,
        modifier = Modifier.fillMaxWidth(),
        onClick = {
            context.startActivity(Intent(context, SpecialEventActivity::class.java).apply {
                // CLEAR_TOP finishes the activities above an existing special-event screen in the
                // task, so repeated opens do not pile up copies.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // This key must match the "id" extra that SpecialEventActivity reads.
                putExtra("id", special.id)
            })
        },
    )
}
