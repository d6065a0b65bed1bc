/*
 * Maps a list index to whatever key the wrapped function gives for the video at that index.
 */
package com.valnolio.android.forum.activities.video.compose

import com.valnolio.android.forum.bean.Video

internal class ItemKeyAt(
    private val key: (Video) -> Any?,
    private val items: List<Video>,
) : (Int) -> Any? { override fun invoke(index: Int): Any? = key(items[index]) }
