/*
 * Keeps one special event's id together with the event record and its news items. Callers
 * construct it with the id, pass the fetched event to setResponse, then read getGroup and
 * getItems.
 */
package com.valnolio.android.forum.activities.special_event.model;

import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.SpecialEventItem;

import java.util.ArrayList;

public class SpecialEventModel {

    private long id;
    private ArrayList<PopularTopicsNewsItem> items = null;
    private SpecialEventItem group = null;

    public SpecialEventModel(long id) {
        this.id = id;
    }

    public SpecialEventItem getGroup() {
        return group;
    }

    public void setResponse(SpecialEventItem response) {
        if (response == null) {
            return;
        }
        // A response without a news block is dropped entirely, so group and items keep their
        // earlier values rather than being half-filled.
        if (response.getNews() == null) {
            return;
        }
        group = response;
        items = response.getNews().getItems();
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public ArrayList<PopularTopicsNewsItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<PopularTopicsNewsItem> items) {
        this.items = items;
    }
}
