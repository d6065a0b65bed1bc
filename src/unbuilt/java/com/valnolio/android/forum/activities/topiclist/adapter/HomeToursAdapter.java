/*
 * Shows tours as image cards half the window width wide, with the tour title under each headline
 * image, and hands taps to TourClick with the tapped tour. Card size comes from width(), which
 * caches the first positive measured width of the window's decor view, falling back to the
 * recycler only when the activity has no window. Holders are inflated from a dark or light layout
 * chosen by the night setting at creation time. Each bind resets the image, title, play overlay
 * and click listener.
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
import com.valnolio.android.forum.activities.topiclist.click.TourClick;
import com.valnolio.android.forum.bean.TourItem;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomeToursAdapter extends RecyclerView.Adapter<HomeToursAdapter.NewsHolder> {

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<TourItem> items;

    private int width;
    private final float dpi;


    public HomeToursAdapter(Activity ac, RecyclerView recycler, ArrayList<TourItem> tourItems) {
        this.ac = ac;
        this.items = tourItems;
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
    public void onBindViewHolder(HomeToursAdapter.NewsHolder holder, int position) {
        if (items != null && items.size() > position) {
            TourItem item = items.get(position);

            // A 1440 px window at density 4.0 gives 720 - 72 = 648 wide and 479 high, since 648 ×
            // 0.74 = 479.52 is truncated.
            int cover_width  = Float.valueOf(width() / 2.0F - (18 * dpi)).intValue();
            int cover_height = Float.valueOf(cover_width * 0.74F).intValue();

            holder.cover.getLayoutParams().width  = cover_width;
            holder.cover.getLayoutParams().height = cover_height;
            holder.title.getLayoutParams().width = cover_width;


            if (!TextUtils.isEmpty(item.getHeadlineImage())) {

                // The tour's headline image is decoded at half the card size, 324 by 239 in the
                // example above.
                RequestOptions requestOptions = new RequestOptions()
                        .override(cover_width/2, cover_height/2);
                Glide.with(ac).load(item.getHeadlineImage()).apply(requestOptions).into(holder.cover);
            } else {
                // An empty headline image clears the view so a recycled card does not keep another
                // tour's picture.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title,item.getTitle());
            holder.play.setVisibility(View.GONE);
            // The listener is rebuilt on every bind so it always carries the tour now shown.
            TourClick click = new TourClick(ac, item);
            holder.click.setOnClickListener(click);
        }
    }

    @Override
    public HomeToursAdapter.NewsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        if (KeepParamTools.isNight(ac)) {
            v = LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent, false);
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent, false);
        }

        HomeToursAdapter.NewsHolder holder = new HomeToursAdapter.NewsHolder(v);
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
            // Titles are two units below the configured font size, set once per holder.
            title.setTextSize(KeepParamTools.font(ac) - 2);
        }
    }


    /**
     * While the cached width is 0, each call measures again and may return 0, as happens before
     * the window has been laid out.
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
    
}
