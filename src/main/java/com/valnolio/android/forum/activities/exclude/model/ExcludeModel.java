/*
 * Holds the list of excluded forums taken from an ExcludeForum response and serves it by position.
 * setResponse replaces the list only when the response, its inner bean and its item list are all
 * non-null, so a partial response keeps the previous items.
 */
package com.valnolio.android.forum.activities.exclude.model;

import com.valnolio.android.forum.bean.ExcludeForum;
import com.valnolio.android.forum.bean.ExcludeForumItem;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;

public class ExcludeModel {

    private final ExcludeForum response = null;
    private ArrayList<ExcludeForumItem> items = null;

    public ExcludeForum getResponse() {
        return response;
    }

    public void setResponse(ExcludeForum response) {
        if (response != null &&
                response.getResponse() != null) {

            ExcludeForum.ResponseBean data = response.getResponse();
            if (data != null) {
                if (data.getItems() != null) {
                    items = data.getItems();
                }
            }
        }
    }

    public ArrayList<ExcludeForumItem> getItems() {
        return items;
    }

    public ExcludeForumItem getItem(int position) {
        // Positions at or past the end return null, and size is 0 while no list has been set.
        if (size() <= position) {
            return null;
        } else {
            return items.get(position);
        }
    }

    public int size() {
        return UtilTools.getSize(items, 0);
    }
}
