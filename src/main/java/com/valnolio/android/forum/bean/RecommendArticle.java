package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: the answer the V6 API wrappers parse as RecommendArticle. Besides its meta block and
 * notifications (DefaultBean), the hero screen reads response.topics.items, the recommended topics.
 */
public class RecommendArticle extends DefaultBean {

    @SerializedName("response")
    private ResponseBean response = null;

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        @SerializedName("topics")
        private TopicsBean topics = null;

        public TopicsBean getTopics() {
            return topics;
        }
    }

    /**
     * A sibling of ResponseBean, not nested inside it. Each step of response.topics.items may be
     * null when its key is absent.
     */
    public static class TopicsBean {

        @SerializedName("items")
        private ArrayList<Topic> items = null;

        public ArrayList<Topic> getItems() {
            return items;
        }
    }
}
