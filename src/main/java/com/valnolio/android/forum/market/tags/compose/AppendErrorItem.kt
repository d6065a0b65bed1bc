package com.valnolio.android.forum.market.tags.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

// Gap of the project's own (no first-commit file holds it), written from its caller: TagsScreen's
// full-span grid row when loading the next page failed (state.appendError != null); it takes no
// arguments, so it shows the generic load-failed text, and the load-more row below it retries.

/** Full-width centred "Loading failed" row. */
@Composable
fun AppendErrorItem() {
    // Full width, so Center places the text mid-row. The 16dp above and below give a row of text
    // height plus 32dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The colour is read from the theme attribute, so it follows the current theme. The 14sp
        // text scales with the user's font-size setting.
        Text(
            text = stringResource(R.string.message_load_failed),
            color = colorAttribute(R.attr.subtitleTextColor),
            fontSize = 14.sp
        )
    }
}
