/*
 * Shows the buy page as a list of rows: a header, the buyer form bound by BuyViewController, a
 * second header, then one cart row for each checkout list in the model. The row plan is built once
 * into holders from the model at construction. getItemViewType hands back the position, so
 * onCreateViewHolder and onBindViewHolder both read the row kind from that same plan.
 */
package com.valnolio.android.forum.market.checkout.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.market.checkout.model.BuyModel;
import com.valnolio.android.forum.market.checkout.viewcontroller.BuyViewController;
import com.valnolio.android.forum.market.checkout.viewcontroller.ListingsViewController;
import com.valnolio.android.forum.market.checkout.viewholder.BuyViewHolder;
import com.valnolio.android.forum.market.checkout.viewholder.CartViewHolder;
import com.valnolio.android.forum.market.checkout.viewholder.TitleViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.util.ArrayList;

public class BuyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final BuyModel model;

    /**
     * Row kinds stored in HolderType.type and compared in onCreateViewHolder, where any kind other
     * than TITLE or PARAM gets a cart row.
     */
    private final int TITLE = 1000;

    private final int PARAM = 1001;

    private final int LISTINGS = 1002;

    public BuyAdapter(Activity ctx, BuyModel model){
        super();
        this.ac = ctx;
        this.model = model;
        holders = getHolders();
    }

    /**
     * Only the constructor fills this, so later changes to the model's list neither add nor remove
     * rows. With two checkout lists it holds five entries: positions 0 and 2 are headers, 1 is the
     * form, and 3 and 4 are carts.
     */
    private ArrayList<HolderType> holders = null;

    @Override
    public int getItemCount() {
        return holders != null ? holders.size() : 0;
    }

    // Each position gets its own view type, resolved through holders in onCreateViewHolder
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's layout position, not the position argument, indexes holders.
        int mPosition = holder.getLayoutPosition();
        if(ac == null || holder == null || holders == null){
            return;
        }
        HolderType type = holders.get(mPosition);
        if(holder instanceof TitleViewHolder){
            Mobile01UiTools.setText(((TitleViewHolder) holder).title, type.header, false);
        }else if(holder instanceof BuyViewHolder){
            // A new controller is made on every bind, and it reads the shared model rather than
            // anything in holders.
            new BuyViewController(ac, model, (BuyViewHolder) holder).fillData();
        }else if(holder instanceof CartViewHolder){
            // mPosition counts the three fixed rows above, so the first cart row passes 3.
            new ListingsViewController(ac, (CartViewHolder) holder)
                    .fillData(model, type.checkoutList, mPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        HolderType type = holders.get(i);
        if(type.type == TITLE){
            return TitleViewHolder.newInstance(ac, viewGroup);
        }
        if(type.type == PARAM){
            return BuyViewHolder.newInstance(ac, viewGroup);
        }
        return CartViewHolder.newInstance(ac, viewGroup);
    }

    private ArrayList<HolderType> getHolders(){
        ArrayList<HolderType> list = new ArrayList<>();
        list.add(new HolderType(TITLE, "寄送資料"));
        list.add(new HolderType(PARAM));
        list.add(new HolderType(TITLE, "購買清單"));
        // 購物車清單
        ArrayList<MarketCheckoutList> checkoutLists = model.getList();
        for(int i = 0; checkoutLists != null && i < checkoutLists.size(); i++){
            MarketCheckoutList temp = checkoutLists.get(i);
            list.add(new HolderType(temp));
        }

        return list;
    }

    /**
     * header is set only for TITLE entries and checkoutList only for LISTINGS entries; the others
     * stay null.
     */
    private class HolderType{
        public int type = 0;
        public String header = null;
        public MarketCheckoutList checkoutList = null;
        public HolderType(int type){
            this.type = type;
        }
        public HolderType(MarketCheckoutList checkoutList){
            this.type = LISTINGS;
            this.checkoutList = checkoutList;
        }
        public HolderType(int type, String header){
            this.type = type;
            this.header = header;
        }
    }
}
