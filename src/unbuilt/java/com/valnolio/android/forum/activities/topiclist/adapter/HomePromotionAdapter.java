/*
 * Shows promotions as image cards half the window width wide, with the title below each cover, and
 * opens a promotion through PromotionTools on tap. Card size comes from width(), which caches the
 * first positive width of the window's decor view, or of the recycler when there is no window. The
 * 18-unit margin is converted with the density read in the constructor. Each holder is inflated
 * from the dark or light card layout according to the night setting at creation time.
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
import com.valnolio.android.forum.activities.promotion.tools.PromotionTools;
import com.valnolio.android.forum.bean.PromotionItem;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HomePromotionAdapter extends RecyclerView.Adapter<HomePromotionAdapter.PromotionHolder> {

    private final Activity ac;
    private final RecyclerView recycler;
    private final ArrayList<PromotionItem> items;

    private int width;
    private final float dpi;


    public HomePromotionAdapter(Activity ac, RecyclerView recycler, ArrayList<PromotionItem> specialFeatures) {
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
    public void onBindViewHolder(HomePromotionAdapter.PromotionHolder holder, int position) {
        if (items != null && items.size() > position) {
            PromotionItem item = items.get(position);

            // For example, a 720 px window at density 2.0 gives 360 - 36 = 324 wide and 239 high,
            // since 324 × 0.74 = 239.76 is truncated.
            int cover_width  = Float.valueOf(width() / 2.0F - (18 * dpi)).intValue();
            int cover_height = Float.valueOf(cover_width * 0.74F).intValue();

            holder.cover.getLayoutParams().width  = cover_width;
            holder.cover.getLayoutParams().height = cover_height;
            holder.title.getLayoutParams().width = cover_width;


            if (!TextUtils.isEmpty(item.getCover())) {

                // Decoding at half the card size, 162 by 119 in that example, keeps each bitmap
                // near a quarter of the card's pixel area.
                RequestOptions requestOptions = new RequestOptions()
                        .override(cover_width/2, cover_height/2);
                Glide.with(ac).load(item.getCover()).apply(requestOptions).into(holder.cover);
            } else {
                // Without this clear, a recycled card would keep the image of the promotion it
                // showed before.
                Glide.with(ac).clear(holder.cover);
            }

            Mobile01UiTools.setText(holder.title,item.getTitle());
            // Promotion cards never show the play overlay; hiding it on each bind also resets a
            // recycled holder.
            holder.play.setVisibility(View.GONE);
            OnClick click = new OnClick(item);
            holder.click.setOnClickListener(click);
        }
    }

    @Override
    public HomePromotionAdapter.PromotionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = null;

        // The night setting is read each time a holder is created, so a change affects only
        // holders created later.
        if (KeepParamTools.isNight(ac)) {
            v = LayoutInflater.from(ac).inflate(R.layout.black_home_categories_headline_item, parent, false);
        } else {
            v = LayoutInflater.from(ac).inflate(R.layout.light_home_categories_headline_item, parent, false);
        }

        HomePromotionAdapter.PromotionHolder holder = new HomePromotionAdapter.PromotionHolder(v);
        return holder;
    }

    public class PromotionHolder extends RecyclerView.ViewHolder {

        public ImageView cover;
        public FrameLayout box;
        public ImageView play;
        public TextView title;
        public LinearLayout click;

        public PromotionHolder(View v) {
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
     * An unmeasured window yields 0, which is returned without caching so a later bind measures
     * again. The recycler is used only when the activity, its window or its decor view is missing.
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

    private class OnClick implements View.OnClickListener {

        private final PromotionItem promotion;

        public OnClick(PromotionItem promotion) {
            this.promotion = promotion;
        }

        @Override
        public void onClick(View v) {
            // A new PromotionTools is built per tap and does the launching from the whole
            // PromotionItem.
            if (ac != null && promotion != null)
                new PromotionTools(ac).startActivity(promotion);
        }

    }

}
