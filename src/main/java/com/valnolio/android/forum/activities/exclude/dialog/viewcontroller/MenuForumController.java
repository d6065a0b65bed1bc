/*
 * Binds a forum row: it shows the forum's name and a bookmark icon for its favorite state, and
 * forwards clicks on the title or favorite view to the ClickInterface with the bound position. In
 * the adapter, such a click sends the exclude request. Unlike the category controllers, it has no
 * arrow icon and does not read the chosen-menu selection.
 */
package com.valnolio.android.forum.activities.exclude.dialog.viewcontroller;

import android.app.Activity;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.exclude.dialog.viewholder.MenuForumViewHolder;
import com.valnolio.android.forum.activities.menu.adapter.MenuAdapter;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

/**
 * 版面選單區控制器
 */
public class MenuForumController {
    private final Activity ac;
    private final MenuForumViewHolder holder;
    private final ClickInterface clickInterface;
    private final int position;

    public MenuForumController(Activity ac,MenuForumViewHolder holder,ClickInterface clickInterface,int position){
        this.ac = ac;
        this.holder = holder;
        this.clickInterface = clickInterface;
        this.position = position;
    }

    public void fillData(Category myBean){
        // Does nothing when the activity, holder or bean is missing.
        if(this.ac == null || this.holder == null || myBean == null) return;

        String originalName = myBean.getOriginalName();

        Mobile01UiTools.setText(holder.title, originalName ,false);

        initLayout(myBean);
    }

    private void initLayout(Category myBean) {

        // The listeners are rebound per bind, so each one reports the position of this
        // controller's row.
        this.holder.title.setOnClickListener(new OnClick());

        this.holder.favorite.setOnClickListener(new OnClick());

        //收藏
        ArrayList<String> keys = MenuAdapter.FavoriteKeys;
        if(myBean != null && !UtilTools.isEmpty(keys) ) {
            // Forum keys take the form "forum_" plus the id, for example "forum_12", and are
            // looked up in the shared static favorite list of the imported menu adapter. With no
            // keys present, the favorite image keeps whatever it showed before.
            String key = myBean.getType() + "_" + myBean.getId();

            int resource;
            // The night-mode flag picks between the dark and light icon sets for both states.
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
