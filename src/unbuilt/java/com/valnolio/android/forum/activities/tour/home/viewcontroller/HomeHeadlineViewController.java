/*
 * Fills a headline cell with a title and a large image, and routes image taps to a tour detail
 * page when a tour id is present, or otherwise to a forum topic. Unlike the content cells, it uses
 * the title and the headline image directly, with no fallback.
 */
package com.valnolio.android.forum.activities.tour.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeHeadlineViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HomeHeadlineViewController {

    private final Activity ac;
    private final HomeHeadlineViewHolder holder;

    public HomeHeadlineViewController(Activity ac, HomeHeadlineViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ContentBean contentBean){
        if(ac == null || holder == null || contentBean == null)
            return;
        // Uses the title with no fallback to the name, so an empty title shows as empty.
        Mobile01UiTools.setText(holder.title, contentBean.getTitle(), false);
        // Only the headline image is used; a doubled slash after the host, as in "a.com//b.jpg",
        // is collapsed to one.
        String url = contentBean.getHeadlineImage()
                .replaceAll(".com//", ".com/");
        // Uses the largest image size of the cells here, 320 by 200.
        Mobile01UiTools.setImage(ac, holder.icon, url,
                R.drawable.mobile01_image, 320, 200);
        holder.icon.setOnClickListener(new OnClick(contentBean.getId(), contentBean.getTopicId()));
    }

    private class OnClick implements View.OnClickListener{
        private final long tourId;
        private final long topicId;

        public OnClick(long tourId, long topicId) {
            this.tourId     = tourId;
            this.topicId    = topicId;
        }

        @Override
        public void onClick(View v) {
            // When both ids are zero, the tap is ignored.
            if(ac == null || (tourId == 0 && topicId == 0))
                return;
            // A positive tour id takes precedence; only when it is zero or below does the topic id
            // choose the target.
            if(tourId > 0){
                String link = "https://tour-site.example/tourdetail.php?id=" + tourId;
                Intent intent = new Intent(ac, TourActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("link_tour", link);
                ac.startActivity(intent);
            } else {
                // 文章網址
                Intent intent = new Intent(ac, TopicDetailActivity.class);
                // The extras match those of the content cell: fid as the string "0", tid as a
                // long, and page 1.
                intent.putExtra("fid", "0");
                intent.putExtra("tid", topicId);
                intent.putExtra("page", 1);
                ac.startActivity(intent);
            }
        }
    }
}
