/*
 * Fills the title of one listing row: an item flagged as an excluded forum shows a fixed
 * description string, and any other item shows its own title.
 */
package com.valnolio.android.forum.activities.topiclist.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.viewholder.ExcludeViewHolder;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ListingExcludeViewController {

    private final Activity ac;
    private final ExcludeViewHolder holder;

    public ListingExcludeViewController(Activity ac, ExcludeViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(PopularTopicsTopicsItem itemBean) {

        // Only the activity and holder are checked, so itemBean must not be null.
        if (ac == null || holder == null)
            return;

        // The title is read before the branch but used only when the item is not excluded.
        String temp = itemBean.getTitle();

        if (itemBean.isExcludeForum()) {
            Mobile01UiTools.setText(holder.title,  R.string.label_exclude_list_description, false);
        } else {
            Mobile01UiTools.setText(holder.title,  temp, false);
        }
    }
}
