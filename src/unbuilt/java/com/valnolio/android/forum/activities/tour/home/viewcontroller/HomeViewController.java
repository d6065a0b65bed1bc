/*
 * Binds one home section: it shows the section header as the title and fills a horizontal list
 * with the section's items through a new HomeContentAdapter. Each bind creates a fresh adapter and
 * layout manager, so the row always reflects the bean it was given.
 */
package com.valnolio.android.forum.activities.tour.home.viewcontroller;

import android.app.Activity;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.entities.HomeBean;
import com.valnolio.android.forum.activities.tour.home.adapter.HomeContentAdapter;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeViewHolder;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HomeViewController {

    private final Activity ac;
    private final HomeViewHolder holder;

    public HomeViewController(Activity ac, HomeViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(HomeBean.ContentsBean contentsBean){
        if(ac == null || holder == null || contentsBean == null)
            return;
        Mobile01UiTools.setText(holder.title, contentsBean.getHeader(), true);

        // The adapter receives the whole ContentsBean, so items and count come from that section
        // alone.
        HomeContentAdapter adapter = new HomeContentAdapter(ac, contentsBean);
        M01LinearLayoutManager contentManager = new M01LinearLayoutManager(
                ac, M01LinearLayoutManager.HORIZONTAL, false);
        holder.contents.setLayoutManager(contentManager);
        holder.contents.setAdapter(adapter);
        // The list background comes from the theme attribute colorOnBackground rather than from a
        // fixed color.
        UtilTools.setBackground(ac, holder.contents, R.attr.colorOnBackground);
    }
}
