/*
 * Holds the list of special-event groups taken from a list response. setResponse keeps the
 * response's list reference and getItems hands it to callers. getItems returns null until a
 * response with a non-null list has arrived.
 */
package com.valnolio.android.forum.activities.special_event.model;

import com.valnolio.android.forum.bean.SpecialEventItem;
import com.valnolio.android.forum.bean.SpecialEventListItems;

import java.util.ArrayList;

public class SpecialEventGroupModel {

    private ArrayList<SpecialEventItem> items = null;

    public SpecialEventGroupModel() {
    }

    public void setResponse(SpecialEventListItems response) {
        if (response != null) {
            if (response.getItems() != null) {
                items = response.getItems();
            }
        }
    }

    public ArrayList<SpecialEventItem> getItems() {
        return items;
    }

    public void setItems(ArrayList<SpecialEventItem> items) {
        this.items = items;
    }
}
