package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap class of the project's own, written from its caller (the earlier home LiveFragment): the
 * body of v2/videos/live_list, parsed with Gson like CategoryHome: the notifications block of
 * every response and a "response" holding the live videos.
 */
public class Live extends DefaultBean {

    @SerializedName("response")
    private LiveResponse response = null;

    public Live() {

    }

    /**
     * Null when the body has no "response" key, so check it before reading the videos.
     */
    public LiveResponse getResponse() {
        return response;
    }
}
