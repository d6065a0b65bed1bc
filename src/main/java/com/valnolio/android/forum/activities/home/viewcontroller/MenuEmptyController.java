/*
 * Binds a placeholder row of the drawer menu, showing "--" as its title whenever a non-null
 * category is given.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.activities.home.viewholder.MenuEmptyViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class MenuEmptyController {

    private final Activity ac;
    private final MenuEmptyViewHolder holder;

    public MenuEmptyController(Activity activity, MenuEmptyViewHolder menuEmptyViewHolder, ClickInterface clickInterface, int position) {
        this.ac = activity;
        this.holder = menuEmptyViewHolder;
    }

    /**
     * When the activity, holder or category is null nothing is set, so the view keeps the title it
     * already had.
     */
    public void fillData(Category category) {
        if (ac == null || holder == null) {
            return;
        }
        if (category == null) {
            return;
        }
        // None of the category's fields are shown; the title is always the fixed placeholder.
        Mobile01UiTools.setText(holder.title, "--", false);
    }
}
