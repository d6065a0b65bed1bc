/*
 * Binds a top-level category row: it sets the title, shows an up or down arrow and bold text when
 * the category lies on the currently chosen menu path, and shows a bookmark icon for its favorite
 * state. The title, icon and favorite views all forward clicks to the ClickInterface with the
 * bound position; the clicked view is passed along so the receiver can tell them apart.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuCategoryViewHolder;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 分類選單區控制器
 */
public class MenuCategoryController {
    private final Activity ac;
    private final MenuCategoryViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    public MenuCategoryController(Activity ac,MenuCategoryViewHolder holder,ClickInterface clickInterface,int position){
        this.ac = ac;
        this.holder = holder;
        this.clickInterface = clickInterface;
        this.position = position;
    }

    public void fillData(Category myBean){
        // Does nothing when the activity, holder or bean is missing, which leaves the recycled
        // views showing their previous content.
        if(this.ac == null || this.holder == null || myBean == null) return;

        String originalName = myBean.getOriginalName();

        Mobile01UiTools.setText(holder.title, originalName ,false);

        initLayout(myBean);
    }

    private void initLayout(Category myBean) {

        // Listeners are reattached on every bind because the controller, and so the position they
        // report, changes with each bind.
        this.holder.favorite.setOnClickListener(new OnClick());

        this.holder.title.setOnClickListener(new OnClick());

        this.holder.icon.setOnClickListener(new OnClick());

        // The chosen menu's tree sequence is a comma-separated list matched exactly as strings.
        // For "3,17,42", a row with sequence 17 gets the green up arrow and bold text; with "3,
        // 17" it would not match, because the split leaves " 17".
        Category chooseMenu = DrawerMenuFragment.chooseMenu;
        if(chooseMenu != null && !TextUtils.isEmpty(chooseMenu.getTreeSequence())){

            String[] split = chooseMenu.getTreeSequence().split(",");
            boolean isSelected = Arrays.asList(split).contains(String.valueOf(myBean.getSequence()));

            int resource = isSelected ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
            this.holder.icon.setImageResource(resource);

            this.holder.title.getPaint().setFakeBoldText(isSelected);

        }else {
            // Both the icon and bold state are reset explicitly, since a recycled holder may still
            // carry a previous row's selection.
            this.holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
            this.holder.title.getPaint().setFakeBoldText(false);
        }

        //收藏
        ArrayList<String> keys = MenuAdapter.FavoriteKeys;
        // The favorite key is type and id joined by an underscore, for example "category_5". When
        // the shared key list is empty, the favorite image is left unchanged.
        if(myBean != null && !UtilTools.isEmpty(keys) ) {
            String key = myBean.getType() + "_" + myBean.getId();

            int resource;
            // The night-mode setting picks the dark or light variant of the bookmarked or plain
            // icon.
            boolean isNight = KeepParamTools.isNight(ac);
            if(keys.contains(key)) {
                resource = isNight ? R.drawable.black_toolbar_bookmarked : R.drawable.light_toolbar_bookmarked ;
            }else {
                resource = isNight ? R.drawable.black_toolbar_bookmark : R.drawable.light_toolbar_bookmark ;
            }

            this.holder.favorite.setImageResource(resource);
        }

    }

    private class OnClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Ignores the click when the activity or the click target is missing.
            if(ac == null || clickInterface == null ) return;
            clickInterface.clickView(v,position);
        }
    }

}
