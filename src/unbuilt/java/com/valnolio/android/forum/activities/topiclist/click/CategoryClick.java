/*
 * Click handler for the category label in a topic list row. If the row's topic has a positive tour
 * id, it opens the tour screen. Otherwise it opens ListingActivity, and the category type decides
 * whether the id is sent as cid, sid or fid. Both paths start the new screen with a fade
 * transition.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilTools;

public class CategoryClick implements View.OnClickListener {

    private final Activity               ac;
    private final TopicBean              itemBean;
    private final Category               category;

    public CategoryClick(Activity             ac,
                         TopicBean            itemBean,
                         Category             category
                         ) {

        this.ac = ac;
        this.itemBean = itemBean;
        this.category = category;

    }

    @Override
    public void onClick(View v) {

        // The empty-type check also makes sure the string switch in startForum never gets a null
        // type.
        if (ac == null || itemBean == null || category == null || TextUtils.isEmpty(category.getType())) {
            return;
        }

        String type = category.getType();
        String id   = category.getId();

        // 是否是⮕ tour 項目
        long tourId = UtilTools.getLong(itemBean.getTourId(), 0);

        // A tour id that UtilTools.getLong reads as 0 or below sends the click to the forum
        // listing instead.
        if (tourId > 0) {

            // The tour screen starts with no extras, so the row's tour id is not passed along.
            startTour();

        } else {

            // 是否是⮕ 論壇項目
            startForum(type, id);

        }

    }

    private void startForum(String type, String id) {

        Intent intent = new Intent(ac, ListingActivity.class);

        // With an empty id, or with a type other than the three below, ListingActivity starts with
        // none of cid, sid or fid.
        if (!TextUtils.isEmpty(id)) {

            switch (type) {

                case "category": {
                    intent.putExtra("cid", id); break;
                }

                case "subcategory": {
                    intent.putExtra("sid", id); break;
                }

                case "forum": {
                    intent.putExtra("fid", id); break;
                }

            }

        }

        ac.startActivity(intent);
        // Cross-fades into the new screen in place of the default window transition.
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    private void startTour() {

        Intent intent = new Intent(ac, TourActivity.class);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

}
