/*
 * Binds a forum row of the drawer menu, showing the category's original name and making the title
 * report the row's position through ClickInterface when tapped.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.activities.home.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class MenuForumController {

    private final Activity ac;
    private final MenuForumViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    /**
     * The position is fixed at construction, so a row that moves needs a new controller for its
     * clicks to report the right index.
     */
    public MenuForumController(Activity activity, MenuForumViewHolder menuForumViewHolder, ClickInterface clickInterface, int position) {
        this.ac = activity;
        this.holder = menuForumViewHolder;
        this.clickInterface = clickInterface;
        this.position = position;
    }

    public void fillData(Category category) {
        if (ac == null || holder == null) {
            return;
        }
        if (category == null) {
            return;
        }
        Mobile01UiTools.setText(holder.title, category.getOriginalName(), false);
        initLayout();
    }

    private void initLayout() {
        holder.title.setOnClickListener(new OnClick());
    }

    private class OnClick implements View.OnClickListener {
        OnClick() {
        }

        @Override
        public void onClick(View view) {
            // Clicks are dropped when there is no activity or click interface; otherwise the
            // receiver gets the tapped view and the stored position.
            if (ac == null || clickInterface == null) {
                return;
            }
            clickInterface.clickView(view, position);
        }
    }
}
