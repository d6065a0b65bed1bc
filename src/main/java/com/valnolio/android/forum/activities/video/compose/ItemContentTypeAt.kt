/*
 * Turns a per-video content-type lambda into an index-based one by reading the captured list at
 * each index.
 */
package com.valnolio.android.forum.activities.video.compose

import com.valnolio.android.forum.bean.Video

internal class ItemContentTypeAt(
    private val contentType: (Video) -> Any?,
    private val items: List<Video>,
) : (Int) -> Any? { override fun invoke(index: Int): Any? = contentType(items[index]) }
