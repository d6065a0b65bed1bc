/*
 * Fills the official section row with a horizontal, page-snapping carousel of commodities; the
 * row's title and subtitle are hidden for this section.
 */
package com.valnolio.android.forum.market.home.viewcontroller;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.home.adapter.HeaderAdapter;
import com.valnolio.android.forum.market.home.viewholder.RecyclerViewViewHolder;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

import java.util.ArrayList;

public class HeaderViewController {
    private final Activity ac;
    private final RecyclerViewViewHolder holder;
    /**
     * Set by the first call that has data, so later fillData calls on the same instance do
     * nothing; HomeAdapter makes a new instance on each bind, so each bind fills again.
     */
    private boolean done = false;

    public HeaderViewController(Activity ac, RecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(ArrayList<MarketCommodity> items) {
        if (ac == null || holder == null || UtilTools.isEmpty(items) || done) {
            return;
        }
        done = true;
        holder.title.setVisibility(View.GONE);
        holder.subtitle.setVisibility(View.GONE);
        addChild(items);
    }

    private void addChild(ArrayList<MarketCommodity> items) {
        RecyclerView.LayoutManager layoutManager = new M01LinearLayoutManager(ac, RecyclerView.HORIZONTAL, false);
        holder.container.setLayoutManager(layoutManager);
        holder.container.setAdapter(new HeaderAdapter(ac, holder.container, items));
        // Clears any fling listener first, because attachToRecyclerView throws
        // IllegalStateException when the RecyclerView already has one, as happens when a reused
        // row had a snap helper attached before.
        holder.container.setOnFlingListener(null);
        new PagerSnapHelper().attachToRecyclerView(holder.container);
    }
}
