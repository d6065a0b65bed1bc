/*
 * Binds one exchange offer into an ExchangeCommodityViewHolder row and lets the user offer or
 * withdraw it. fillData draws the title, subtitle and cover, then shows either an action button or
 * a description depending on status. It wires the button to offer(), which asks for confirmation
 * and posts the exchange request. On a 200 result, the DoUI callback flips the local status
 * between offered and pending, clears done and calls fillData again to redraw the row.
 */
package com.valnolio.android.forum.market.content.dialog.viewcontroller;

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
import com.valnolio.android.forum.market.content.dialog.viewholder.ExchangeCommodityViewHolder;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class ExchangeCommodityViewController {
    private final Activity ac;
    private final ExchangeCommodityViewHolder holder;
    /**
     * Set by the first fillData that gets past the null checks, so later calls do nothing; only
     * the success path in DoUI clears it.
     */
    private boolean done = false;
    private MarketCommodity commodity = null;
    /**
     * Specification of the wanted commodity, sent with the post request; separate from the offer's
     * own specification id.
     */
    private long specificationId = 0;
    private MarketExchangeOffer exchangeOffer = null;

    public ExchangeCommodityViewController(final Activity activity, final ExchangeCommodityViewHolder holder) {
        this.ac = activity;
        this.holder = holder;
    }

    /**
     * Returns without touching any view when the activity, holder or offer is null, or when the
     * row is already filled. The commodity and specification id are stored for offer() and the
     * callback. A null commodity is accepted here, and the button can still show, but offer() then
     * does nothing.
     */
    public void fillData(final MarketCommodity commodity, final long specificationId, final MarketExchangeOffer exchangeOffer) {
        if (ac == null || holder == null || exchangeOffer == null) return;
        if (done) return;
        done = true;
        this.commodity = commodity;
        this.specificationId = specificationId;
        this.exchangeOffer = exchangeOffer;

        Mobile01UiTools.setText(holder.title, exchangeOffer.getTitle(), false);
        ArrayList<MarketSpecification> specifications = exchangeOffer.getSpecification();
        // The subtitle comes from the first specification only; with none it is set to null.
        if (!UtilTools.isEmpty(specifications)) {
            MarketSpecification specification = specifications.get(0);
            Mobile01UiTools.setText(holder.subtitle, specification.getDescription(), false);
        } else {
            Mobile01UiTools.setText(holder.subtitle, null, false);
        }

        String cover = getDefaultImage(exchangeOffer.getCover(), exchangeOffer.getSpecification());
        Mobile01UiTools.setImage(ac, holder.cover, cover, R.drawable.mobile01_image);

        // An empty status hides both the button and the description. offered and pending show the
        // button with an action label; approve and success show a fixed description; any other
        // status string is shown as it is in the description.
        String status = exchangeOffer.getStatus();
        if (!TextUtils.isEmpty(status)) {
            holder.button.setVisibility(View.VISIBLE);
            switch (status) {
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
                    Mobile01UiTools.setText(holder.description, status, false);
                    break;
            }
        } else {
            holder.description.setVisibility(View.GONE);
            holder.button.setVisibility(View.GONE);
        }
        // Attached on every render, so offer() reads the status current at click time.
        holder.button.setOnClickListener(v -> offer());
    }

    /**
     * Prefers the first specification's photo over the cover whenever a specification exists. For
     * example, cover "a.jpg" with one spec whose photo is "b.jpg" gives "b.jpg"; with no specs it
     * gives "a.jpg"; with neither, null.
     */
    private String getDefaultImage(final String cover, final ArrayList<MarketSpecification> specifications) {
        if (TextUtils.isEmpty(cover) && UtilTools.isEmpty(specifications)) return null;
        if (!UtilTools.isEmpty(specifications)) {
            return specifications.get(0).getPhoto();
        }
        return cover;
    }

    private void offer() {
        if (ac == null) return;
        if (commodity == null || exchangeOffer == null) return;
        String status = exchangeOffer.getStatus();
        // Only these two states open the dialog, and they are the only ones that show the button.
        if (!"offered".equals(status) && !"pending".equals(status)) return;
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(ac);
            builder.setTitle(R.string.market_title_seller_exchange);
            // The message is chosen from the status at the moment the dialog is built.
            if ("offered".equals(status)) {
                builder.setMessage(R.string.market_exchange_dialog_cancel_description);
            } else {
                builder.setMessage(R.string.market_exchange_dialog_offer_description);
            }
            builder.setNegativeButton(R.string.message_cancel, null);
            builder.setPositiveButton(R.string.message_confirm, (dialog, whichButton) -> {
                // Re-checks the fields when the user confirms, not only when the dialog opens.
                if (ac != null && commodity != null && exchangeOffer != null) {
                    long id = commodity.getId();
                    long offerId = exchangeOffer.getId();
                    // The offer's specification id is the first specification's id, or 0 when the
                    // offer has none.
                    long specId = 0;
                    ArrayList<MarketSpecification> specifications = exchangeOffer.getSpecification();
                    if (!UtilTools.isEmpty(specifications)) {
                        MarketSpecification specification = specifications.get(0);
                        specId = specification.getId();
                    }
                    // Sends the commodity id, wanted specification id, offer id and offer
                    // specification id; the result arrives in DoUI.
                    new MarketPostAPIV6(ac)
                            .postListingsOfferExchange(id, specificationId, offerId, specId, new DoUI());
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private class DoUI extends UtilDoUI {

        public DoUI() {
        }

        @Override
        public void onNext(DefaultMetaBean result) {
            super.onNext(result);
            if (ac == null || commodity == null || exchangeOffer == null) return;
            int code = RetrofitToolsV6.getCheckCode(result);
            // A 200 code toggles the status locally instead of reloading: offered becomes pending,
            // anything else becomes offered, and the row is redrawn. Any other code shows the
            // server's error message, or the load-failed string when that message is empty.
            if (code == 200) {
                String status = "offered".equals(exchangeOffer.getStatus()) ? "pending" : "offered";
                exchangeOffer.setStatus(status);
                done = false;
                fillData(commodity, specificationId, exchangeOffer);
            } else {
                String message = RetrofitToolsV6.getErrorMessage(result);
                if (TextUtils.isEmpty(message)) message = ac.getString(R.string.message_load_failed);
                Toast.makeText(ac, message, Toast.LENGTH_LONG).show();
            }
        }
    }
}
