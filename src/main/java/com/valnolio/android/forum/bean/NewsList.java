package com.valnolio.android.forum.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gap bean: the answer of v2/news/list as the V1 Retrofit interfaces declare it (the meta block of
 * APIRes). Its notifications and response (the news page and the image host) are read by
 * HeadlinesFragment and NewHeadlinesFragment.
 */
public class NewsList extends APIRes {

    /**
     * Both fields start null and stay null when their key is missing, so callers must check before
     * iterating the notifications or reading the page.
     */
    @SerializedName("notifications")
    private ArrayList<APINotify> notifications = null;

    @SerializedName("response")
    private ResponseBean response = null;

    public ArrayList<APINotify> getNotifications() {
        return notifications;
    }

    public ResponseBean getResponse() {
        return response;
    }

    public static class ResponseBean {

        @SerializedName("news")
        private NewsListItem news = null;

        /**
         * The image host sent beside the news page; null when absent.
         */
        @SerializedName("host")
        private String host = null;

        public NewsListItem getNews() {
            return news;
        }

        public String getHost() {
            return host;
        }
    }
}
