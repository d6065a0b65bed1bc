package com.valnolio.android.forum.market.exchangemanagement.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketExchangeItem;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.exchangemanagement.adapter.ExchangesMyPairListAdapter;
import com.valnolio.android.forum.market.exchangemanagement.viewholder.ExchangesMyPairListSellerViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

/**
 * Binds one pair row from the seller side: offered pairs show agree and disagree, other statuses
 * show a description instead.
 */
public class ExchangesMyPairListSellerViewController {
    private final Activity ac;
    private final ExchangesMyPairListSellerViewHolder holder;
    private final ExchangesMyPairListAdapter adapter;
    /**
     * Set only after the null checks pass, so a fill with missing data can be retried.
     */
    private boolean done = false;

    public ExchangesMyPairListSellerViewController(Activity ac,
                                                   ExchangesMyPairListSellerViewHolder holder,
                                                   ExchangesMyPairListAdapter adapter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
    }

    public void fillData(MarketExchangeItem item) {
        if (ac == null || holder == null || item == null || done)
            return;

        done = true;
        initPair(item);
        initButton(item);
    }

    private void initPair(MarketExchangeItem item) {
        if (item == null)
            return;

        String subCover = getImage(item.getCover(), item.getSpecification());

        Mobile01UiTools.setImage(ac, holder.subCover, subCover, R.drawable.mobile01_image);

        // The subtitle uses the first specification's description, falling back to the item title.
        if (!UtilTools.isEmpty(item.getSpecification())) {
            MarketSpecification specification = (MarketSpecification) item.getSpecification().get(0);
            Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);

        } else
            Mobile01UiTools.setText(holder.subtitle, item.getTitle(), false);

        // Ids of 0 or below make the tap do nothing.
        holder.want.setOnClickListener(new OnClick(item.getId()));
    }

    private void initButton(MarketExchangeItem item) {
        if (item == null)
            return;

        // Only "offered" can be answered; the description replaces the buttons for every other
        // status.
        if ("offered".equals(item.getStatus())) {
            holder.agree.setOnClickListener(view -> button(item, true));
            holder.disagree.setOnClickListener(view -> button(item, false));

            holder.agree.setVisibility(View.VISIBLE);
            holder.disagree.setVisibility(View.VISIBLE);
            holder.description.setVisibility(View.GONE);
        } else {
            holder.agree.setVisibility(View.GONE);
            holder.disagree.setVisibility(View.GONE);
            holder.description.setVisibility(View.VISIBLE);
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

    /**
     * One dialog handles both answers; isAgree selects the message and is passed unchanged to the
     * request.
     */
    private void button(MarketExchangeItem item, boolean isAgree) {
        if (ac == null || item == null)
            return;

        // Showing the dialog can throw once the activity is finishing; the error is only logged.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.market_title_seller_exchange);

            if (isAgree)
                builder.setMessage(R.string.market_exchange_dialog_approve_agree_description);
            else
                builder.setMessage(R.string.market_exchange_dialog_approve_disagree_description);

            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                if (ac == null || item == null)
                    return;

                long id = item.getId();
                long exId = item.getExId();
                MarketPostAPIV6 marketPostAPIV6 = new MarketPostAPIV6(ac);
                // Both the listing id and the exchange id are sent so the server can find the
                // exact pairing.
                marketPostAPIV6.postListingsAgreeExchange(id, exId, isAgree, new DoUI());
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

            // The list is reloaded even after a failure so the buttons follow the status the
            // server now reports.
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
