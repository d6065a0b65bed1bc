package com.valnolio.android.forum.market.exchangemanagement.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.exchangemanagement.adapter.ExchangesMyPairListAdapter;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListBuyerViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

/**
 * Binds one pair row from the buyer side: approved pairs can be checked out, all others can only
 * be cancelled.
 */
public class ExchangesMyPairListBuyerViewController {
    private final Activity ac;
    private final ExchangesMyPairListBuyerViewHolder holder;
    private final ExchangesMyPairListAdapter adapter;
    /**
     * Kept in fields because the confirm handlers read them when the dialog button is pressed, not
     * at bind time.
     */
    public MarketCommodity commodity = null;
    public MarketSpecification specification = null;
    private boolean done = false;

    public ExchangesMyPairListBuyerViewController(Activity ac,
                                                  ExchangesMyPairListBuyerViewHolder holder,
                                                  ExchangesMyPairListAdapter adapter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
    }

    public void fillData(MarketCommodity commodity,
                         MarketSpecification specification,
                         MarketExchangeItem item) {
        if (ac == null || holder == null || item == null || done)
            return;

        // Stored before done is set; a null commodity still lets the row bind but makes both
        // confirm actions do nothing.
        this.commodity = commodity;
        this.specification = specification;

        done = true;
        initPair(item);
        initButton(item);
    }

    private void initPair(MarketExchangeItem item) {
        if (item == null)
            return;

        String subCover = getImage(item.getCover(), item.getSpecification());

        Mobile01UiTools.setImage(ac, holder.subCover, subCover, R.drawable.mobile01_image);

        // The subtitle falls back to the item title when it has no specification.
        if (!UtilTools.isEmpty(item.getSpecification())) {
            MarketSpecification specification = (MarketSpecification) item.getSpecification().get(0);
            Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);

        } else
            Mobile01UiTools.setText(holder.subtitle, item.getTitle(), false);

        // item.getId() is the listing shown in ContentActivity; ids of 0 or below make the tap do
        // nothing.
        holder.want.setOnClickListener(new OnClick(item.getId()));
    }

    private void initButton(MarketExchangeItem item) {
        if (item == null)
            return;

        // Each status shows exactly one of checkout and cancel; the other is hidden so a reused
        // view never shows both.
        if ("approve".equals(item.getStatus())) {
            holder.checkout.setOnClickListener(view -> checkout(item));
            holder.checkout.setVisibility(View.VISIBLE);
            holder.cancel.setVisibility(View.GONE);
        } else {
            holder.cancel.setOnClickListener(view -> cancel(item));
            holder.cancel.setVisibility(View.VISIBLE);
            holder.checkout.setVisibility(View.GONE);
        }
    }

    /**
     * The first specification's photo wins over the item photo whenever any specification exists.
     */
    private String getImage(String photo, ArrayList<MarketSpecification> specifications) {
        if (TextUtils.isEmpty(photo) &&
                UtilTools.isEmpty(specifications))
            return null;
        else if (!UtilTools.isEmpty(specifications))
            return specifications.get(0).getPhoto();
        else
            return photo;
    }

    private void checkout(MarketExchangeItem item) {
        // Building or showing the dialog can throw, for example once the activity is finishing;
        // the error is only logged.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.market_title_seller_exchange);
            builder.setMessage(R.string.market_exchange_dialog_checkout_description);
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                if (ac == null || commodity == null || item == null)
                    return;

                // Checkout posts the exchange by exId, not the listing id.
                new MarketPostAPIV6(ac).postExchange(item.getExId(), new DoUI());
            });
            builder.create().show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancel(MarketExchangeItem item) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.market_title_seller_exchange);
            builder.setMessage(R.string.market_exchange_dialog_cancel_description);
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                if (ac == null || commodity == null || item == null)
                    return;

                ArrayList<MarketSpecification> listingsItemSpecification = item.getSpecification();
                ArrayList<MarketSpecification> marketSpecifications = commodity.getSpecification();

                long listingsId = item.getId();
                // 0 is sent for a side that has no specification, both for the offered listing and
                // for the user's own commodity.
                long listingsItemSpecificationID = !UtilTools.isEmpty(listingsItemSpecification) ? listingsItemSpecification.get(0).getId() : 0L;
                long itemId = commodity.getId();
                long itemSpecificationID = !UtilTools.isEmpty(marketSpecifications) ? marketSpecifications.get(0).getId() : 0L;

                // Argument order is listing, its specification, own commodity, its specification.
                new MarketPostAPIV6(ac).postListingsOfferExchange(listingsId,
                        listingsItemSpecificationID,
                        itemId,
                        itemSpecificationID,
                        new DoUI());
            });

            builder.create().show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private class OnClick implements View.OnClickListener {
        private final long commodityId;

        public OnClick(long commodityId) {
            this.commodityId = commodityId;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || commodityId <= 0)
                return;

            Intent intent = new Intent(ac, ContentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", commodityId);
            ac.startActivity(intent);
        }
    }

    private class DoUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean bean) {
            super.onNext(bean);

            if (ac == null || adapter == null)
                return;

            // Any code other than 200 shows the server message if there is one, but the list is
            // reloaded either way so the row reflects the server state.
            if (RetrofitToolsV6.getCheckCode(bean) != 200) {
                String errorMessage = RetrofitToolsV6.getErrorMessage(bean);
                if (!TextUtils.isEmpty(errorMessage))
                    Toast.makeText(ac, errorMessage, Toast.LENGTH_LONG)
                            .show();
            }

            adapter.getList(true);
        }
    }
}
