/*
 * Holds the video list across pages: page 1 replaces the list and puts a placeholder at its front,
 * and each later page is appended to it.
 */
package com.valnolio.android.forum.activities.video.model

import com.valnolio.android.forum.bean.Video
import com.valnolio.android.forum.bean.VideosList

class VideoModel {

    var response: VideosList? = null
        private set
    var videos: ArrayList<Video>? = null
        private set

    fun setResponse(page: Int, response: VideosList?) {
        // A response missing any level of the nested videos object is ignored, and the current
        // list stays as it is.
        if (response != null && response.response != null && response.response.videos != null) {
            val items = response.response.videos.items
            if (page == 1) {
                // The first page starts with a placeholder item
                items.add(0, Video(-1))
                // videos now refers to the response's own items list, so the placeholder is also
                // in that list.
                videos = items
            } else if (videos != null) {
                videos!!.addAll(items)
            }
        }
    }
}
