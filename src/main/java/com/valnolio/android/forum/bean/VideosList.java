package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap bean: the answer the V6 API wrappers parse as VideosList: its meta block and notifications
 * (DefaultBean), and the response block holding the videos.
 */
public class VideosList extends DefaultBean {

    /**
     * Null without a "response" key, so the videos are reachable only after a null check here.
     */
    @SerializedName("response")
    private VideoListItem response;

    public VideoListItem getResponse() {
        return response;
    }
}
