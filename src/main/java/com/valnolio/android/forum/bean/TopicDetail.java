/*
 * Gives read access to the "response" object of a topic-detail reply, which Gson parses into
 * NewTopicDetailItem and leaves null when absent.
 */
package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

public class TopicDetail extends DefaultBean {
    @SerializedName("response")
    private NewTopicDetailItem response = null;

    public final NewTopicDetailItem getResponse() {
        return response;
    }
}
