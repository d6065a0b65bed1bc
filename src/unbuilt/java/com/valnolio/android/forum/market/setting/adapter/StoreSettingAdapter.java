/*
 * Drives a RecyclerView of store settings. getList notifies the caller and requests the store from
 * the server; on the reply, LoadUI loads a successful result into the shared model, then rebuilds
 * the row list and redraws. getHolders builds the rows as HolderType entries in a fixed order:
 * page heading, information block, payments heading, one row per payment, shipping heading, and
 * one row per delivery. onBindViewHolder hands each row's data to a fresh view controller, which
 * writes the user's edits into the model.
 */
package com.valnolio.android.forum.market.setting.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.bean.MarketStoreSettingPayments;
import com.valnolio.android.forum.bean.MarketStoreSettingResponse;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.setting.model.StoreSettingModel;
import com.valnolio.android.forum.market.setting.viewcontroller.InformationViewController;
import com.valnolio.android.forum.market.setting.viewcontroller.PaymentsViewController;
import com.valnolio.android.forum.market.setting.viewcontroller.ShippingViewController;
import com.valnolio.android.forum.market.setting.viewcontroller.TitleViewController;
import com.valnolio.android.forum.market.setting.viewholder.InformationViewHolder;
import com.valnolio.android.forum.market.setting.viewholder.PaymentsViewHolder;
import com.valnolio.android.forum.market.setting.viewholder.ShippingViewHolder;
import com.valnolio.android.forum.market.setting.viewholder.TitleViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketGetAPIV6;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;
import java.util.HashMap;

