/*
 * Binds a category row of the drawer menu. It sets the title, wires clicks on the title and the
 * icon to report the row position through ClickInterface, and marks the row as expanded when the
 * category lies on the tree sequence of the entry in DrawerMenuFragment.chooseMenu.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.home.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.Arrays;

public class MenuCategoryController {

    private final Activity ac;
    private final MenuCategoryViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    public MenuCategoryController(Activity activity, MenuCategoryViewHolder menuCategoryViewHolder, ClickInterface clickInterface, int position) {
        this.ac = activity;
        this.holder = menuCategoryViewHolder;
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
        initLayout(category);
    }

    private void initLayout(Category category) {
        holder.title.setOnClickListener(new OnClick());
        holder.icon.setOnClickListener(new OnClick());
        Category chooseMenu = DrawerMenuFragment.chooseMenu;
        // The tree sequence is a comma-separated list, and its parts are compared as exact strings
        // with the category's sequence. With "3,12,40", sequence 12 matches and gets the green up
        // icon, a visible holder.driver and a bold title, while sequence 4 gets the gray down
        // icon, a hidden driver and normal text.
        if (chooseMenu != null && !TextUtils.isEmpty(chooseMenu.getTreeSequence())) {
            boolean contains = Arrays.asList(chooseMenu.getTreeSequence().split(",")).contains(String.valueOf(category.getSequence()));
            int i = contains ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
            holder.driver.setVisibility(contains ? View.VISIBLE : View.GONE);
            holder.icon.setImageResource(i);
            holder.title.getPaint().setFakeBoldText(contains);
        } else {
            holder.driver.setVisibility(View.GONE);
            holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
            holder.title.getPaint().setFakeBoldText(false);
        }
    }

    private class OnClick implements View.OnClickListener {

        OnClick() {
        }

        public void onClick(View view) {
            if (ac == null || clickInterface == null) {
                return;
            }
            clickInterface.clickView(view, position);
        }
    }
}
