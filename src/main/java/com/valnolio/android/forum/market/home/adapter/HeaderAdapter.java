/*
 * Shows market commodities as full-width cards, each with a cover image, title and a row of
 * position dots, and opens the commodity's detail screen on tap. onBindViewHolder sizes the cover
 * from a lazily measured and cached screen width, loads it with Glide, fills the dots through
 * initPhotoPosition and attaches an OnClick for the bound commodity. The item list is the caller's
 * own, held by reference, and the inner holder reads the adapter's Activity for its text sizes.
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
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class HeaderAdapter extends RecyclerView.Adapter<HeaderAdapter.CommodityHolder> {

    private final Activity ac;
    private final ArrayList<MarketCommodity> items;

    private final RecyclerView recycler;
    /**
     * Scale factor from KeepParamTools.floatDPI that converts the 10-unit margin in
     * onBindViewHolder into pixels.
     */
    private final float dpi;

    /**
     * Cached measured width in pixels; zero means not yet measured, and width() tries again on the
     * next bind.
     */
    private int width;

    public HeaderAdapter(Activity ac, RecyclerView recycler, ArrayList<MarketCommodity> items) {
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
    public void onBindViewHolder(@NonNull HeaderAdapter.CommodityHolder h, final int p) {

        // A position past the end of the list skips binding instead of throwing.
        if ( this.items != null && this.items.size() > p ) {

            MarketCommodity commodity = this.items.get(p);

            // Full width less a 10 dp margin: a width of 1080 and a factor of 3 give 1050 pixels
            // wide and 777 high at the 0.74 ratio.
            int w = Float.valueOf(width() - (10 * dpi)).intValue();
            int hh = Float.valueOf(w * 0.74F).intValue();

            // 固定大小
            h.cover.getLayoutParams().width = w;
            h.cover.getLayoutParams().height = hh;
            h.title.getLayoutParams().width = w;

            if (!TextUtils.isEmpty(commodity.getCover())) {

                // load images
                RequestOptions options = new RequestOptions()
                        .override(w  / 2, hh  / 2);

                // Glide decodes at half the view size, 525 by 388 in that example, to keep the
                // bitmap small.
                Glide.with(ac)
                        .load(commodity.getCover())
                        .apply(options)
                        .into(h.cover);

            }else {
                // Clearing stops a reused holder from showing the previous commodity's cover when
                // this one has none.
                Glide.with(ac).clear(h.cover);
            }

            // The dots are drawn whenever UtilTools reports the list non-empty; otherwise the dot
            // row is blanked so a reused holder keeps no old dots.
            if (!UtilTools.isEmpty(this.items)) {
                initPhotoPosition(h.count, this.items, p);
            } else {
                Mobile01UiTools.setText(h.count, "");
            }

            Mobile01UiTools.setText(h.title, commodity.getTitle());

            // Replacing the listener on each bind ties a reused card to the commodity now shown.
            h.click.setOnClickListener(new OnClick(commodity));

        }

    }

    @NonNull
    @Override
    public HeaderAdapter.CommodityHolder onCreateViewHolder(@NonNull ViewGroup p, int v) {

        View view;

        // All view types share the same layout, chosen only by the night setting.
        if ( KeepParamTools.isNight(ac) ) {
            view = LayoutInflater.from(ac).inflate(R.layout.black_commodity_item, p, false);
        }else {
            view = LayoutInflater.from(ac).inflate(R.layout.light_commodity_item, p, false);
        }

        return new HeaderAdapter.CommodityHolder(view);
    }

    // Page indicator dots, at most 8; positions past the 8th keep the last dot highlighted
    private void initPhotoPosition(TextView count, ArrayList<MarketCommodity> marketCommodities, int p) {

        if ( ac == null || count == null ) {
            return;
        }

        // Builds HTML that getFromHtml turns into styled text, with the highlighted dot wrapped in
        // a font colour tag.
        StringBuffer buffer = new StringBuffer();
        // Index 8, the ninth item, is the first to take this branch; it and every later index get
        // the identical string.
        if ( marketCommodities.size() >= 8 && p >= 8 ) {
            buffer.append("● ● ● ● ● ● ● <font color='#00A651'>●</font> ");
        }else {
            // One dot per item, eight at most, with the bound position highlighted: three items at
            // position 1 give a plain dot, a highlighted dot and a plain dot, each followed by a
            // space.
            for (int i = 0; marketCommodities != null && i < marketCommodities.size() && i < 8; i++) {
                if ( i == p ) {
                    buffer.append("<font color='#00A651'>●</font> ");
                }else {
                    buffer.append("● ");
                }
            }
        }

        count.setText(Mobile01UiTools.getFromHtml(buffer.toString()));
    }

    private int width() {

        // A positive cached width is returned as is; zero, which getMeasuredWidth gives before
        // layout, makes the next call measure again.
        if ( this.width > 0 ) {
            return this.width;
        }

        // The decor view's width is used when the window is reachable, and the recycler's width
        // only when it is not.
        if (ac != null && ac.getWindow() != null && ac.getWindow().getDecorView() != null) {
            this.width = ac.getWindow().getDecorView().getMeasuredWidth();
        }else if (this.recycler != null){
            this.width = this.recycler.getMeasuredWidth();
        }

        return this.width;

    }

    /**
     * Inner class so it can read the adapter's Activity; unlike the holder in CommoditiesAdapter,
     * it also finds the count text that holds the dots.
     */
    public class CommodityHolder extends RecyclerView.ViewHolder {
        public ImageView cover;
        public FrameLayout box;
        public TextView title;
        public TextView count;
        public LinearLayout click;

        public CommodityHolder(@NonNull View itemView) {
            super(itemView);

            cover = itemView.findViewById(R.id.cover);
            box = itemView.findViewById(R.id.box);
            title = itemView.findViewById(R.id.title);
            count = itemView.findViewById(R.id.count);
            click = itemView.findViewById(R.id.click);

            // The title is two sp below the font value and the dots eight below, so a value of 18
            // gives 16 and 10.
            title.setTextSize(KeepParamTools.font(ac) - 2);
            count.setTextSize(KeepParamTools.font(ac) - 8);
        }

    }

    private class OnClick implements View.OnClickListener {

        private final MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View v) {

            if ( HeaderAdapter.this.ac != null && commodity != null ) {

                Intent i = new Intent(ac, ContentActivity.class);
                // With a ContentActivity already in the task, the activities above it are
                // finished, so taps do not keep stacking screens above it.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // The detail screen is given only the commodity's id, under the "id" extra.
                i.putExtra("id", commodity.getId());

                HeaderAdapter.this.ac.startActivity(i);

            }

        }

    }

}
