/*
 * Opens a topic's detail screen on click, with a fade transition. It copies from the item only the
 * extras that hold usable values.
 */
package com.valnolio.android.forum.activities.tag.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.common.UtilTools;

public class ContentClick implements View.OnClickListener {

    private final Activity ac;
    private final PopularTopicsTopicsItem item;
    private final boolean last;

    public ContentClick(Activity ac, PopularTopicsTopicsItem item, boolean last) {
        this.ac = ac;
        this.item = item;
        this.last = last;
    }

    @Override
    public void onClick(View view) {
        if (ac == null || item == null) {
            return;
        }
        Intent intent = new Intent(ac, TopicDetailActivity.class);
        if (last) {
            intent.putExtra("defaultlast", true);
        }
        Category category = item.getCategory();
        // The forum id is passed only when the topic's category is of type "forum".
        if (category != null && "forum".equals(category.getType())) {
            intent.putExtra("fid", category.getId());
        }
        // The id is read as a long with a default of 0L, and only a positive result is sent. For
        // example, "123" gives tid 123.
        long tid = UtilTools.getLong(item.getId(), 0L);
        if (tid > 0) {
            intent.putExtra("tid", tid);
        }
        if (!TextUtils.isEmpty(item.getTitle())) {
            intent.putExtra("title", item.getTitle());
        }
        // Favorite is sent as the int 1 rather than a boolean. The reply extra is added only when
        // the count is above zero.
        if (item.isFavorite()) {
            intent.putExtra("favorite", 1);
        }
        if (item.getReplyCount() > 0) {
            intent.putExtra("reply", item.getReplyCount());
        }
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
