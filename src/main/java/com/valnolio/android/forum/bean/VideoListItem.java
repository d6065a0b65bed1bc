package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap class: the response block of the video list answer, holding its "videos" block.
 */
public class VideoListItem {

    /**
     * Null when the response block has no "videos" key.
     */
    @SerializedName("videos")
    private VideosItem videos;

    public VideosItem getVideos() {
        return videos;
    }
}
