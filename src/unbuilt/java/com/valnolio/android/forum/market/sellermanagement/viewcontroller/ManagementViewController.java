/*
 * Binds one listing row of the seller's management list and runs that row's actions. fillData
 * shows the cover, title, mode and end time, and price, then decides which of the status, edit and
 * early-close buttons appear from the category and the bid state. The status and early-close
 * buttons post through MarketPostAPIV6, and PostUI reacts to the reply by having the adapter
 * reload its list. The edit button and a tap on the row open other activities through OnClick.
 */
package com.valnolio.android.forum.market.sellermanagement.viewcontroller;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.EditorActivity;
import com.valnolio.android.forum.market.sellermanagement.adapter.ManagementAdapter;
import com.valnolio.android.forum.market.sellermanagement.viewholder.ManagementViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.RetrofitToolsV6;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.text.SimpleDateFormat;

public class ManagementViewController {

    private final Activity ac;
    private final ManagementViewHolder holder;
    private final ManagementAdapter adapter;
    private final FormatParamTools format;
    private final SimpleDateFormat sdf;
    /**
     * Set by the first fillData call; later calls return at once, so each controller binds a
     * single commodity.
     */
    private boolean done = false;

    public ManagementViewController(Activity ac, ManagementViewHolder holder, ManagementAdapter adapter) {
        this.ac = ac;
        this.holder = holder;
        this.adapter = adapter;
        this.format = new FormatParamTools(ac);
        this.sdf = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(MarketCommodity commodity, String category) {

        // A price object is required, but the bid inside it may be null; every later use of bid
        // checks for that.
        if (ac == null || holder == null || commodity == null || commodity.getPrice() == null || done) return;
        done = true;

        final MarketPrice price = commodity.getPrice();
        final MarketBid bid = price.getBid();

        if (!TextUtils.isEmpty(commodity.getCover())) {
            RequestOptions options = new RequestOptions()
                    .override(96, 96);
            // The cover is loaded at a 96 by 96 override, and clearing when there is no cover
            // keeps a recycled view from showing the previous row's image.
            Glide.with(ac).load(commodity.getCover()).apply(options).into(holder.cover);
        } else {
            Glide.with(ac).clear(holder.cover);
        }

        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);

        StringBuffer buffer = new StringBuffer();
        buffer.append(format.mode(commodity.getMode())).append(" ");
        // The end time is treated as seconds; multiplying by the long 1000L gives milliseconds in
        // long arithmetic for the formatter.
        buffer.append(sdf.format(commodity.getEndTime() * 1000L));

        Mobile01UiTools.setText(holder.subtitle, buffer.toString(), false);

        // Pending, sold-out and closed rows offer moving the listing back to selling. A category
        // not listed here leaves the status view as it was.
        switch (category) {
            case "pending":
            case "sold-out":
            case "closed":
                holder.status.setVisibility(View.VISIBLE);
                Mobile01UiTools.setText(holder.status, R.string.market_management_status_selling, false);
                holder.status.setOnClickListener(v -> status(commodity, "selling"));
                break;
            case "selling":
                // A selling bid listing whose current bid is nonzero hides the status button, so a
                // listing with bids cannot be closed this way; a bid of 0 still shows it.
                if ("bid".equals(commodity.getMode()) && bid != null && bid.getPrice() != 0) {
                    holder.status.setVisibility(View.GONE);
                } else {
                    holder.status.setVisibility(View.VISIBLE);
                    Mobile01UiTools.setText(holder.status, R.string.market_management_status_closed, false);
                    holder.status.setOnClickListener(v -> status(commodity, "closed"));
                }
                break;
        }

        if ("bid".equals(commodity.getMode()) && bid != null) {

            int bidPrice = bid.getPrice();
            int initialPrice = bid.getInitial();

            // Editing is hidden once the current bid exceeds the starting price: with an initial
            // price of 100, a bid of 100 keeps edit visible and a bid of 120 hides it. The price
            // shown is the current bid.
            if (bidPrice > initialPrice) {
                holder.edit.setVisibility(View.GONE);
            } else {
                holder.edit.setVisibility(View.VISIBLE);
                holder.edit.setOnClickListener(new OnClick("edit", commodity));
            }

            Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, bid.getPrice()), false);

        } else {

            // Non-bid listings, or bid listings with no bid object, always get a visible edit
            // button and its listener.
            holder.edit.setVisibility(View.VISIBLE);
            holder.edit.setOnClickListener(new OnClick("edit", commodity));

            // Here the displayed amount is the listing's own price rather than a bid.
            Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, price.getPrice()), false);
        }

        /* ===============================================================================
        ====  提前結標按鈕
        ============================================================================= */

        boolean isBid = commodity.isBidClose() && bid != null;

        int bidP = (bid != null) ? bid.getPrice() : 0;
        int initialP = (bid != null) ? bid.getInitial() : 0;
        int reserveP = (bid != null) ? bid.getReserve() : 0;

        // Early close needs a positive bid that reaches the reserve if one is set, and otherwise
        // the starting price. Reserve 500, initial 100 and bid 300 gives false; reserve 0, initial
        // 100 and bid 300 gives true.
        boolean show = bidP > 0 && ((reserveP == 0 && bidP >= initialP) || (reserveP > 0 && bidP >= reserveP));

        // The early-close button only appears on selling rows.
        if ("selling".equals(category) && isBid && show) {
            holder.close.setVisibility(View.VISIBLE);
            holder.close.setOnClickListener(v -> close(commodity));
        } else {
            holder.close.setVisibility(View.GONE);
        }

        // Tapping anywhere on the row opens the listing's content page.
        holder.click.setOnClickListener(new OnClick("view", commodity));
    }

    private void status(MarketCommodity commodity, String status) {

        // Requires a price object; a bid object is not needed to post a status change.
        if (ac == null || commodity == null || commodity.getPrice() == null)
            return;

        // Sends the listing id and the new status string; PostUI handles the reply.
        new MarketPostAPIV6(ac).postListingsStatus(commodity.getId(), status, new PostUI());
    }

    private void close(MarketCommodity commodity) {

        if (ac == null || commodity == null) return;

        // Early closing asks for confirmation first, and only the positive button posts the
        // request.
        final AlertDialog.Builder builder = new AlertDialog.Builder(ac);
        builder.setTitle(R.string.title_message);
        builder.setMessage("請確認是否執行提前結標？");

        builder.setPositiveButton(R.string.message_confirm, (dialog, which) -> {

            if (ac == null || commodity == null) return;

            new MarketPostAPIV6(ac).postBidAuctionClosed(commodity.getId(), new PostUI());
        });

        builder.setNegativeButton(R.string.message_cancel, null);

        builder.create().show();
    }

    /**
     * A check code of 200 shows a done toast and asks the adapter to reload from the start. Any
     * other code shows the server's error text, or the generic load-failed text when that is
     * empty.
     */
    private class PostUI extends UtilDoUI {

        @Override
        public void onNext(DefaultMetaBean meta) {
            if (ac == null || adapter == null) return;

            if (RetrofitToolsV6.getCheckCode(meta) == 200) {
                Toast.makeText(ac, R.string.label_done, Toast.LENGTH_LONG).show();
                adapter.getList(true);
            } else {
                String msg = RetrofitToolsV6.getErrorMessage(meta);
                msg = TextUtils.isEmpty(msg) ? ac.getString(R.string.message_load_failed) : msg;
                Toast.makeText(ac, msg, Toast.LENGTH_LONG).show();
                done = true;
            }

        }
    }

    /**
     * The view action opens ContentActivity with the id under "id", and the edit action opens
     * EditorActivity with it under "modify_id"; any other action string does nothing.
     */
    private class OnClick implements View.OnClickListener {

        private final String action;
        private final MarketCommodity commodity;

        public OnClick(String action, MarketCommodity commodity) {
            this.action = action;
            this.commodity = commodity;
        }

        @Override
        public void onClick(View v) {

            if (ac == null || commodity == null) return;

            Intent intent = null;

            switch (action) {
                case "view":
                    intent = new Intent(ac, ContentActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("id", commodity.getId());
                    ac.startActivity(intent);
                    break;

                case "edit":
                    intent = new Intent(ac, EditorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("modify_id", commodity.getId());
                    ac.startActivity(intent);
                    break;
            }
        }
    }
}
