/*
 * Shows one category's title and makes a tap on it open TourActivity with a tour-list link built
 * from that category's id.
 */
package com.valnolio.android.forum.activities.tour.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;

import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeCategoriesViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HomeCategoryViewController {

    private final Activity ac;
    private final HomeCategoriesViewHolder holder;

    public HomeCategoryViewController(Activity ac, HomeCategoriesViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ContentBean contentBean){
        if(ac == null || holder == null)
            return;
        Mobile01UiTools.setText(holder.title, contentBean.getTitle(), false);

        // Each bind replaces the click listener, and the lambda captures this contentBean, so a
        // tap uses the id present at bind time.
        holder.title.setOnClickListener(v -> {
            if(ac == null)
                return;
            String link = "https://tour-site.example/tourlist.php?cid=" + contentBean.getId();
            Intent intent = new Intent(ac, TourActivity.class);
            // With CLEAR_TOP, an existing TourActivity in the task is brought forward and the
            // activities above it are removed, instead of stacking a new one; the link is passed
            // as the "link_tour" extra.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("link_tour", link);
            ac.startActivity(intent);
        });
    }
}
