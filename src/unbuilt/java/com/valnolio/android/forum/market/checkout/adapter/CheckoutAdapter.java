/*
 * Lists a seller's checkout cart: a header, a row of delivery option buttons, a second header, and
 * one listing row for each checkout list. getList asks the server for the carts, and LoadCarts
 * stores the reply in the shared CheckoutModel, rebuilds holders and redraws the list. APIDone is
 * told when each load starts and ends. Picking a delivery button writes it into the model and
 * redraws every row, so the buttons and the listing controllers read the new choice. A callback
 * from a listing row shows any error as a toast, reloads the carts and posts a change event.
 */
package com.valnolio.android.forum.market.checkout.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.checkout.model.CheckoutModel;
import com.valnolio.android.forum.market.checkout.viewcontroller.CartViewController;
import com.valnolio.android.forum.market.checkout.viewholder.CheckoutListingViewHolder;
import com.valnolio.android.forum.market.checkout.viewholder.DeliveryViewHolder;
import com.valnolio.android.forum.market.checkout.viewholder.TitleViewHolder;
import com.valnolio.android.forum.market.events.ChangeEvent;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CheckoutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final MarketGetAPIV6 api;
    private final APIDone apiDone;
    private final CheckoutModel model;
    private final long sellerId;

    private final int TITLE = 1000;

    private final int SHIPPING = 1001;

    private final int LISTINGS = 1002;

    public CheckoutAdapter(Activity ctx, APIDone apiDone, CheckoutModel model, long sellerId){
        super();
        this.ac = ctx;
        api = new MarketGetAPIV6(ctx);
        this.apiDone = apiDone;
        this.model = model;
        this.sellerId = sellerId;
    }

    /**
     * refresh true clears done, and false keeps it as it was. Each call sends the cart request and
     * an analytics screen event with an empty parameter map.
     */
    public void getList(boolean refresh){
        done = !refresh && done;
        apiDone.startAPI();
        // 取得結帳購物車
        api.getCartsCheckout(sellerId, new LoadCarts());
        //GA
        HashMap<String, String> param = new HashMap<>();
        MarketGA.SendScreenName(ac, null, param);
    }

    /**
     * Null until the first 200-with-items or 204 reply, so no rows show before then. A 200 reply
     * without items, or any other code, keeps the previous rows.
     */
    private ArrayList<HolderType> holders = null;

    /**
     * Set true by a 204 or an unhandled code; only getList(true) resets it.
     */
    private boolean done = false;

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
        // holders is indexed by the layout position, not the position argument.
        int mPosition = holder.getLayoutPosition();
        if(ac == null || holder == null){
            return;
        }
        HolderType type = holders.get(mPosition);
        if(holder instanceof TitleViewHolder){
            ((TitleViewHolder) holder).title.setText(type.header);
        }else if(holder instanceof DeliveryViewHolder){
            DeliveryViewHolder deliveryViewHolder = (DeliveryViewHolder) holder;
            // Clearing first keeps repeated binds from stacking duplicate buttons.
            deliveryViewHolder.container.removeAllViews();
            // One button for each entry in the model's delivery map, in the map's iteration order.
            Iterator iter = model.getDeliveries().keySet().iterator();
            while(iter != null && iter.hasNext()){
                String key = (String) iter.next();
                MarketStoreSettingDelivery delivery = model.getDeliveries().get(key);
                setDeliveryButton(deliveryViewHolder.container, delivery);
            }
        }else if(holder instanceof CheckoutListingViewHolder){
            // Each bind makes a new controller with the delivery chosen at that moment, so a
            // redraw after a delivery click reaches the listing rows.
            new CartViewController(ac, (CheckoutListingViewHolder) holder, model.getDelivery())
                    .fillData(type.checkoutList, new AfterDelete());
        }
    }

    private void setDeliveryButton(LinearLayout layout, MarketStoreSettingDelivery delivery){
        if(ac == null || layout == null || delivery == null){
            return;
        }

        TextView shipTextView = new TextView(ac);
        // The view is added before its layout params are read because addView gives it default
        // LinearLayout params. Read earlier, getLayoutParams would be null and no margin would be
        // set.
        layout.addView(shipTextView);
        shipTextView.setMaxLines(2);
        shipTextView.setTextSize(13);
        shipTextView.setGravity(Gravity.CENTER);
        // Padding and margins are in pixels, and text size 13 is in sp.
        shipTextView.setPadding(16, 16, 16, 16);

        ViewGroup.LayoutParams layoutParams = shipTextView.getLayoutParams();
        if(layoutParams instanceof LinearLayout.LayoutParams){
            //now set the margin
            LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)layoutParams;
            ll.setMargins(0,4,8,4);
            shipTextView.setLayoutParams(ll);
        }

        String deliveryString;
        // A fee of 60 on title T gives "T ($60)"; a zero or negative fee shows the title alone.
        if(delivery.getFee() > 0){
            deliveryString = delivery.getTitle() + " ($" + delivery.getFee() + ")";
        }else{
            deliveryString = delivery.getTitle();
        }
        shipTextView.setText(deliveryString);

        boolean isChecked = false;
        // A button is selected only when its non-empty name equals the chosen delivery's name;
        // with no chosen delivery, none is selected.
        if(model != null && model.getDelivery() != null && !TextUtils.isEmpty(delivery.getName())){
            isChecked = TextUtils.equals(delivery.getName(), model.getDelivery().getName());
        }
        // Selected buttons get white text on one green-bordered drawable, and the rest get green
        // text on the other.
        int textColor = isChecked ? R.color.color_white : R.color.new_green_color;
        int bgColor = isChecked ? R.drawable.textview_button_green_border : R.drawable.textview_button_green_border8;
        shipTextView.setTextColor(ContextCompat.getColor(ac, textColor));
        shipTextView.setBackgroundResource(bgColor);

        shipTextView.setOnClickListener(new OnDeliveryClick(delivery));
    }

    private class OnDeliveryClick implements View.OnClickListener{

        private final MarketStoreSettingDelivery temp;
        public OnDeliveryClick(MarketStoreSettingDelivery temp){
            this.temp = temp;
        }

        @Override
        public void onClick(View v) {
            if(ac == null || temp == null){
                return;
            }
            // notifyDataSetChanged rebinds all rows, so the delivery row redraws its buttons with
            // the new selection.
            model.setDelivery(temp);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // i is the position, because getItemViewType returns it; any kind other than TITLE or
        // SHIPPING gets a listing row.
        HolderType type = holders.get(i);
        if(type.type == TITLE){
            return TitleViewHolder.newInstance(ac, viewGroup);
        }
        if(type.type == SHIPPING){
            return DeliveryViewHolder.newInstance(ac, viewGroup);
        }
        return CheckoutListingViewHolder.newInstance(ac, viewGroup);
    }

    /**
     * Listing rows follow three fixed rows, so checkout list k sits at position k + 3.
     */
    private ArrayList<HolderType> getHolders(){
        ArrayList<HolderType> list = new ArrayList<>();
        list.add(new HolderType(TITLE, "運送方式與運費"));
        list.add(new HolderType(SHIPPING));
        list.add(new HolderType(TITLE, "購買清單"));
        // 購物車清單
        List<MarketCheckoutList> checkoutLists = model.getList();
        for(int i = 0; checkoutLists != null && i < checkoutLists.size(); i++){
            MarketCheckoutList temp = checkoutLists.get(i);
            list.add(new HolderType(temp));
        }

        return list;
    }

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

    // 載入購物車
    private class LoadCarts extends UtilDoUI {
        /**
         * The model takes the reply before the code is checked, and it gets null when the data is
         * not a checkout list response.
         */
        public void onNext(DefaultMetaBean data) {
            MarketCheckoutListResponse response = null;
            if(data instanceof MarketCheckoutListResponse){
                response = (MarketCheckoutListResponse) data;
            }
            model.setResponse(response);
            // On 204 the list is set to empty and holders is cleared, so no earlier rows stay
            // beside the empty page.
            switch (RetrofitToolsV6.getCheckCode(data)) {
                case 204:
                    done = true;
                    // List is empty
                    model.setList(new ArrayList<MarketCheckoutList>());
                    holders = new ArrayList<>();
                    break;
                case 200:
                    MarketCheckoutListResponse.ResponseBean responseBean = response.getResponse();
                    if (responseBean != null && responseBean.getItems() != null) {
                        model.setList(responseBean.getItems());
                        holders = getHolders();
                    }
                    break;
                default:
                    done = true;
            }
            // Called for every reply, with null when the data was not a checkout list response.
            apiDone.endAPI(response);
        }

        public void onComplete() {
            // The redraw runs here, after onNext has replaced holders.
            notifyDataSetChanged();
        }
    }



    // 完成以後
    private class AfterDelete extends UtilDoUI {
        /**
         * Runs as the callback handed to CartViewController from each listing row.
         */
        public void onNext(DefaultMetaBean data) {
            if(ac == null){
                return;
            }
            switch (RetrofitToolsV6.getCheckCode(data)) {
                case 200:
                    break;
                default:
                    String errorMessage = RetrofitToolsV6.getErrorMessage(data);
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(ac, R.string.market_toast_cart_delete_failed, Toast.LENGTH_LONG).show();
                    }
            }
            // Whatever the result code, the carts are reloaded with done reset, and listeners get
            // a ChangeEvent tagged "carts".
            getList(true);
            EventBus.getDefault().post(new ChangeEvent("carts"));
        }
    }

    /**
     * startAPI runs before each cart request; endAPI runs after each reply, possibly with null.
     */
    public interface APIDone{

        void startAPI();

        void endAPI(MarketCheckoutListResponse response);
    }
}
