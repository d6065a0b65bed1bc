/*
 * Turns a BidCheckoutModel into the rows of the checkout list. The constructor flattens the model
 * into HolderType entries: a title, one listing row per seller item, a second title and one buy
 * row. getItemViewType returns the position, so onCreateViewHolder looks up the entry by position
 * and picks the holder class from its type. onBindViewHolder then fills the row by holder class.
 * With two seller items that gives five rows: title, item, item, title, buy.
 */
package com.valnolio.android.forum.market.bid_checkout.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;
import com.valnolio.android.forum.market.bid_checkout.viewcontroller.BuyViewController;
import com.valnolio.android.forum.market.bid_checkout.viewcontroller.ItemViewController;
import com.valnolio.android.forum.market.bid_checkout.viewholder.BuyViewHolder;
import com.valnolio.android.forum.market.bid_checkout.viewholder.ItemViewHolder;
import com.valnolio.android.forum.market.bid_checkout.viewholder.TitleViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class BidCheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kinds stored in HolderType.type. They are not RecyclerView view types, because the
     * position itself is used for that.
     */
    private final int TITLE = 1000;
    private final int PARAM = 1001;
    private final int LISTINGS = 1002;
    private final Activity ac;
    private final BidCheckoutModel model;
    /**
     * Built once in the constructor, so later changes to the model's items appear only through a
     * new adapter.
     */
    private ArrayList<HolderType> holders = null;

    public BidCheckoutAdapter(Activity ac, BidCheckoutModel model) {
        this.ac = ac;
        this.model = model;
        holders = getHolders();
    }

    @Override
    public int getItemCount() {
        if(holders!=null){
            return holders.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's layout position rather than the position argument.
        int index = holder.getLayoutPosition();
        if(ac==null || holder==null || holders==null){
            return;
        }

        HolderType holderType = holders.get(index);
        BuyViewController buyViewController;
        ItemViewController itemViewController;


        if(holder instanceof TitleViewHolder){
            Mobile01UiTools.setText(((TitleViewHolder) holder).title, holderType.header, false);
            return;
        }
        if(holder instanceof BuyViewHolder){
            BuyViewHolder buyViewHolder = (BuyViewHolder)holder;
            // A new controller is made on each bind; the buy row gets the whole model, while
            // listing rows get only their own item.
            buyViewController = new BuyViewController(ac, model, buyViewHolder);
            buyViewController.fillData();
            return;
        }
        if(holder instanceof ItemViewHolder){
            ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
            itemViewController = new ItemViewController(ac, itemViewHolder);
            itemViewController.fillData(holderType.item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType equals the position, so this indexes the row list directly. Since every
        // position has its own view type, a recycled holder is only reused at the same row.
        HolderType holder = holders.get(viewType);
        if(holder.type==TITLE){
            return TitleViewHolder.newInstance(ac, parent);
        }
        if(holder.type==PARAM){
            return BuyViewHolder.newInstance(ac, parent);
        }

        // LISTINGS rows, and any other type, fall through to the item holder.
        return ItemViewHolder.newInstance(ac, parent);
    }

    private ArrayList<HolderType> getHolders(){
        ArrayList<HolderType> holders = new ArrayList<>();

        //title
        holders.add(new HolderType(TITLE, ac.getString(R.string.market_bid_checkout_commodity)));

        //commodity
        ArrayList<MarketCheckoutList > commodity = model.getSellerItems();
        // A null item list adds no listing rows, leaving three rows: both titles and the buy row.
        for(int i=0; commodity!=null && i<commodity.size(); i++){
            MarketCheckoutList data = commodity.get(i);
            holders.add(new HolderType(LISTINGS, data));
        }

        //title
        holders.add(new HolderType(TITLE, ac.getString(R.string.market_bid_checkout_info)));
        holders.add(new HolderType(PARAM));

        return holders;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, which onCreateViewHolder
        // relies on to find its entry.
        return position;
    }

    /**
     * Which constructor is used decides whether header or item is set; the buy row sets neither.
     */
    private class HolderType{
        public int type;
        public String header = null;              //Title position type
        public MarketCheckoutList item = null;    //Listings position type

        public HolderType(int type) {
            this.type = type;
        }

        public HolderType(int type, MarketCheckoutList item) {
            this.type = type;
            this.item = item;
        }

        public HolderType(int type, String header) {
            this.type = type;
            this.header = header;
        }
    }
}
