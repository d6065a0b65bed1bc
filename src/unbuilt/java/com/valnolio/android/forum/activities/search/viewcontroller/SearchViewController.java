/*
 * Fills one search-result row from a topic item and wires its two tap targets. Tapping the row
 * opens the topic, or a tour page when the item carries a positive tour id. Tapping the category
 * label opens that category's listing, or the tour screen for tour items. Both listeners capture
 * the item and its category when the row is bound, and each does nothing when that category is
 * null.
 */
package com.valnolio.android.forum.activities.search.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.search.viewholder.SearchViewHolder;
import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.activities.tour.TourActivity;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.SearchTopicsItem;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class SearchViewController {

    private final Activity ac;
    private final SearchViewHolder holder;
    private final SimpleDateFormat format;
    /**
     * Makes fillData bind only on its first call; later calls return without touching the views.
     */
    private boolean done = false;

    public SearchViewController(Activity ac, SearchViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        // One formatter is built per controller and reused for the timestamp.
        format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(SearchTopicsItem topicsItem) {
        if (ac == null) return;
        if (holder == null) return;
        if (topicsItem == null) return;
        if (done) return;
        done = true;

        Mobile01UiTools.setText(holder.title, topicsItem.getTitle(), false);
        Mobile01UiTools.setText(holder.summary, topicsItem.getSummary(), false);
        Mobile01UiTools.setText(holder.response, String.valueOf(topicsItem.getReplyCount()), false);
        long time;
        // The update time arrives in seconds and is scaled to milliseconds in long arithmetic, so
        // 1,700,000,000 becomes 1,700,000,000,000 for the formatter.
        time = topicsItem.getUpdatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(time), false);
        // Without a category the label keeps its previous text.
        if (topicsItem.getCategory() != null) {
            Category category;
            category = topicsItem.getCategory();
            Mobile01UiTools.setText(holder.category, category.getName(), false);
        }
        holder.click.setOnClickListener(new OnClick(topicsItem));
        holder.category.setOnClickListener(new OnCategoryClick(topicsItem));
    }

    private class OnClick implements View.OnClickListener {

        private final SearchTopicsItem topic;
        private final Category category;

        public OnClick(SearchTopicsItem topic) {
            this.topic = topic;
            Category category;
            if (this.topic != null) {
                category = topic.getCategory();
            }  else {
                category = null;
            }
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) return;
            if (topic == null) return;
            if (category == null) return;

            // Tour ids are read with a default of 0, and only a positive value routes to the tour
            // page instead of the topic.
            if (UtilTools.getInt(topic.getTourId(), 0) > 0) {
                startTourTopic(topic.getTourId());
                return;
            }
            startTopic(topic, category);
        }
    }

    private class OnCategoryClick implements View.OnClickListener {

        private final SearchTopicsItem topic;
        private final Category category;

        public OnCategoryClick(SearchTopicsItem topic) {
            this.topic = topic;
            Category category;
            if (this.topic != null) {
                category = topic.getCategory();
            }  else {
                category = null;
            }
            this.category = category;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) return;
            if (topic == null) return;
            if (category == null) return;

            Category category;
            category = topic.getCategory();
            // Tour items open the tour screen itself rather than a category listing.
            if (UtilTools.getInt(topic.getTourId(), 0) > 0) {
                startTour();
                return;
            }
            startForum(category.getType(), category.getId());
        }
    }

    private void startTopic(SearchTopicsItem topicsItem, Category category) {
        if (ac == null) return;
        if (topicsItem == null) return;
        if (category == null) return;

        Intent intent = new Intent(ac, TopicDetailActivity.class);
        // The topic screen receives the category id as its forum id and the topic id converted to
        // a long, with a default of 0.
        intent.putExtra("fid", category.getId());
        intent.putExtra("tid", UtilTools.getLong(topicsItem.getId(), 0L));
        ac.startActivity(intent);
    }

    private void startTourTopic(String link) {
        if (ac == null) return;

        StringBuilder builder;
        builder = new StringBuilder();
        // The tour id is appended to a fixed detail-page address, and the result is passed to the
        // tour screen as its link extra.
        builder.append("https://valnolio.com/tourdetail.php?id=");
        builder.append(link);
        link = builder.toString();
        Intent intent = new Intent(ac, TourActivity.class);
        intent.putExtra("link_tour", link);
        ac.startActivity(intent);
    }

    private void startForum(String type, String id) {
        if (ac == null) return;
        if (TextUtils.isEmpty(type)) return;
        if (TextUtils.isEmpty(id)) return;

        Intent intent = new Intent(ac, ListingActivity.class);
        // The category type picks which listing extra carries the id: category, subcategory or
        // forum. Any other type starts the listing with no id extra.
        switch (type) {
            case "category":
                intent.putExtra("cid", id);
                break;
            case "subcategory":
                intent.putExtra("sid", id);
                break;
            case "forum":
                intent.putExtra("fid", id);
                break;
        }
        ac.startActivity(intent);
    }

    /**
     * Opens the tour screen with no extras, used for tour category taps.
     */
    private void startTour() {
        if (ac == null) return;
        Intent intent = new Intent(ac, TourActivity.class);
        ac.startActivity(intent);
    }
}
