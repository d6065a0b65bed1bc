/*
 * Holds reusable composable lambdas for the search screen: a padded full-width grid cell with a
 * centered progress spinner, and two row-scoped text labels that show the cancel and done strings.
 */
package com.valnolio.android.forum.market.search.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R

internal object ComposableSingletonsSearchScreenKt {
    // Loading indicator shown as a grid item while more results are fetched
    internal val `lambda$1427691470`: @Composable LazyGridItemScope.() -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            contentAlignment = Alignment.Companion.TopStart
        ) {
            // This child alignment overrides the Box's TopStart, so the spinner sits centered in
            // the padded full-width cell.
            CircularProgressIndicator(modifier = Modifier.align(Alignment.Companion.Center))
        }
    }

    /**
     * Row content that shows the localized cancel text.
     */
    internal val `lambda$1047160058`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.message_cancel))
    }

    /**
     * Row content that shows the localized done text.
     */
    internal val `lambda$2145375907`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.label_done))
    }
}
