/*
 * Long-press handler for a topic list row that matches the tap handler's routing. It reports the
 * row to an optional ClickInterface, then opens the tour detail page when the row has a positive
 * tour id, and the thread otherwise. The thread intent always asks for the last page and takes its
 * category and tid from the row itself. There is no nested-topic or participated-post handling, so
 * no page or anchor is sent.
 */
package com.valnolio.android.forum.activities.topiclist.click;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.topiclist.interfaces.ClickInterface;
import com.valnolio.android.forum.activities.tour.detail.DetailActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilTools;

public class ContentLongClick implements View.OnLongClickListener {

    private final Activity               ac;
    private final TopicBean              item;
    private ClickInterface               clickInterface = null;
    private int                          position       = 0;

    public ContentLongClick(
            Activity             ac,
            TopicBean            item,
            ClickInterface       clickInterface,
            int                  position) {

        this.ac = ac;
        this.item = item;
        this.clickInterface = clickInterface;
        this.position = position;

    }

    /**
     * Gap member: the headline lists build it with just the topic; no row callback then.
     */
    public ContentLongClick(Activity ac, TopicBean item) {
        this(ac, item, null, 0);
    }

    @Override
    public boolean onLongClick(View v) {

        if ( ac == null || item == null ) {
            // Returning false reports the long press as not handled.
            return false;
        }

        if ( clickInterface != null ) {
            clickInterface.clickView(v, position);
        }

        /**
         * 是否是⮕ tour 項目
         */
        long tourId = UtilTools.getLong(item.getTourId(), 0);

        if ( tourId <= 0 ) {

            startForum(item);

        } else {

            startTour(item);

        }

        // Returning true marks the long press as consumed, so the view does not also deliver a
        // regular click when the finger lifts.
        return true;

    }

    /**
     * start forum 中
     */
    private void startForum(TopicBean item) {

        Intent intent = new Intent(ac, TopicDetailActivity.class);

        // The tap handler sets this flag only when asked to, but here it is always set.
        intent.putExtra("defaultlast", true);

        Category category = item.getCategory();

        // 添加 fid
        if (category != null && "forum".equals( category.getType() )) {
            intent.putExtra("fid", category.getId());
        }

        // The tid comes from the row's own id, and a value that parses to 0 or less is left out.
        long tid = UtilTools.getLong(item.getId(), 0);

        // 添加 tid
        if (tid > 0) {
            intent.putExtra("tid", tid);
        }

        // 添加 title
        if (!TextUtils.isEmpty(item.getTitle())) {
            intent.putExtra("title", item.getTitle());
        }

        // 添加 favorite
        if (item.isFavorite()) {
            intent.putExtra("favorite", 1);
        }

        // 添加 reply
        if (item.getReplyCount() > 0 ) {
            intent.putExtra("reply", item.getReplyCount());
        }

        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * start tour 中
     */
    private void startTour(TopicBean item) {

        // Reached only when onLongClick has already found this id to be above 0.
        long tid = UtilTools.getLong(item.getTourId(), 0);

        Intent intent = new Intent(ac, DetailActivity.class);

        intent.putExtra("content_id", tid);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

}
