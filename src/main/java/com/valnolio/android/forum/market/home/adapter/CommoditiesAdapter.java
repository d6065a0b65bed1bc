/*
 * Shows market commodities in cells two per screen width, each with a fixed-size cover image and
 * title, and opens the commodity's detail screen on tap. The adapter reads the caller's list, held
 * by reference, so changes show after the caller notifies the adapter. Cell size comes from a
 * screen width measured lazily on the first bind and cached; onBindViewHolder uses it to size the
 * cover and title, loads the cover with Glide and attaches an OnClick carrying the bound
 * commodity.
 */
package com.valnolio.android.forum.market.home.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class CommoditiesAdapter extends RecyclerView.Adapter<CommoditiesAdapter.CommodityHolder> {

    private final Activity ac;
    private final ArrayList<MarketCommodity> items;

    private final RecyclerView recycler;
    /**
     * Scale factor from KeepParamTools.floatDPI that turns the 18-unit margin in onBindViewHolder
     * into pixels.
     */
    private final float dpi;

    /**
     * Cached measured width in pixels; zero means it has not been measured yet, so width() tries
     * again.
     */
    private int width;

    public CommoditiesAdapter(Activity ac, RecyclerView recycler, ArrayList<MarketCommodity> items) {
        this.ac = ac;
        this.items = items;
        this.recycler = recycler;
        dpi = KeepParamTools.floatDPI(ac);

    }

    @Override
    public int getItemCount() {
        if ( this.items != null ) {
            return this.items.size();
        }

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull CommoditiesAdapter.CommodityHolder h, final int p) {

        // A position outside the current list leaves the row as it was instead of throwing.
        if ( this.items != null && this.items.size() > p ) {

            MarketCommodity commodity = this.items.get(p);

            // Half the width minus an 18 dp margin: a width of 1080 and a factor of 3 give 540 -
            // 54 = 486 pixels, and the 0.74 ratio makes the cover 359 pixels high after
            // truncation.
            int w = Float.valueOf(width() / 2.0F - (18 * dpi)).intValue();
            int hh = Float.valueOf(w * 0.74F).intValue();

            // 固定大小
            h.cover.getLayoutParams().width = w;
            h.cover.getLayoutParams().height = hh;
            h.title.getLayoutParams().width = w;

            if (!TextUtils.isEmpty(commodity.getCover())) {

                // load images
                RequestOptions options = new RequestOptions()
                        .override(w  / 2, hh  / 2);

                // Glide decodes at half the cell size, 243 by 179 in the example above, so the
                // bitmap is smaller than the view.
                Glide.with(ac)
                        .load(commodity.getCover())
                        .apply(options)
                        .into(h.cover);

            }else {
                // Holders are reused, so without clearing, a commodity with no cover would show
                // the image of whatever was bound before.
                Glide.with(ac).clear(h.cover);
            }

            Mobile01UiTools.setText(h.title, commodity.getTitle());

            // A new listener on each bind replaces the old one, so a reused row opens the
            // commodity now bound to it.
            h.click.setOnClickListener(new OnClick(commodity));

        }

    }

    @NonNull
    @Override
    public CommoditiesAdapter.CommodityHolder onCreateViewHolder(@NonNull ViewGroup p, int v) {

        View view;

        // Every view type gets the same item layout; only the night setting picks black or light.
        if ( KeepParamTools.isNight(ac) ) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_commodity_item, p, false);
        }else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_commodity_item, p, false);
        }

        return new CommodityHolder(view);
    }

    private int width() {

        // A positive cached width is reused; zero, which getMeasuredWidth returns before layout,
        // leaves the next call to measure again.
        if ( this.width > 0 ) {
            return this.width;
        }

        // The window's decor view is preferred; the recycler's own width is used only when the
        // Activity or its window is unavailable.
        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            this.width = ac.getWindow().getDecorView().getMeasuredWidth();
        }else if (this.recycler != null){
            this.width = this.recycler.getMeasuredWidth();
        }

        return this.width;

    }

    /**
     * Inner rather than static so it can read the adapter's Activity for the font setting.
     */
    public class CommodityHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public FrameLayout box;
        public TextView title;
        public LinearLayout click;

        public CommodityHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.cover);
            box = itemView.findViewById(R.id.box);
            title = itemView.findViewById(R.id.title);
            click = itemView.findViewById(R.id.click);

            title.setTextSize(KeepParamTools.font(ac) - 2);
        }

    }

    private class OnClick implements View.OnClickListener {

        private final MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View v) {

            if ( CommoditiesAdapter.this.ac != null && commodity != null ) {

                Intent i = new Intent(ac, ContentActivity.class);
                // If a ContentActivity is already in the task, every activity above it is finished
                // first, so repeated taps do not keep stacking screens above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                i.putExtra("id", commodity.getId());

                CommoditiesAdapter.this.ac.startActivity(i);

            }

        }

    }

}
