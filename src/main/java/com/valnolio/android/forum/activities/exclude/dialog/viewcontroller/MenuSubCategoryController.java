/*
 * Binds a subcategory row: its title is indented by tree level, an arrow and bold text mark
 * whether it lies on the currently chosen menu path, and a bookmark icon shows its favorite state.
 * Clicks on the title, favorite or icon all go to the ClickInterface with the bound position, and
 * the adapter treats them as a request to drill into this subcategory.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuSubCategoryViewHolder;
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
 * 中類選單區控制器
 */
public class MenuSubCategoryController {
    private final Activity ac;
    private final MenuSubCategoryViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    public MenuSubCategoryController(Activity ac,MenuSubCategoryViewHolder holder,ClickInterface clickInterface,int position){
        this.ac = ac;
        this.holder = holder;
        this.clickInterface = clickInterface;
        this.position = position;
    }

    public void fillData(Category myBean){
        // Does nothing when the activity, holder or bean is missing.
        if(this.ac == null || this.holder == null || myBean == null) return;

        String originalName = myBean.getOriginalName();

        //依層級以全形空白縮排
        StringBuilder dataBuilder = new StringBuilder(originalName);
        // Prepends one full-width space per level, so level 2 "Phones" shows two leading wide
        // spaces; a level of zero or less adds none.
        for (int i = 0 ;i < myBean.getLevel() ;i++){
            dataBuilder.insert(0,"　");
        }
        originalName = dataBuilder.toString();

        Mobile01UiTools.setText(holder.title, originalName ,false);

        initLayout(myBean);
    }

    private void initLayout(Category myBean) {

        this.holder.title.setOnClickListener(new OnClick());

        this.holder.favorite.setOnClickListener(new OnClick());

        this.holder.icon.setOnClickListener(new OnClick());

        // The selection test matches this row's sequence as an exact string against the
        // comma-split tree sequence of the chosen menu. For "3,17", rows with sequence 3 or 17 get
        // the green up arrow and bold title, and all others get the gray down arrow.
        Category chooseMenu = DrawerMenuFragment.chooseMenu;
        if(chooseMenu != null && !TextUtils.isEmpty(chooseMenu.getTreeSequence())){

            String[] split = chooseMenu.getTreeSequence().split(",");
            boolean isSelected = Arrays.asList(split).contains(String.valueOf(myBean.getSequence()));

            int resource = isSelected ? R.drawable.forum_menu_up_green : R.drawable.forum_menu_down_gray;
            this.holder.icon.setImageResource(resource);

            this.holder.title.getPaint().setFakeBoldText(isSelected);

        }else {
            // Explicitly resets the icon and bold state so that a recycled holder does not keep
            // another row's highlight.
            this.holder.icon.setImageResource(R.drawable.forum_menu_down_gray);
            this.holder.title.getPaint().setFakeBoldText(false);
        }

        //收藏
        ArrayList<String> keys = MenuAdapter.FavoriteKeys;
        if(myBean != null && !UtilTools.isEmpty(keys) ) {
            // The key has the form type, underscore, id, for example "subcategory_8". The favorite
            // image is updated only when the shared key list is non-empty.
            String key = myBean.getType() + "_" + myBean.getId();

            int resource;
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
