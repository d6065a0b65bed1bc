/*
 * Shows category headline cards, each about half the window width, with a cover image, a title and
 * a play button that is always hidden. Tapping or long-pressing a card passes ContentClick and
 * ContentLongClick a PopularTopicsTopicsItem built by getTopicItem from the card's topic. The
 * window width is measured once and cached by width(), and onCreateViewHolder picks a night or
 * light layout.
 */
package com.valnolio.android.forum.activities.topiclist.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topiclist.click.ContentClick;
import com.valnolio.android.forum.activities.topiclist.click.ContentLongClick;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.bean.TopicItem;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeHeadlineAdapter extends RecyclerView.Adapter<HomeHeadlineAdapter.HeadlineHolder> {

    private final Activity ac;
    private final RecyclerView recycler;

    private final ArrayList<TopicItem> items;
    /**
     * 0 means not measured yet; width() caches the first positive value.
     */
    private int width = 0;
    private final float dpi;

    public HomeHeadlineAdapter(Activity ac, RecyclerView recycler,
                               ArrayList<TopicItem> items) {
        this.ac = ac;
        this.items = items;
        this.recycler = recycler;
        dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        } else {
            return 0;
        }
    }

    public class HeadlineHolder extends RecyclerView.ViewHolder {

        public LinearLayout click;
        public ImageView cover, play;
        public FrameLayout box;
        public TextView title;

        public HeadlineHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.cover);
            box = itemView.findViewById(R.id.box);
            play = itemView.findViewById(R.id.play_button);
            title = itemView.findViewById(R.id.title);
            click = itemView.findViewById(R.id.click);
            // The title is 2 smaller than the user font setting.
            title.setTextSize(KeepParamTools.font(ac)-2);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull HeadlineHolder holder, int position) {
        if ((items != null) && (items.size() > position)) {
            TopicItem item = items.get(position);
            // Example with a 1080 window and a dpi factor of 3: 540 − 54 = 486 wide and 486 × 0.74
            // = 359 high. Glide then decodes at 243×179.
            float width = ((float) width()) / 2f - (18f * dpi);
            int width_value = (int) width;
            float height = ((float) width_value) * 0.74f;
            int height_value = (int) height;
            holder.cover.getLayoutParams().width = width_value;
            holder.cover.getLayoutParams().height = height_value;
            holder.title.getLayoutParams().width = width_value;
            if (!TextUtils.isEmpty(item.getCover())) {
                RequestOptions requestOptions = new RequestOptions().override(width_value / 2, height_value / 2);
                Glide.with(ac).load(item.getCover()).apply(requestOptions).into(holder.cover);
            } else {
                // Clearing stops a recycled holder from showing a previous card's cover.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title, item.getTitle());
            holder.play.setVisibility(View.GONE);
            // getTopicItem is called separately for the click and the long click, so each listener
            // gets its own object.
            ContentClick contentClick = new ContentClick(ac, getTopicItem(item), false);
            holder.click.setOnClickListener(contentClick);
            ContentLongClick contentLongClick = new ContentLongClick(ac, getTopicItem(item));
            holder.click.setOnLongClickListener(contentLongClick);
        }
    }

    @NonNull
    @Override
    public HeadlineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = null;
        if (KeepParamTools.isNight(ac)) {
            v = LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent,
                    false);
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent,
                    false);
        }
        HeadlineHolder holderObject = new HeadlineHolder(v);
        return holderObject;
    }

    private int width() {
        if (width > 0) {
            return width;
        }

        // The decor view width is preferred, and the recycler is used only when the window or
        // decor view is missing. A 0 result leaves the cache empty, so the next bind measures
        // again.
        if (ac != null && (ac.getWindow() != null) && (ac.getWindow().getDecorView() != null)) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else {
            if (recycler != null) {
                width = recycler.getMeasuredWidth();
            }
        }
        return width;
    }

    /**
     * Copies the topic id as a string, the topic's category and the card's title. A missing item
     * or topic yields an empty PopularTopicsTopicsItem rather than null, so both listeners always
     * receive an object.
     */
    private PopularTopicsTopicsItem getTopicItem(TopicItem item) {
        Topic topic = null;
        if (item != null) {
            topic = item.getTopic();
        }

        if (topic == null) {
            return new PopularTopicsTopicsItem();
        } else {
            PopularTopicsTopicsItem newItem = new PopularTopicsTopicsItem();
            newItem.setId(String.valueOf(topic.getId()));
            newItem.setCategory(topic.getCategory());
            newItem.setTitle(item.getTitle());
            return newItem;
        }
    }
}