public class StoreSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Activity ac;
    private final APIDone apiDone;
    private final StoreSettingModel model;
    private final MarketGetAPIV6 api;

    public StoreSettingAdapter(Activity ac,
                               APIDone apiDone,
                               StoreSettingModel model) {
        this.ac = ac;
        this.apiDone = apiDone;
        this.model = model;
        this.api = new MarketGetAPIV6(ac);
        this.holders = new ArrayList<>();
    }

    // Each position is its own view type; onCreateViewHolder maps it back to the row's type.
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Row kinds stored in HolderType.type, kept apart from view type numbers, which are row
     * positions.
     */
    private final int TYPE_INFORMATION = 1001;
    private final int TYPE_PAYMENTS = 1002;
    private final int TYPE_SHIPPING = 1003;
    private final int TYPE_TITLE = 1004;

    @Override
    public int getItemCount() {
        // holders is null until the first server reply, so the list shows no rows before then.
        if (holders!=null) {
            return holders.size();
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row at this position supplies the payment, delivery or title passed to the
        // controller.
        HolderType typeHolder = holders.get(position);
        if(ac!=null && model!=null && holder!=null && typeHolder!=null) {
            // The holder's class was chosen from the same row in onCreateViewHolder, so it matches
            // the row's kind. A new controller is built on every bind.
            if(holder instanceof InformationViewHolder) {
                InformationViewHolder vh = (InformationViewHolder) holder;
                InformationViewController vc = new InformationViewController(ac, vh);
                vc.fillData(model, model.getStoreSetting());
            } else
            if(holder instanceof PaymentsViewHolder) {
                PaymentsViewHolder vh = (PaymentsViewHolder) holder;
                PaymentsViewController vc = new PaymentsViewController(ac, vh);
                vc.fillData(model, typeHolder.payments);
            } else
            if(holder instanceof ShippingViewHolder) {
                ShippingViewHolder vh = (ShippingViewHolder) holder;
                ShippingViewController vc = new ShippingViewController(ac, vh);
                vc.fillData(model, typeHolder.shipping);
            } else
            if(holder instanceof TitleViewHolder) {
                TitleViewHolder vh = (TitleViewHolder) holder;
                TitleViewController vc = new TitleViewController(ac, vh);
                vc.fillData(typeHolder.title);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is a row index from getItemViewType; with at least one payment, view type 3 is
        // the first payment row. An out-of-range index or an unmatched kind falls through to
        // return null.
        if(ac!=null && holders!=null && holders.size()> viewType) {
            HolderType typeHolder = holders.get(viewType);
            switch (typeHolder.type) {
                case TYPE_INFORMATION: {
                    return InformationViewHolder.newInstance(ac, parent);
                }

                case TYPE_PAYMENTS: {
                    return PaymentsViewHolder.newInstance(ac, parent);
                }

                case TYPE_SHIPPING: {
                    return ShippingViewHolder.newInstance(ac, parent);
                }

                case TYPE_TITLE: {
                    return TitleViewHolder.newInstance(ac, parent);
                }
            }
        }
        return null;
    }

    /**
     * One adapter row. type selects the layout, and only the field that matches the constructor
     * used is set.
     */
    private class HolderType {
        int type = 0;
        String title = null;
        MarketStoreSettingPayments payments = null;
        MarketStoreSettingDelivery shipping = null;

        HolderType(int type) {
            this.type = type;
        }

        HolderType(String title) {
            this.type = TYPE_TITLE;
            this.title = title;
        }

        HolderType(MarketStoreSettingPayments payments) {
            this.type = TYPE_PAYMENTS;
            this.payments = payments;
        }

        HolderType(MarketStoreSettingDelivery shipping) {
            this.type = TYPE_SHIPPING;
            this.shipping = shipping;
        }
    }

    /**
     * Assigned from getHolders after each server reply.
     */
    private ArrayList<HolderType> holders = null;

    private ArrayList<HolderType> getHolders() {
        ArrayList<HolderType> holders = new ArrayList<>();

        // This order fixes the positions. Row 0 is the page title, 1 the information block and 2
        // the payments heading, with payments starting at 3. With two payments, the shipping
        // heading is at 5 and deliveries start at 6.
        holders.add(new HolderType(ac.getString(R.string.market_store_setting_title)));
        holders.add(new HolderType(TYPE_INFORMATION));
        holders.add(new HolderType(ac.getString(R.string.market_payment_methods)));
        ArrayList<MarketStoreSettingPayments> payments = this.model.getPayments();
        for (int i = 0; payments!=null && i < payments.size(); i++) {
            MarketStoreSettingPayments holder = payments.get(i);
            // Records the entry's index within its own list, which the payment listener uses to
            // replace it in the model's list.
            holder.setPosition(i);
            holders.add(new HolderType(holder));
        }
        holders.add(new HolderType(ac.getString(R.string.market_shipping_methods)));
        ArrayList<MarketStoreSettingDelivery> delivery = this.model.getDelivery();
        for (int i = 0; delivery!=null && i < delivery.size(); i++) {
            MarketStoreSettingDelivery holder = delivery.get(i);
            // Same indexing for deliveries, counted from 0 within the delivery list rather than
            // across all rows.
            holder.setPosition(i);
            holders.add(new HolderType(holder));
        }
        return holders;
    }

    public void getList() {
        // startAPI is called before the request goes out; endAPI is called from LoadUI once the
        // reply arrives.
        apiDone.startAPI();
        api.getStoresStore(new LoadUI());

        HashMap<String, String> labels = new HashMap<>();
        // Sends a screen-name event through MarketGA with an empty label map.
        MarketGA.SendScreenName(ac, null, labels);
    }

    private class LoadUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean o) {
            MarketStoreSettingResponse response = null;
            if (o instanceof MarketStoreSettingResponse) {
                response = (MarketStoreSettingResponse) o;
            }
            // The model is updated only when the check code is 200. Otherwise it keeps its earlier
            // data, and the rows below are still rebuilt from it.
            if (RetrofitToolsV6.getCheckCode(o)==200) {
                model.setResponse(response);
            }

            // endAPI receives every reply passed to onNext, whatever its code.
            apiDone.endAPI(o);

            // Rows are rebuilt from the model's lists after each reply, and notifyDataSetChanged
            // redraws every row.
            holders = getHolders();
            notifyDataSetChanged();
        }
    }

    /**
     * Callbacks the caller supplies: startAPI runs before each request, and endAPI receives the
     * reply object.
     */
    public interface APIDone {
        void startAPI();
        void endAPI(DefaultMetaBean o);
    }

}
