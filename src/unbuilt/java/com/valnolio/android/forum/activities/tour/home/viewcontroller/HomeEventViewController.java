/*
 * Fills one event cell with a title and a square image, and makes a tap on the image open
 * TourActivity with a special-event link built from the item's id. The title and image use the
 * same fallbacks as the content cells.
 */
package com.valnolio.android.forum.activities.tour.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeEventViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HomeEventViewController {

    private final Activity ac;
    private final HomeEventViewHolder holder;

    public HomeEventViewController(Activity ac, HomeEventViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ContentBean contentBean){
        if(ac == null || holder == null || contentBean == null)
            return;
        String title = TextUtils.isEmpty(contentBean.getTitle()) ? contentBean.getName() : contentBean.getTitle();
        Mobile01UiTools.setText(holder.title, title, false);
        // An empty headline image falls back to the plain image, and a doubled slash after the
        // host is then collapsed.
        String url = TextUtils.isEmpty(contentBean.getHeadlineImage()) ? contentBean.getImg() : contentBean.getHeadlineImage();
        url = url.replaceAll(".com//", ".com/");
        // Loads the image at a square 120 by 120 size, with the placeholder drawable.
        Mobile01UiTools.setImage(ac, holder.icon, url,
                R.drawable.mobile01_image, 120, 120);

        // Unlike the content and headline cells, there is no check on the id here; the link is
        // built from whatever id the item had at bind time.
        holder.icon.setOnClickListener(v -> {
            String link = "https://tour-site.example/tourspecialevent.php?id=" + contentBean.getId();
            Intent intent = new Intent(ac, TourActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("link_tour", link);
            ac.startActivity(intent);
        });
    }
}
