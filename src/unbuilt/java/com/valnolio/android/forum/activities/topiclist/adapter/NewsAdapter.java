/*
 * Shows news items in a RecyclerView as cards whose cover and title are each about half the window
 * width, less a margin. Each bind sizes the views, loads the cover with Glide at half that size or
 * clears it when there is none, sets the title and attaches click and long-click handlers. Those
 * handlers get a topic item converted from the news item. The width is measured once and cached,
 * and the row layout is chosen by night mode.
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
import com.valnolio.android.forum.bean.PopularTopicsNewsItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.bean.Topic;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsHolder> {

    /**
     * Cached measured width; it stays 0 until a measurement returns a positive value.
     */
    private int width;

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<PopularTopicsNewsItem> items;
    /**
     * Display density from KeepParamTools, used to scale the 18-unit margin.
     */
    private final float dpi;

    public NewsAdapter(Activity ac, RecyclerView recycler, ArrayList<PopularTopicsNewsItem> items) {

        this.ac = ac;
        this.items = items;
        this.recycler = recycler;
        this.dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {

        return items != null? items.size(): 0;
    }

    @Override
    public void onBindViewHolder(@NonNull NewsHolder viewHolder, int position) {

        final int pos = viewHolder.getLayoutPosition();

        // Skips positions beyond the list, as well as a null list.
        if(items != null && items.size() > pos) {

            PopularTopicsNewsItem item = items.get(pos);

            // Example: width 1080 and dpi 3 give 540 - 54 = 486 wide and 359 high (486 × 0.74
            // truncated).
            int size = Float.valueOf(width() / 2.0f - dpi*18).intValue();
            int height = Float.valueOf(size*0.74f).intValue();

            viewHolder.cover.getLayoutParams().width = size;
            viewHolder.cover.getLayoutParams().height = height;
            viewHolder.title.getLayoutParams().width = size;

            if(!TextUtils.isEmpty(item.getCover())) {
                String cover = item.getCover();

                // Glide decodes at half the view size, 243 × 179 in the example above.
                RequestOptions options = new RequestOptions().override(size/2, height/2);
                Glide.with(ac).load(cover).apply(options).into(viewHolder.cover);

            } else {
                // Clearing keeps a recycled holder from showing the previous item's cover.
                Glide.with(ac).clear(viewHolder.cover);
            }

            Mobile01UiTools.setText(viewHolder.title, item.getTitle());

            viewHolder.play.setVisibility(View.GONE);

            // getTopicItem builds a separate object for the click handler and for the long-click
            // handler.
            ContentClick click = new ContentClick(ac, getTopicItem(item), false);
            viewHolder.click.setOnClickListener(click);

            ContentLongClick longClick = new ContentLongClick(ac, getTopicItem(item));
            viewHolder.click.setOnLongClickListener(longClick);
        }
    }

    @NonNull
    @Override
    public NewsHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View v = KeepParamTools.isNight(ac) ?
                LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent, false) :
                LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent, false);

        return new NewsHolder(v);
    }

    /**
     * Tries the window's decor view first, then the RecyclerView. If both measure 0, for example
     * before layout, 0 is returned and measuring is retried on the next call.
     */
    private int width() {

        if(width > 0) {
            return width;
        }

        if(ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();

        } else if(recycler != null) {
            width = recycler.getMeasuredWidth();
        }

        return width;
    }

    /**
     * A news item without a topic yields an empty topic item. Otherwise it copies the topic's id
     * (as a string) and category, plus the news title.
     */
    private PopularTopicsTopicsItem getTopicItem(PopularTopicsNewsItem item) {

        Topic topic = item != null? item.getTopic(): null;

        if(topic == null) {

            return new PopularTopicsTopicsItem();

        } else {
            PopularTopicsTopicsItem mobile01Topic = new PopularTopicsTopicsItem();
            mobile01Topic.setId(String.valueOf(topic.getId()));
            mobile01Topic.setCategory(topic.getCategory());
            mobile01Topic.setTitle(item.getTitle());

            return mobile01Topic;
        }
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

            // Titles use the app's font size setting minus 2.
            title.setTextSize(KeepParamTools.font(ac) - 2);
        }
    }
}
