package com.valnolio.android.forum.bean;

import json.JsonKey;

/**
 * Wrapper whose "response" key holds the topic detail. It is not Parcelable.
 */
public class TopicDetail extends DefaultBean {
    @JsonKey("response")
    private NewTopicDetailItem response = null;

    /**
     * Returns null when no response was set.
     */
    public final NewTopicDetailItem getResponse() {
        return response;
    }
}
