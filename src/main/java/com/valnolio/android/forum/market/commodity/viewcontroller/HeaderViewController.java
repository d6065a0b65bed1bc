/*
 * Sets up the photo header of a market listing: on the first usable call it hides the holder's
 * title and subtitle and turns its RecyclerView into a horizontal, page-by-page photo carousel fed
 * by the listing's title and photo list.
 */
package com.valnolio.android.forum.market.commodity.viewcontroller;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.commodity.adapter.HeaderAdapter;
import com.valnolio.android.forum.market.commodity.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.ArrayList;

public class HeaderViewController {

    private Activity ac;
    private RecyclerViewViewHolder holder;

    /**
     * Set before the views are touched, so any later fillData call returns at once and the adapter
     * and snap helper are attached only once.
     */
    private boolean done = false;

    public HeaderViewController(Activity ac, RecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(MarketCommodity commodity) {
        if (ac == null) return;
        if (holder == null) return;
        if (commodity == null) return;
        if (commodity.getPhotos() == null) return;
        if (done) return;

        done = true;
        holder.title.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);

        addChild(commodity.getTitle(), commodity.getPhotos());
    }

    private void addChild(String title, ArrayList<String> photos) {
        M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(
                ac, RecyclerView.HORIZONTAL, false);
        holder.container.setLayoutManager(linearLayoutManager);

        HeaderAdapter adapter = new HeaderAdapter(
                ac, holder.container, title, photos);
        holder.container.setAdapter(adapter);
        // PagerSnapHelper.attachToRecyclerView throws IllegalStateException when the RecyclerView
        // already has a different fling listener, so any earlier one is cleared first.
        holder.container.setOnFlingListener(null);

        // 把它變成ViewPager分頁模式
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(holder.container);
    }
}
