/*
 * Displays a fixed list of offered items in a RecyclerView. Each row's holder comes from
 * WishOfferedOfferViewHolder, and each bind builds a fresh WishOfferedOfferViewController that
 * fills the row from the item at that position. The list is final and has no setter, so the
 * adapter never swaps it for another.
 */
package com.valnolio.android.forum.market.wishmanagement.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.MarketOfferedItem;
import com.valnolio.android.forum.market.wishmanagement.viewcontroller.WishOfferedOfferViewController;
import com.valnolio.android.forum.market.wishmanagement.viewholder.WishOfferedOfferViewHolder;

import java.util.ArrayList;

public class WishOfferedOfferAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Activity ac;
    private final ArrayList<MarketOfferedItem> list;

    public WishOfferedOfferAdapter(Activity ac, ArrayList<MarketOfferedItem> list){
        this.ac = ac;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never asked to read from it.
        if(list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(ac == null || holder == null){
            return;
        }
        MarketOfferedItem item = list.get(position);

        if (holder instanceof WishOfferedOfferViewHolder){
            WishOfferedOfferViewHolder h= (WishOfferedOfferViewHolder) holder;
            // A new controller is built on every bind, so no controller state carries over when a
            // holder is recycled.
            WishOfferedOfferViewController vc = new WishOfferedOfferViewController(ac, h);
            vc.fillData(item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        if(ac == null)
            return null;

        return WishOfferedOfferViewHolder.newInstance(ac, parent, type);
    }
}
