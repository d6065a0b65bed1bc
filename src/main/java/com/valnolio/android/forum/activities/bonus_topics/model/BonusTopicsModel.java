/*
 * Holds the topic list for the bonus topics screen. A response replaces the list only when it
 * carries a non-null one, and clearResponse resets it to an empty list.
 */
package com.valnolio.android.forum.activities.bonus_topics.model;

import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.TopicBean;

import java.util.ArrayList;

public class BonusTopicsModel {

    private ArrayList<TopicBean> items = null;

    public void setResponse(BonusArticles bean) {
        if (bean == null) {
            return;
        }

        // A response with no items keeps the previous list instead of nulling it.
        if (bean.getItems() != null) {
            items = bean.getItems();
        }
    }

    public ArrayList<TopicBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<TopicBean> items) {
        this.items = items;
    }

    public void clearResponse() {
        this.items = new ArrayList<>();
    }
}
