/*
 * Click handler that opens a single history item. Items with a positive tour id open the tour
 * content screen by that id; other items open the topic detail screen with as many extras as the
 * item supplies. The last flag from the constructor is passed to the detail screen as defaultlast.
 * The activity and the item must be non-null, or the click is ignored.
 */
package com.valnolio.android.forum.activities.history.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.tour.content.ContentActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilTools;

public class ContentClick implements View.OnClickListener {
    private Activity ac;
    private PopularTopicsTopicsItem item;
    private boolean last;

    public ContentClick(Activity ac, PopularTopicsTopicsItem item, boolean last) {
        this.ac = ac;
        this.item = item;
        this.last = last;
    }

    @Override
    public void onClick(View v) {
        if (ac == null) {
            return;
        }

        if (item == null) {
            return;
        }

        if(UtilTools.getLong(item.getTourId(), 0) > 0) {
            startTour(item);
        } else {
            startForum(item);
        }

    }

    private void startForum(TopicBean itemData) {
        Intent intent = new Intent(ac, TopicDetailActivity.class);

        if(last) {
            intent.putExtra("defaultlast", true);
        }

        // The nested topic's category, when present, overrides the item's own category. fid is
        // sent only when the chosen category's type is "forum", so an item of type "category"
        // whose topic is in a "forum" category still gets fid.
        Category category = itemData.getCategory();

        TopicBean t = itemData.getTopic();
        if (t != null && t.getCategory() != null) {
            category = t.getCategory();
        }

        if (category != null && "forum".equals(category.getType())) {
            intent.putExtra("fid", category.getId());
        }

        // The topic id comes from the nested topic if there is one, and from the item otherwise. A
        // value of 0 or less, including the fallback 0, leaves tid out.
        long tid = 0;
        if (t != null) {
            tid = UtilTools.getLong(t.getId(), 0);
        } else {
            tid = UtilTools.getLong(itemData.getId(), 0);
        }

        if (tid > 0) {
            intent.putExtra("tid", tid);
        }

        if (!TextUtils.isEmpty(itemData.getTitle())) {
            intent.putExtra("title", itemData.getTitle());
        }

        if (itemData.isFavorite()) {
            intent.putExtra("favorite", 1);
        }

        if (itemData.getReplyCount() > 0) {
            intent.putExtra("reply", itemData.getReplyCount());
        }

        // Only the first participated post is used: its page is always sent, and its id goes in as
        // anchor when it is non-empty.
        if (itemData.getPosts() != null && !UtilTools.isEmpty(itemData.getPosts().getItems())) {
            ParticipatedPost aItem = itemData.getPosts().getItems().get(0);
            intent.putExtra("page", aItem.getPage());
            if (!TextUtils.isEmpty(aItem.getId())) {
                intent.putExtra("anchor", aItem.getId());
            }
        }

        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void startTour(TopicBean itemData) {
        // onClick reaches this method only when the tour id read as above 0, so content_id is
        // positive here.
        long contentId = UtilTools.getLong(itemData.getTourId(), 0);
        Intent intent = new Intent(ac, ContentActivity.class);
        intent.putExtra("content_id", contentId);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
