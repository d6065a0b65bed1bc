/*
 * Binds one popular-topic news item to an ItemViewHolder. fillData writes the title, author name,
 * formatted update time and cover icon. It then attaches a click listener that opens
 * TopicDetailActivity with whatever forum id, topic id and title the item carries.
 */
package com.valnolio.android.forum.activities.special_event.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.activities.content.TopicDetailActivity;
import com.valnolio.android.forum.activities.special_event.viewholder.ItemViewHolder;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class ItemViewController {

    private final Activity ac;
    private final ItemViewHolder holder;
    /**
     * Each controller builds one date formatter from BasicTools.getSimpleDateFormat(false) and
     * reuses it for the time line.
     */
    private final SimpleDateFormat format;
    private boolean done = false;

    public ItemViewController(Activity ac, ItemViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        this.format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(PopularTopicsNewsItem item) {
        if (ac == null || holder == null || item == null) {
            return;
        }
        // Binding happens once per controller, so later calls keep the first item's views.
        if (done) return;
        done = true;

        Mobile01UiTools.setText(holder.title, item.getTitle(), false);
        Mobile01UiTools.setText(holder.user, item.getUser().getUsername(), false);
        // getUpdatedAt is multiplied by 1000 in long arithmetic to give the milliseconds the
        // formatter expects, so 2 becomes 2000.
        long time = item.getUpdatedAt() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(Long.valueOf(time)), false);

        String url = item.getCover();
        Mobile01UiTools.setCover(ac, holder.icon, url, 105);

        holder.click.setOnClickListener(new OnClick(item));
    }

    private class OnClick implements View.OnClickListener {

        private final PopularTopicsNewsItem item;

        public OnClick(PopularTopicsNewsItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View view) {
            if (ac == null) {
                return;
            }
            if (item == null) {
                return;
            }

            // Without a topic and its category there is nothing to open, so the click is ignored.
            if (item.getTopic() == null) {
                return;
            }

            Topic topic = item.getTopic();
            Category category = topic.getCategory();
            if (category == null) {
                return;
            }

            Intent topicIntent = new Intent(ac, TopicDetailActivity.class);

            // Each extra is added only when valid. fid is added only for categories whose type is
            // exactly "forum", tid only for positive ids and title only when non-empty, so
            // TopicDetailActivity finds absent keys instead of bad values.
            if ("forum".equals(category.getType())) {
                topicIntent.putExtra("fid", category.getId());
            }
            if (topic.getId() > 0) {
                topicIntent.putExtra("tid", topic.getId());
            }
            if (!TextUtils.isEmpty(item.getTitle())) {
                topicIntent.putExtra("title", item.getTitle());
            }

            ac.startActivity(topicIntent);
        }
    }
}
