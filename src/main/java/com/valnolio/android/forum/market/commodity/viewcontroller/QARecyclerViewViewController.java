/*
 * Fills the listing's question-and-answer section by giving the holder's RecyclerView a vertical
 * layout manager and a QAAdapter built from the whole MarketCommodity, on the first call with
 * non-null activity, holder and listing only.
 */
package com.valnolio.android.forum.market.commodity.viewcontroller;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.market.commodity.adapter.QAAdapter;
import com.valnolio.android.forum.market.commodity.viewholder.QARecyclerViewViewHolder;
import com.valnolio.android.forum.tools.M01LinearLayoutManager;

public class QARecyclerViewViewController {

    private Activity ac;
    private QARecyclerViewViewHolder holder;

    /**
     * Guards addChild so repeated fillData calls never replace the adapter that is already set.
     */
    private boolean done = false;

    public QARecyclerViewViewController(Activity ac, QARecyclerViewViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
    }

    public void fillData(MarketCommodity commodity) {
        if (ac == null) return;
        if (holder == null) return;
        if (commodity == null) return;
        if (done) return;

        done = true;

        addChild(commodity);
    }

    private void addChild(MarketCommodity commodity) {
        M01LinearLayoutManager linearLayoutManager = new M01LinearLayoutManager(
                ac, RecyclerView.VERTICAL, false);
        holder.container.setLayoutManager(linearLayoutManager);

        QAAdapter adapter = new QAAdapter(ac, commodity);
        holder.container.setAdapter(adapter);
    }
}
