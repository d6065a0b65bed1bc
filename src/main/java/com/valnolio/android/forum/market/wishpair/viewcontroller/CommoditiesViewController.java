/*
 * Binds one market commodity into a CommodityItemViewHolder and makes its button open
 * ContentActivity for that commodity's id. fillData fills the title, content, end time, price,
 * mode tag, exchange badge and cover image in one pass. A done flag lets each controller bind only
 * once, so later calls do nothing, even with a different commodity. The date format is built once
 * in the constructor and reused for every bind.
 */
package com.valnolio.android.forum.market.wishpair.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketBid;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.market.wishpair.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {
    private Activity activity;
    private CommodityItemViewHolder holder;
    /**
     * Set by the first fillData call that passes the null checks, so a controller cannot rebind
     * its holder afterwards.
     */
    private boolean done = false;
    private SimpleDateFormat format;

    public CommoditiesViewController(
            Activity activity,
            CommodityItemViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
        format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(MarketCommodity commodity) {
        if (activity == null) return;
        if (holder == null) return;
        if (commodity == null) return;
        if (done) return;
        done = true;
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
        long time = commodity.getEndTime();
        // The end time is in seconds, and SimpleDateFormat wants milliseconds: 60 becomes 60000.
        // The variable is a long, so the product stays in long arithmetic.
        time = time * 1000;
        Mobile01UiTools.setText(holder.time, format.format(time), false);
        MarketPrice marketPrice = commodity.getPrice();
        // A missing price object shows as 0.
        int showPrice = marketPrice != null ? marketPrice.getPrice() : 0;
        if ("bid".equals(commodity.getMode())) {
            if (marketPrice != null && marketPrice.getBid() != null) {
                MarketBid bid = marketPrice.getBid();
                // In bid mode the larger of the opening and current bid is shown. With initial 500
                // and price 0 the row shows 500. With a current bid of 800 it shows 800.
                showPrice = Math.max(bid.getInitial(), bid.getPrice());
            }
        }
        Mobile01UiTools.setText(holder.price, MarketUITools.getFormatPrice(activity, showPrice), false);
        if ("buy".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_buy_now, false);
        } else if ("bid".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_bid, false);
        } else {
            // Modes other than buy and bid show their raw mode string as the tag.
            Mobile01UiTools.setText(holder.mode, commodity.getMode(), false);
        }
        holder.exchange.setVisibility(commodity.isExchange() ? View.VISIBLE : View.GONE);
        ArrayList<String> pictures = commodity.getPhotos();
        // The first photo is preferred as the cover. Otherwise the commodity's own cover URL is
        // used, with the placeholder drawable in either case.
        if (UtilTools.getSize(pictures, 0) > 0) {
            String pic = pictures.get(0);
            Mobile01UiTools.setImage(activity, holder.cover, pic, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(activity, holder.cover, commodity.getCover(), R.drawable.mobile01_image);
        }
        holder.button.setOnClickListener(new OnClick(commodity));
    }

    /**
     * Captures the commodity bound at fill time, so a click opens that item even after other
     * holders change.
     */
    private class OnClick implements View.OnClickListener {
        private MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View v) {
            if (activity == null) return;
            if (commodity == null) return;
            Intent intent = new Intent(activity, ContentActivity.class);
            // FLAG_ACTIVITY_CLEAR_TOP removes activities above an existing ContentActivity in the
            // task instead of stacking another copy on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", commodity.getId());
            activity.startActivity(intent);
        }
    }

}
