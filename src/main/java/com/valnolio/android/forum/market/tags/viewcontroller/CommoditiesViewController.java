/*
 * Fills one market item row from a commodity and attaches a click handler that opens the item's
 * detail screen. The price text depends on the item's mode, its discount and whether the signed-in
 * user is VIP, which is read once per controller. Each controller fills its holder only once, so
 * the adapter makes a new one for every bind.
 */
package com.valnolio.android.forum.market.tags.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketDiscount;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.tags.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {

    private final Activity ac;
    private final CommodityItemViewHolder holder;
    private final FormatParamTools paramTools;
    private final SimpleDateFormat format;
    /**
     * Set by the first fillData call, so any later call on the same controller returns without
     * touching the views.
     */
    private boolean done = false;
    private final boolean isVip;

    public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
        this.ac = ac;
        paramTools = new FormatParamTools(ac);
        this.holder = holder;
        format = BasicTools.getSimpleDateFormat(false);
        isVip = AccountTools.isVip(ac);
    }

    public void fillData(MarketCommodity commodity) {
        if (ac == null || holder == null || commodity == null || done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
        long l = commodity.getEndTime();
        // The end time is scaled from seconds to milliseconds in a long, e.g. 1,700,000,000
        // becomes 1,700,000,000,000, which is past int range.
        l *= 1000;
        Mobile01UiTools.setText(holder.time, format.format(l), false);

        initPrice(commodity, commodity.getPrice());
        Mobile01UiTools.setText(holder.mode, paramTools.mode(commodity.getMode()), false);

        holder.exchange.setVisibility(commodity.isExchange() ? View.VISIBLE : View.GONE);

        ArrayList<String> photos = commodity.getPhotos();
        // The first photo is used as the cover when there is one; otherwise the commodity's own
        // cover URL is used, with the same placeholder in both cases.
        if (UtilTools.getSize(photos, 0) > 0) {
            String url = photos.get(0);
            Mobile01UiTools.setImage(ac, holder.cover, url, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, commodity.getCover(), R.drawable.mobile01_image);
        }

        holder.click.setOnClickListener(new OnClick(commodity));
    }

    private void initPrice(MarketCommodity commodity, MarketPrice price) {
        if (commodity == null || price == null) {
            return;
        }
        // Auction items show the higher of the starting and current bid, e.g. a start of 500 with
        // a current bid of 0 shows 500, and they skip the discount handling.
        if ("bid".equals(commodity.getMode()) && price.getBid() != null) {
            MarketBid bid = price.getBid();
            int p = Math.max(bid.getInitial(), bid.getPrice());
            Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, p), false);
            return;
        }
        // With no discount both stay 0, so the plain price branch is taken; a percentage of
        // exactly 1 counts as no percentage discount.
        float p100 = 0;
        int newPrice = 0;
        if (price.getDiscount() != null) {
            MarketDiscount discount = price.getDiscount();
            newPrice = Math.max(discount.getPrice(), 0);
            if (discount.getPercentage() != 1) {
                p100 = discount.getPercentage();
            } else {
                p100 = 1;
            }
        }
        int initPrice = price.getPrice();

        StringBuffer buffer = new StringBuffer();
        // A VIP with an amount discount sees the struck list price, then the price minus that
        // amount, e.g. 1000 with 200 off shows 1000 struck, then 800.
        if (isVip && newPrice > 0) {
            buffer.append("<del>").append(MarketUITools.getFormatPrice(ac, initPrice)).append("</del> ");
            buffer.append(MarketUITools.getFormatPrice(ac, initPrice - newPrice));
        } else if (isVip && (p100 != 1 && p100 > 0)) {
            buffer.append("<del><font color=\'#00A651\'>").append(MarketUITools.getFormatPrice(ac, initPrice)).append("</font></del> <font color=\'red\'>");
            buffer.append(Float.valueOf(p100 * 100).intValue()).append("折</font> ");
        } else {
            buffer.append(MarketUITools.getFormatPrice(ac, initPrice));
        }
        // Html.fromHtml turns the del and font tags into styled text.
        holder.price.setText(Html.fromHtml(buffer.toString()));
    }

    private class OnClick implements View.OnClickListener {
        private final MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View v) {
            if (ac == null || commodity == null) {
                return;
            }
            Intent intent = new Intent(ac, ContentActivity.class);
            // If a ContentActivity is already in the task, CLEAR_TOP finishes the activities above
            // it rather than stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", commodity.getId());
            ac.startActivity(intent);
        }
    }
}
