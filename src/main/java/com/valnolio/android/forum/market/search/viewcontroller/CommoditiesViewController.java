/*
 * Binds one MarketCommodity to a CommodityItemViewHolder's views: title, content, end time, price,
 * selling mode, exchange flag and cover image. It also makes the row open ContentActivity for that
 * commodity. fillData works only once per controller because of the done flag, so each binding
 * needs a new controller. VIP status and the date format are read once, in the constructor.
 * initPrice builds the price text as HTML, and its form depends on the selling mode and on any
 * discount data.
 */
package com.valnolio.android.forum.market.search.viewcontroller;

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
import com.valnolio.android.forum.market.search.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {

    private final Activity ac;
    private final boolean isVip;

    private final SimpleDateFormat format;
    private final CommodityItemViewHolder holder;
    private final FormatParamTools paramTools;

    /**
     * Set by the first fillData that gets past its checks; every later call returns at once.
     */
    private boolean done = false;

    public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
        this.ac = ac;
        this.paramTools = new FormatParamTools(ac);
        this.holder = holder;
        this.format = BasicTools.getSimpleDateFormat(false);
        this.isVip = AccountTools.isVip(ac);
    }

    public void fillData(MarketCommodity data) {
        if(ac == null || holder == null || data == null || done) {
            return;
        }
        done = true;
        Mobile01UiTools.setText(holder.title, data.getTitle(), false);

        Mobile01UiTools.setText(holder.subtitle, data.getContent(), false);


        // The end time comes in seconds, but SimpleDateFormat.format expects epoch milliseconds,
        // so 1700000000 becomes 1700000000000.
        long time = data.getEndTime() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(time), false);

        initPrice(data, data.getPrice());
        Mobile01UiTools.setText(holder.mode, paramTools.mode(data.getMode()), false);
        holder.exchange.setVisibility(data.isExchange() ? View.VISIBLE : View.GONE);

        ArrayList<String> photos = data.getPhotos();
        // Uses the first photo when the list has entries; otherwise it falls back to the separate
        // cover field.
        if(UtilTools.getSize(photos, 0) > 0) {
            String cover = photos.get(0);
            Mobile01UiTools.setImage(ac, holder.cover, cover, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, data.getCover(), R.drawable.mobile01_image);
        }


        // Each fill sets a new listener that holds this commodity.
        holder.click.setOnClickListener(new OnClick(data));
    }

    /**
     * Auction items ("bid" mode) show the higher of the starting price and the current bid, and no
     * discount applies to them. For other items, a VIP user sees the original price struck through
     * followed by either the price minus a fixed discount or a percentage with 折. Everyone else
     * sees the plain price.
     */
    private void initPrice(MarketCommodity data, MarketPrice p) {
        if(data == null || p == null) {
            return;
        }

        int price = 0;
        int discount = 0;
        float percentage = 0.0f;

        if("bid".equals(data.getMode()) && p.getBid() != null) {
            MarketBid bid = p.getBid();
            int initial = Math.max(bid.getInitial(), bid.getPrice());
            Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(ac, initial), false);
            return;
        }


        if(p.getDiscount() != null) {
            MarketDiscount d = p.getDiscount();
            // Negative discount amounts are clamped to 0, so they fall through to the percentage
            // or plain branch.
            discount = Math.max(d.getPrice(), 0);
            percentage = d.getPercentage() != 1.0f ? d.getPercentage() : 1.0f;
        }
        price = p.getPrice();


        StringBuffer buffer = new StringBuffer();
        // A fixed discount wins over a percentage. With price 1000 and discount 200, the text
        // shows 1000 struck through, then 800.
        if(isVip && discount > 0) {
            buffer.append("<del>").append(MarketUITools.getFormatPrice(ac, price)).append("</del> ");
            buffer.append(MarketUITools.getFormatPrice(ac, price - discount));
        } else if(isVip && percentage != 1.0f && percentage > 0.0f) {
            buffer.append("<del><font color='#00A651'>").append(MarketUITools.getFormatPrice(ac, price)).append("</font></del> <font color='red'>");
            // Turns the fraction into a whole number by truncation, so 0.8 becomes 80.
            int p10 = Float.valueOf(percentage * 100).intValue();
            buffer.append(p10).append("折").append("</font> ");
        } else {
            buffer.append(MarketUITools.getFormatPrice(ac, price));
        }

        // fromHtml renders the del and font tags built above into styled text.
        holder.price.setText(Html.fromHtml(buffer.toString()));
    }

    /**
     * Keeps the commodity from fill time, so a tap opens ContentActivity with that commodity's id
     * under the "id" extra.
     */
    private class OnClick implements View.OnClickListener {

        private final MarketCommodity commodity;

        public OnClick(MarketCommodity data) {
            super();
            this.commodity = data;
        }

        @Override
        public void onClick(View view) {
            if(ac == null || commodity == null) {
                return;
            }
            Intent intent = new Intent(ac, ContentActivity.class);
            intent.putExtra("id", commodity.getId());
            ac.startActivity(intent);
        }
    }
}
