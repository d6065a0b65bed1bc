/*
 * Writes a category's name into a sort-list row's title and puts its one-based position in front
 * of the name.
 */
package com.valnolio.android.forum.activities.settings.sort_category.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.settings.sort_category.viewholder.SortCategoryViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class SortCategoryViewController {

    private final Activity ac;
    private final SortCategoryViewHolder holder;

    public SortCategoryViewController(Activity ac, SortCategoryViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    /**
     * Set by the first fillData call that passes the null checks, after which every later call on
     * this instance returns without touching the title.
     */
    private boolean done = false;

    public void fillData(int position, Category item) {

        if (ac == null || holder == null || item == null ) {
            return;
        }

        if ( done ) {
            return;
        }

        done = true;

        // Position 0 with the name "News" gives "1. News".
        String title = (position + 1) + ". " + item.getName();

        Mobile01UiTools.setText(holder.title, title, false);

    }



}
