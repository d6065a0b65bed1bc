package com.valnolio.android.forum.activities.topiclist.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R

// Gap of the project's own (no first-commit file holds it), written from its callers: FollowingScreen's last list item while canLoadMore.

/** Full-width row with a small centred spinner, shown at the end of a list while more items load. */
@Composable
fun LoadMoreFooter() {
    // This is the same layout as BottomLoadingIndicator: 16dp + 24dp spinner + 16dp gives a 56dp
    // row. Change both together so the list footers match.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The spinner is indeterminate and keeps turning until the caller drops this item, for
        // example when canLoadMore turns false.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(R.color.new_green_color),
            strokeWidth = 2.dp
        )
    }
}
