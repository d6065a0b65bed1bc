/*
 * Composable grid item content: reads the video at the given index from the captured list and
 * hands it to VideoCard.
 */
package com.valnolio.android.forum.activities.video.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.valnolio.android.forum.bean.Video

internal class VideoItemContent(
    private val items: List<Video>,
    private val onVideoClick: (Video) -> Unit,
) : @Composable (LazyGridItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        val video = items[index]
        // The click lambda captures this item's video, so the callback receives the tapped video
        // rather than an index.
        VideoCard(video = video, onClick = { onVideoClick(video) })
    }
}
