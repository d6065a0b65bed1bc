/*
 * Holds a topic list for the bonus screen. setResponse copies the list out of a BonusArticles
 * reply, and getItems returns that list, or null until a non-null list has been set.
 */
package com.valnolio.android.forum.activities.bonus.model;

import android.content.Context;

import com.valnolio.android.forum.bean.BonusArticles;
import com.valnolio.android.forum.bean.TopicBean;

import java.util.ArrayList;

public class BonusTopicsModel {

    private Context ctx;
    private BonusArticles response = null;
    private ArrayList<TopicBean> items = null;

    public BonusTopicsModel(Context ctx) {
        this.ctx = ctx;
    }

    public BonusArticles getResponse() {
        return response;
    }

    /**
     * A null reply, or one without items, leaves the current list as it is rather than clearing
     * it.
     */
    public void setResponse(BonusArticles response) {
        if (response != null && response.getItems() != null) {
            this.items = response.getItems();
        }
    }

    public ArrayList<TopicBean> getItems() {
        return items;
    }

    public void setItems(ArrayList<TopicBean> items) {
        this.items = items;
    }
}
