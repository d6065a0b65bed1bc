/*
 * Holds the news items for the news list, taken from a parsed topics response. The adapter reads
 * getList to build its rows and calls setResponse or clear once each request finishes.
 */
package com.valnolio.android.forum.activities.news_list.model;

import com.valnolio.android.forum.bean.ForumTopics;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.TopicsFeaturedListItem;

import java.util.ArrayList;

public class NewsListModel {

    private ForumTopics response = null;
    private ArrayList<PopularTopicsNewsItem> list = null;

    public NewsListModel() {
    }

    public ForumTopics getResponse() {
        return response;
    }

    /**
     * Walks the response, its featured list and its news section in turn. Any null link returns
     * early and keeps the previous list, so a partial response leaves the old items in place.
     */
    public void setResponse(ForumTopics responseBean) {

        if (responseBean == null)
            return;

        if (responseBean.getResponse() == null)
            return;

        TopicsFeaturedListItem topics = responseBean.getResponse();

        if (topics == null)
            return;

        if (topics.getNews() == null)
            return;

        list = topics.getNews().getItems();
    }

    /**
     * Sets an empty list rather than null, so the adapter then builds only the header row.
     */
    public void clear() {
        response = null;
        list = new ArrayList<>();
    }

    public ArrayList<PopularTopicsNewsItem> getList() {
        return list;
    }

}
