/*
 * Shows news topics as image cards half the window width wide, with the topic title under each
 * cover, using a dark or light card layout chosen when each holder is created. Binding derives the
 * card size from width(), which measures the window's decor view, or the recycler when no window
 * is available, and keeps the first positive result. Each bind also converts the entry into a
 * PopularTopicsTopicsItem through getTopicItem. That item goes to the shared click and long-click
 * handlers.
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

public class HomeNewsAdapter extends RecyclerView.Adapter<HomeNewsAdapter.NewsHolder> {

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<TopicItem> items;

    private int width;
    private final float dpi;


    public HomeNewsAdapter(Activity ac, RecyclerView recycler, ArrayList<TopicItem> specialFeatures) {
        this.ac = ac;
        this.items = specialFeatures;
        this.recycler = recycler;
        this.dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        if (items != null)
            return items.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(NewsHolder holder, int position) {
        if (items != null && items.size() > position) {
            TopicItem item = items.get(position);

            // The card is half the width minus 18 density-scaled units, with a 0.74 height ratio.
            // A 1080 px window at density 3.0 gives 540 - 54 = 486 wide and 359 high after
            // truncation.
            int cover_width  = Float.valueOf(width() / 2.0F - (18 * dpi)).intValue();
            int cover_height = Float.valueOf(cover_width * 0.74F).intValue();

            holder.cover.getLayoutParams().width  = cover_width;
            holder.cover.getLayoutParams().height = cover_height;
            holder.title.getLayoutParams().width = cover_width;


            if (!TextUtils.isEmpty(item.getCover())) {

                // The image is decoded at half the card's pixel size, 243 by 179 in the 1080 px
                // example, so less memory is spent per card.
                RequestOptions requestOptions = new RequestOptions()
                        .override(cover_width/2, cover_height/2);
                Glide.with(ac).load(item.getCover()).apply(requestOptions).into(holder.cover);
            } else {
                // Clearing stops a recycled card from keeping the previous topic's image when this
                // entry has no cover.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title,item.getTitle());
            holder.play.setVisibility(View.GONE);
            // getTopicItem runs once for the click handler and again for the long-click handler,
            // so each receives its own object built from the same topic.
            ContentClick click = new ContentClick(ac, getTopicItem(item), false);
            holder.click.setOnClickListener(click);
            ContentLongClick longClick = new ContentLongClick(ac, getTopicItem(item));
            holder.click.setOnLongClickListener(longClick);
        }
    }

    @Override
    public NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        if (KeepParamTools.isNight(ac)) {
            v = LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent, false);
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent, false);
        }

        HomeNewsAdapter.NewsHolder holder = new HomeNewsAdapter.NewsHolder(v);
        return holder;
    }

    public class NewsHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public FrameLayout box;
        public ImageView play;
        public TextView title;
        public LinearLayout click;

        public NewsHolder(View v) {
            super(v);
            cover = (ImageView) v.findViewById(R.id.cover);
            box = (FrameLayout) v.findViewById(R.id.box);
            play = (ImageView) v.findViewById(R.id.play_button);
            title = (TextView) v.findViewById(R.id.title);
            click = (LinearLayout) v.findViewById(R.id.click);
            title.setTextSize(KeepParamTools.font(ac) - 2);
        }
    }


    /**
     * The first positive measurement is cached; a result of 0 is returned without caching, so the
     * next bind measures again. When the activity has a window and decor view, the recycler is not
     * consulted even if the decor view reports 0.
     */
    private int width() {
        if (width > 0)
            return width;

        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else if (recycler != null) {
            width = recycler.getMeasuredWidth();
        }
        return width;
    }
    
    /**
     * Copies the topic's id as a string, its category and the entry's title. A null entry, or one
     * without a topic, yields an empty PopularTopicsTopicsItem instead of null.
     */
    private PopularTopicsTopicsItem getTopicItem(TopicItem item) {

        Topic topic = null;
        if (item != null)
            topic = item.getTopic();

        if (topic == null)
            return new PopularTopicsTopicsItem();

        PopularTopicsTopicsItem ptti = new PopularTopicsTopicsItem();
        ptti.setId(String.valueOf(topic.getId()));
        ptti.setCategory(topic.getCategory());
        ptti.setTitle(item.getTitle());
        return ptti;
    }
    
}
