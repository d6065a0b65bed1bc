/*
 * Fills one content cell with a title and an image, and routes taps on the image either to a tour
 * detail page or to a forum topic. The title falls back to the name, and the headline image falls
 * back to the plain image. OnClick keeps both ids from bind time and picks the target when tapped.
 */
package com.valnolio.android.forum.activities.tour.home.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.activities.tour.entities.ContentBean;
import com.valnolio.android.forum.activities.tour.home.viewholder.HomeContentViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class HomeContentViewController {

    private final Activity ac;
    private final HomeContentViewHolder holder;

    public HomeContentViewController(Activity ac, HomeContentViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ContentBean contentBean){
        if(ac == null || holder == null || contentBean == null)
            return;
        // An empty title falls back to the name; for example, a title of "" and a name of "X" show
        // "X".
        String title = TextUtils.isEmpty(contentBean.getTitle()) ? contentBean.getName() : contentBean.getTitle();
        Mobile01UiTools.setText(holder.title, title, false);
        String url = TextUtils.isEmpty(contentBean.getHeadlineImage()) ? contentBean.getImg() : contentBean.getHeadlineImage();
        // Collapses a doubled slash after the host; for example, "a.com//b.jpg" becomes
        // "a.com/b.jpg".
        url = url.replaceAll(".com//", ".com/");
        // Passes a placeholder drawable and a 160 by 100 size to the image loader.
        Mobile01UiTools.setImage(ac, holder.icon, url,
                R.drawable.mobile01_image, 160, 100);
        // A new listener is made on each bind, holding the ids as they are now.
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
            // When both ids are zero there is nothing to open, so the tap does nothing.
            if(ac == null || (tourId == 0 && topicId == 0))
                return;
            // A positive tour id wins over the topic id; for example, tour 5 with topic 9 opens
            // tour 5, while tour 0 with topic 9 opens topic 9.
            if(tourId > 0){
                String link = "https://tour-site.example/tourdetail.php?id=" + tourId;
                Intent intent = new Intent(ac, TourActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("link_tour", link);
                ac.startActivity(intent);
            } else {
                // 文章網址
                Intent intent = new Intent(ac, TopicDetailActivity.class);
                // TopicDetailActivity receives the fid extra as the string "0", the tid extra as a
                // long and the page extra as the int 1.
                intent.putExtra("fid", "0");
                intent.putExtra("tid", topicId);
                intent.putExtra("page", 1);
                ac.startActivity(intent);
            }
        }
    }
}
