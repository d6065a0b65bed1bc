package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.home.viewholder.MenuSubCategoryViewHolder;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.Arrays;

/**
 * Binds one sub-category row, indented by level and highlighted when it lies on the chosen menu's
 * path.
 */
public class MenuSubCategoryController {

    private final Activity ac;
    private final MenuSubCategoryViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    public MenuSubCategoryController(Activity activity, MenuSubCategoryViewHolder holder,
                                     ClickInterface clickInterface, int position) {

        this.ac = activity;
        this.holder = holder;

        this.clickInterface = clickInterface;
        this.position = position;

    }

    public void fillData(Category category) {

        if (ac == null || holder == null || category == null) {
            return;
        }

        // indent by level with ideographic spaces
        String title = category.getOriginalName();
        // Level 2 with name "A" gives two ideographic spaces before "A"; level 0 or below adds
        // none.
        for (int i = 0; i < category.getLevel(); i++) {
            title = "\u3000" + title;
        }
        Mobile01UiTools.setText(holder.title, title, false);

        initLayout(category);

    }

    private void initLayout(Category category) {

        holder.title.setOnClickListener(new OnClick());
        holder.icon.setOnClickListener(new OnClick());

        // The chosen menu is static shared state read at bind time; rows are not refreshed when it
        // changes until rebound.
        Category menu = DrawerMenuFragment.chooseMenu;
        if (menu == null || TextUtils.isEmpty(menu.getTreeSequence())) {

            holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
            holder.title.getPaint().setFakeBoldText(false);

        } else {

            // The tree sequence is a comma-separated list of sequence numbers, matched as exact
            // strings, so "12" does not match "1" and spaces around commas prevent a match.
            String[] list = menu.getTreeSequence().split(",");
            String categorySeq = String.valueOf(category.getSequence());

            boolean isChoose = Arrays.asList(list).contains(categorySeq);

            int resource = R.drawable.forum_menu_down_gray;
            if (isChoose) {
                resource = R.drawable.forum_menu_up_green;
            }

            holder.icon.setImageResource(resource);
            holder.title.getPaint().setFakeBoldText(isChoose);

        }

    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {

            // The adapter position captured at construction is passed on, so the controller must
            // be rebuilt when the row moves.
            if (ac == null || clickInterface == null) {
                return;
            }

            clickInterface.clickView(v, position);

        }
    }

}
