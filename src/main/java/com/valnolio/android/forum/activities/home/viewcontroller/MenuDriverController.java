/*
 * Binds a section header row in the drawer menu, setting its title from the category name and
 * adjusting the icon and button by the category's button id. The favourites header gets a button
 * that opens the favourites manager.
 */
package com.valnolio.android.forum.activities.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.favorites.FavoritesControlActivity;
import com.valnolio.android.forum.activities.home.viewholder.MenuDriverViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class MenuDriverController {

    private final Activity ac;
    private final MenuDriverViewHolder holder;

    public MenuDriverController(Activity activity, MenuDriverViewHolder menuDriverViewHolder) {
        this.ac = activity;
        this.holder = menuDriverViewHolder;
    }

    public void fillData(Category category) {
        if (ac == null || holder == null) {
            return;
        }
        if (category == null) {
            return;
        }
        String name = category.getName();
        Mobile01UiTools.setText(holder.title, name, false);
        int buttonId = category.getButtonId();
        // For the favourites header the icon is hidden and a manage button is shown, and for the
        // forum-menu header both are hidden. Any other id leaves their visibility unchanged.
        if (buttonId == R.string.label_myforum) {
            holder.icon.setVisibility(View.GONE);
            holder.button.setVisibility(View.VISIBLE);
            holder.button.setText(R.string.favorite_category_manager);
            holder.button.setOnClickListener(new OnClick());
            return;
        }
        if (buttonId == R.string.label_forum_menu) {
            holder.icon.setVisibility(View.GONE);
            holder.button.setVisibility(View.GONE);
            return;
        }
    }

    private class OnClick implements View.OnClickListener {

        OnClick() {
        }

        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }
            // CLEAR_TOP finishes any activities above an existing FavoritesControlActivity in the
            // task, and "index" 0 is passed as its starting value.
            Intent intent = new Intent(ac, FavoritesControlActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("index", 0);
            ac.startActivity(intent);
        }
    }
}
