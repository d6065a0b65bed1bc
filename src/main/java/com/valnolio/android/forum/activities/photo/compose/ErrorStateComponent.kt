package com.valnolio.android.forum.activities.photo.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valnolio.android.forum.R
import com.valnolio.android.forum.compose.common.colorAttribute

// Gap of the project's own (no first-commit file holds it), written from its caller
// PhotoGridItemContent: what a grid photo shows in its place when it fails to load.

/** The given message, centred in the space of the photo that failed. */
@Composable
internal fun ErrorStateComponent(message: String) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = message,
            color = colorAttribute(R.attr.subtitleTextColor),
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
