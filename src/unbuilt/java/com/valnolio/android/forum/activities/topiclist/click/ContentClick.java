/*
 * Click handler for a topic list row that opens either the topic's thread or a tour detail page,
 * chosen by whether the row has a positive tour id. Before it navigates, it reports the view and
 * row position to an optional ClickInterface. For threads it builds a TopicDetailActivity intent
 * from the row. A nested topic's id and category take priority when present, and the page and
 * anchor of the first participated post are added so the thread can open at that reply.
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
import com.valnolio.android.forum.bean.ParticipatedPost;
import com.valnolio.android.forum.bean.TopicBean;
import com.valnolio.android.forum.common.UtilTools;

public class ContentClick implements View.OnClickListener {

    private final Activity               ac;
    private final TopicBean              item;
    /**
     * When true, the thread is asked to open at its last page through the defaultlast extra.
     */
    private final boolean                last;

    /**
     * Left null by the three-argument constructor, in which case no callback fires and position
     * stays 0.
     */
    private ClickInterface               clickInterface = null;
    private int                          position       = 0;

    public ContentClick(
            Activity             ac,
            TopicBean            item,
            boolean              last) {

        this.ac = ac;
        this.item = item;
        this.last = last;

    }

    public ContentClick(
            Activity             ac,
            TopicBean            item,
            boolean              last,
            ClickInterface       clickInterface,
            int position) {

        this.ac = ac;
        this.item = item;
        this.last = last;
        this.clickInterface = clickInterface;
        this.position = position;

    }

    @Override
    public void onClick(View v) {

        if ( ac == null || item == null ) {
            return;
        }

        if ( clickInterface != null ) {
            // The callback runs before the new activity is started, so the row is reported even
            // when navigation follows at once.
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

    }

    /**
     * start forum 中
     */
    private void startForum(TopicBean item) {

        Intent intent = new Intent(ac, TopicDetailActivity.class);

        if (last) {
            intent.putExtra("defaultlast", true);
        }

        Category category = item.getCategory();

        TopicBean topic = item.getTopic();

        // A nested topic's category replaces the row's own. Its id also replaces the row id below,
        // while title, favorite and reply still come from the row.
        if (topic != null && topic.getCategory() != null) {
            category = topic.getCategory();
        }

        // 添加 fid
        if (category != null && "forum".equals( category.getType() )) {
            intent.putExtra("fid", category.getId());
        }

        // An id that parses to 0 or less is left out and not sent as tid.
        long tid = UtilTools.getLong( ( topic != null ? topic.getId() : item.getId() ), 0);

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

        /**
         * posts
         */
        if (item.getPosts() != null && !UtilTools.isEmpty(item.getPosts().getItems())) {

            // Only the first participated post is used for the page and anchor.
            ParticipatedPost post = item.getPosts().getItems().get(0);

            int page = post.getPage();

            // 自行計算 page number
            if ( post.getFloorIndex() > 0 && page <= 0 ) {
                // This rounds floorIndex / 10 up. Floor 25 gives 25 % 10 = 5, so 2 + 1 = 3, while
                // floor 20 gives exactly 2.
                page = post.getFloorIndex() % 10 > 0 ? post.getFloorIndex() / 10 + 1 : post.getFloorIndex() / 10;
            }

            // Page 1 is the fallback when neither the post nor its floor index gives a positive
            // page.
            intent.putExtra("page", page > 0 ? page : 1 );

            // 有 post id
            if (!TextUtils.isEmpty(post.getId())) {
                intent.putExtra("anchor", post.getId());
            }

        }

        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

    /**
     * start tour 中
     */
    private void startTour(TopicBean item) {

        // This is the tour id that onClick already found to be positive, passed on as content_id.
        long tid = UtilTools.getLong(item.getTourId(), 0);

        Intent intent = new Intent(ac, DetailActivity.class);

        intent.putExtra("content_id", tid);
        ac.startActivity(intent);
        ac.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);

    }

}
