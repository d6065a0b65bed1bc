package com.valnolio.android.forum.activities.photo.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valnolio.android.forum.R

// Gap of the project's own (no first-commit file holds it), written from its caller
// PhotoGridItemContent: the placeholder a grid photo shows while it loads.

/** A small spinner centred in the space of the photo being loaded. */
@Composable
internal fun LoadingComponent() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(R.color.new_green_color),
            strokeWidth = 2.dp
        )
    }
}
