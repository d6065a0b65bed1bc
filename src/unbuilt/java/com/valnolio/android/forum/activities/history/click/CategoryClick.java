/*
 * Click handler that opens a screen for a history item: when the item carries a tour id it starts
 * the tour screen, otherwise it starts the topic listing filtered by the given category. A click
 * does nothing unless the activity, the item and a category with a non-empty type were all
 * supplied at construction.
 */
package com.valnolio.android.forum.activities.history.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;

public class CategoryClick implements View.OnClickListener {
    private Activity ac;
    private PopularTopicsTopicsItem itemBean;
    private Category category;

    public CategoryClick(Activity ac, PopularTopicsTopicsItem itemBean, Category category) {
        this.ac = ac;
        this.itemBean = itemBean;
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        if (ac == null) {
            return;
        }

        if (itemBean == null) {
            return;
        }

        // The non-empty check also guarantees that type is non-null, which the string switch in
        // startForum needs.
        if (category == null || TextUtils.isEmpty(category.getType())) {
            return;
        }

        String type = category.getType();
        String id = category.getId();
        // A tour id that reads as a long above 0 takes precedence over the category, and the
        // category type and id are then unused.
        if(UtilTools.getLong(itemBean.getTourId(), 0) > 0) {
            startTour();
        } else {
            startForum(type, id);
        }
    }

    private void startForum(String type, String id) {
        Intent intent = new Intent(ac, ListingActivity.class);
        if (!TextUtils.isEmpty(id)) {
            // The type picks the extra key: for example, type "forum" with id "7" puts fid="7".
            // Any other type, or an empty id, opens the listing with no filter extra.
            switch(type){
                case "category":
                    intent.putExtra("cid", id);
                    break;
                case "forum":
                    intent.putExtra("fid", id);
                    break;
                case "subcategory":
                    intent.putExtra("sid", id);
                    break;
            }
        }
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void startTour() {
        Intent intent = new Intent(ac, TourActivity.class);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
