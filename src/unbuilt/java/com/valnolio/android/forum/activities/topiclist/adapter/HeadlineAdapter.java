/*
 * Shows headline items as cards whose cover and title are sized from half the screen width, with
 * covers loaded by Glide. Each bound card gets click and long-click handlers that receive a topic
 * item converted from the headline by getTopicItem. The layout is picked by night mode when a
 * holder is created, and the screen width is measured lazily and then cached.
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
import com.valnolio.android.forum.bean.PopularTopicsHeadlineItem;
import com.valnolio.android.forum.bean.PopularTopicsTopicsItem;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HeadlineAdapter extends RecyclerView.Adapter<HeadlineAdapter.HeadlineHolder> {

    /**
     * Density factor that turns the 18dp margin into pixels.
     */
    private final float dpi;
    /**
     * Cached measured width, 0 until a positive measurement is seen.
     */
    private int width;

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<PopularTopicsHeadlineItem> items;

    public HeadlineAdapter(Activity ac, RecyclerView recycler, ArrayList<PopularTopicsHeadlineItem> items) {
        this.ac = ac;
        this.items = items;
        this.recycler = recycler;

        dpi = KeepParamTools.floatDPI(ac);
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards.
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(HeadlineHolder holder, int position) {

        // Reads the holder's layout position and bounds-checks it, so a position past the list's
        // end leaves the card unchanged.
        int current = holder.getLayoutPosition();

        if (items != null && items.size() > current) {

            PopularTopicsHeadlineItem item = items.get(current);

            // The cover is half the width minus 18dp, and its height is 0.74 of that width; for
            // example, a width of 1080 with dpi 3 gives 540 − 54 = 486 wide and 359 high.
            int int_cover_width = Float.valueOf((width() / 2f) - (dpi * 18f)).intValue();
            int int_cover_height = Float.valueOf(int_cover_width * 0.74f).intValue();

            holder.cover.getLayoutParams().width = int_cover_width;
            holder.cover.getLayoutParams().height = int_cover_height;
            holder.title.getLayoutParams().width = int_cover_width;

            if (!TextUtils.isEmpty(item.getCover())) {
                // Glide is asked for a bitmap at half the display size, 243 by 179 in the example
                // above.
                RequestOptions options = new RequestOptions().override(int_cover_width / 2, int_cover_height / 2);
                Glide.with(ac).load(item.getCover()).apply(options).into(holder.cover);
            } else {
                // Clearing stops a recycled card from keeping the previous item's image.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title, item.getTitle());

            // Headline cards never show the play icon.
            holder.play.setVisibility(View.GONE);

            ContentClick contentClick = new ContentClick(ac, getTopicItem(item), false);
            holder.click.setOnClickListener(contentClick);

            ContentLongClick contentLongClick = new ContentLongClick(ac, getTopicItem(item));
            holder.click.setOnLongClickListener(contentLongClick);
        }
    }

    @Override
    public HeadlineHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Night mode picks the dark layout; both layouts must provide the ids that HeadlineHolder
        // looks up.
        if (KeepParamTools.isNight(ac)) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent, false);
        } else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent, false);
        }

        return new HeadlineHolder(view);
    }

    /**
     * Prefers the window's decor view width, otherwise the RecyclerView's. If nothing is measured
     * yet it returns 0 and tries again on the next call. Once the width is positive it is kept, so
     * later size changes are not picked up.
     */
    private int width() {
        if (width > 0) {
            return width;
        } else if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            width = ac.getWindow().getDecorView().getMeasuredWidth();
        } else if (recycler != null) {
            width = recycler.getMeasuredWidth();
        }

        return width;
    }

    /**
     * An inner class so it can read the activity's font setting; the title is set 2 units below
     * that setting.
     */
    public class HeadlineHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public FrameLayout box;
        public ImageView play;
        public TextView title;
        public LinearLayout click;

        public HeadlineHolder(View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.cover);
            box = itemView.findViewById(R.id.box);
            play = itemView.findViewById(R.id.play_button);
            title = itemView.findViewById(R.id.title);
            click = itemView.findViewById(R.id.click);

            title.setTextSize(KeepParamTools.font(ac) - 2);
        }
    }

    /**
     * Builds a minimal topic item for the click handlers: the title is always copied, while the id
     * (as a string) and the category are copied only when the headline carries a topic.
     */
    private PopularTopicsTopicsItem getTopicItem(PopularTopicsHeadlineItem headlineItem) {

        PopularTopicsTopicsItem item = new PopularTopicsTopicsItem();

        item.setTitle(headlineItem.getTitle());

        if (headlineItem.getTopic() != null) {

            item.setId(String.valueOf(headlineItem.getTopic().getId()));
            item.setCategory(headlineItem.getTopic().getCategory());
        }

        return item;
    }
}
