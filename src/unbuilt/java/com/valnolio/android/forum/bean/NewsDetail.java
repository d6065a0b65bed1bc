package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gap, written from its caller HeadlineActivity (v2/news/detail): the API envelope whose
 * meta is checked and whose "response" holds the NewsDetailResponse, in the shape of the other
 * envelopes (CategoryHome: DefaultBean + response).
 */
public class NewsDetail extends DefaultBean {

    /**
     * Gson fills this from the "response" key. It stays null when the key is absent, so callers
     * must check it.
     */
    @SerializedName("response")
    private NewsDetailResponse response = null;

    public NewsDetail() {

    }

    public NewsDetailResponse getResponse() {
        return response;
    }
}
