/*
 * Fills one news card with its title, category name and cover image, and wires a click that opens
 * the topic's detail screen. The adapter creates one per bind and calls fillData with that row's
 * item.
 */
package com.valnolio.android.forum.activities.news_list.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.news_list.viewholder.NewsCardViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class NewsCardViewController {

    private final Activity ac;
    private final NewsCardViewHolder holder;
    /**
     * Makes fillData take effect only once per controller instance.
     */
    private boolean done = false;

    public NewsCardViewController(Activity ac, NewsCardViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(PopularTopicsNewsItem item) {

        if (ac == null || holder == null)
            return;

        if (item == null)
            return;

        if (done)
            return;

        done = true;

        String title = item.getTitle();
        Mobile01UiTools.setText(holder.title, title, false);

        // The shown category comes from the news item itself, while the click uses the topic's own
        // category.
        String category = null;

        if (item.getCategory() != null)
            category = item.getCategory().getName();

        Mobile01UiTools.setText(holder.category, category, false);

        String cover = item.getCover();
        Mobile01UiTools.setCover(ac, holder.cover, cover, 240);

        // Captures the item now, so the click uses the item bound at this point.
        holder.click.setOnClickListener(new OnClick(item));
    }

    private class OnClick implements View.OnClickListener {

        private final PopularTopicsNewsItem item;

        public OnClick(PopularTopicsNewsItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {

            // A news item without a topic, or a topic without a category, ignores the click.
            if (ac == null || item == null || item.getTopic() == null)
                return;

            Topic topic = item.getTopic();
            Category category = topic.getCategory();

            if (category == null)
                return;

            Intent intent = new Intent(ac, TopicDetailActivity.class);

            // The forum id is sent only for categories of type "forum". Others open with just the
            // topic id and title.
            if ("forum".equals(category.getType()))
                intent.putExtra("fid", String.valueOf(category.getId()));

            // Non-positive topic ids are left out of the intent.
            if (topic.getId() > 0)
                intent.putExtra("tid", topic.getId());

            if (!TextUtils.isEmpty(item.getTitle()))
                intent.putExtra("title", item.getTitle());

            ac.startActivity(intent);
        }
    }
}
