/*
 * Fills one exchange-offer row and handles its action button. fillData shows the offer's title,
 * the description of its first specification and a cover image, then chooses the button or status
 * text from the offer's status. Pressing the button asks for confirmation and posts an offer or
 * cancel request with the commodity id, the chosen specification id, the offer id and its first
 * specification id. On success DoUI flips the status locally between offered and pending and
 * clears done so fillData can redraw the row.
 */
package com.valnolio.android.forum.market.commodity.dialog.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketExchangeOffer;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.commodity.dialog.viewholder.ExchangeCommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class ExchangeCommodityViewController {
    private Activity ac;
    private ExchangeCommodityViewHolder holder;
    /**
     * Guards fillData so it runs once per controller; DoUI clears it before redrawing.
     */
    private boolean done = false;
    private MarketCommodity commodity = null;
    /**
     * Holds the wanted specification as it was when the row was bound; it is sent unchanged with
     * the offer request.
     */
    private long specificationId = 0;
    private MarketExchangeOffer exchangeOffer = null;

    public ExchangeCommodityViewController(Activity activity, ExchangeCommodityViewHolder holder) {
        this.ac = activity;
        this.holder = holder;
    }

    public void fillData(MarketCommodity commodity, long specificationId, MarketExchangeOffer offer) {
        if (ac == null || holder == null || offer == null || done) {
            return;
        }

        done = true;
        this.commodity = commodity;
        this.specificationId = specificationId;
        this.exchangeOffer = offer;

        Mobile01UiTools.setText(holder.title, offer.getTitle(), false);
        ArrayList<MarketSpecification> specifications = offer.getSpecification();
        // Only the first specification is shown; with none, the subtitle is set to null.
        if (!UtilTools.isEmpty(specifications)) {
            MarketSpecification specification = specifications.get(0);
            Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);
        } else {
            Mobile01UiTools.setText(holder.subtitle, null, false);
        }

        String cover = getDefaultImage(offer.getCover(), offer.getSpecification());
        Mobile01UiTools.setImage(ac, holder.cover, cover, R.drawable.mobile01_image);

        String status = offer.getStatus();
        if (!TextUtils.isEmpty(status)) {
            // The button is made visible first, and the approve, success and default cases then
            // hide it again.
            holder.button.setVisibility(View.VISIBLE);
            switch (status) {
                // Only offered and pending keep the button, and the label shows the action it will
                // perform, cancelling or offering; these are the same two states offer() accepts.
                case "offered":
                    holder.description.setVisibility(View.GONE);
                    holder.button.setVisibility(View.VISIBLE);
                    Mobile01UiTools.setText(holder.button, "取消提供", false);
                    break;
                case "pending":
                    holder.description.setVisibility(View.GONE);
                    holder.button.setVisibility(View.VISIBLE);
                    Mobile01UiTools.setText(holder.button, "提供商品", false);
                    break;
                case "approve":
                    holder.description.setVisibility(View.VISIBLE);
                    holder.button.setVisibility(View.GONE);
                    Mobile01UiTools.setText(holder.description, "賣家同意交換", false);
                    break;
                case "success":
                    holder.description.setVisibility(View.VISIBLE);
                    holder.button.setVisibility(View.GONE);
                    Mobile01UiTools.setText(holder.description, "成功", false);
                    break;
                default:
                    holder.description.setVisibility(View.VISIBLE);
                    holder.button.setVisibility(View.GONE);
                    // Any other status is shown as its raw text, with no button.
                    Mobile01UiTools.setText(holder.description, status, false);
                    break;
            }
        } else {
            holder.description.setVisibility(View.GONE);
            holder.button.setVisibility(View.GONE);
        }

        // The listener is set in every state, but offer() does nothing unless the status is
        // offered or pending.
        holder.button.setOnClickListener(view -> offer());
    }

    /**
     * Prefers the first specification's photo over the offer cover: with cover "a" and a
     * specification whose photo is "b", the result is "b". The cover is used only when there are
     * no specifications, and the result is null when both are absent.
     */
    private String getDefaultImage(String url, ArrayList<MarketSpecification> specifications) {
        String result = null;
        if (TextUtils.isEmpty(url) && UtilTools.isEmpty(specifications)) {
           return result;
        }

        if (!UtilTools.isEmpty(specifications)) {
            MarketSpecification specification = specifications.get(0);
            result = specification.getPhoto();
        } else {
            result = url;
        }
        return result;
    }

    private void offer() {
        if (ac == null || commodity == null || exchangeOffer == null) {
            return;
        }

        String status = exchangeOffer.getStatus();
        if (!"offered".equals(status) && !"pending".equals(status)) {
            return;
        }

        // Any exception thrown while building or showing the dialog is printed and swallowed, so a
        // tap never crashes the row.
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.market_title_seller_exchange);
            if ("offered".equals(status)) {
                builder.setMessage(R.string.market_exchange_dialog_cancel_description);
            } else {
                builder.setMessage(R.string.market_exchange_dialog_offer_description);
            }
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialogInterface, i) -> {
                // The fields are checked again because the dialog can be confirmed some time after
                // it was shown.
                if (ac != null && commodity != null && exchangeOffer != null) {
                    long id = commodity.getId();
                    long offerId = exchangeOffer.getId();

                    // Stays 0 when the offer has no specifications, and 0 is sent as is.
                    long offerSpecificationId = 0L;
                    ArrayList<MarketSpecification> specifications = exchangeOffer.getSpecification();
                    if (!UtilTools.isEmpty(specifications)) {
                        MarketSpecification specification = specifications.get(0);
                        offerSpecificationId = specification.getId();
                    }

                    MarketPostAPIV6 api = new MarketPostAPIV6(ac);
                    api.postListingsOfferExchange(id, specificationId, offerId, offerSpecificationId, new DoUI());
                }
            });

            AlertDialog dialog = builder.create();
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class DoUI extends UtilDoUI {
        @Override
        public void onNext(DefaultMetaBean bean) {
            super.onNext(bean);
            if (ac != null && commodity != null && exchangeOffer != null) {
                int check = RetrofitToolsV6.getCheckCode(bean);
                if (check == 200) {
                    // toggle between offered and pending, then redraw
                    String status = "offered".equals(exchangeOffer.getStatus()) ? "pending" : "offered";
                    exchangeOffer.setStatus(status);
                    // Cleared so that the fillData call below is not skipped by its once-only
                    // guard.
                    done = false;
                    fillData(commodity, specificationId, exchangeOffer);
                } else {
                    String message = RetrofitToolsV6.getErrorMessage(bean);
                    // Falls back to the generic load-failed string when the response has no error
                    // message.
                    if (TextUtils.isEmpty(message)) {
                        message = ac.getString(R.string.message_load_failed);
                    }
                    Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
                }
            }
        }
    }
}
