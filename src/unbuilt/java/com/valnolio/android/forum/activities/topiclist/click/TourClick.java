/*
 * Opens the page for a TourItem when tapped, with a fade transition. A nonzero item id, or a
 * missing category, opens DetailActivity with that id as "content_id". Only an id of 0 with a
 * category opens TopicDetailActivity, using the category id as forum id and the item's topic id.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.TourItem;

public class TourClick implements View.OnClickListener {

    private final Activity ac;
    private final TourItem item;

    public TourClick(Activity activity, TourItem tourItem) {
        ac = activity;
        item = tourItem;
    }

    @Override
    public void onClick(View view) {
        if (ac == null || item == null) return;
        Intent intent;

        // An item with id 0 and no category still takes this branch and passes content_id 0.
        if (item.getId() != 0 || item.getCategory() == null) {
            intent = new Intent(ac, DetailActivity.class);
            intent.putExtra("content_id", item.getId());
            ac.startActivity(intent);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            Category category = item.getCategory();
            intent = new Intent(ac, TopicDetailActivity.class);
            // The forum id goes in as the category's id value, with no conversion.
            intent.putExtra("fid", category.getId());
            intent.putExtra("tid", item.getTopicId());
            ac.startActivity(intent);
            ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }
}
