/*
 * Binds one market commodity into a list-row holder: title, description, end time, display price,
 * mode tag, exchange badge and cover image. A tap opens the commodity detail screen for that
 * item's id. Each controller fills its holder at most once; the commodity given on that call is
 * the one the click handler keeps.
 */
package com.valnolio.android.forum.market.recent.viewcontroller;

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
import com.valnolio.android.forum.market.recent.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {
    private final Activity ac;
    private final CommodityItemViewHolder holder;
    private final SimpleDateFormat format;
    /**
     * Set by the first successful fillData; any later call returns at once, so a reused holder
     * needs a new controller to show another commodity.
     */
    private boolean done = false;


    public CommoditiesViewController(Activity activity, CommodityItemViewHolder holder) {
        ac = activity;
        this.holder = holder;
        format = BasicTools.getSimpleDateFormat(false);
    }


    /**
     * Fill data
     */
    public void fillData(MarketCommodity commodity) {
        // All of activity, holder and commodity must be present; otherwise nothing is bound and
        // done stays false, so a later call can still succeed.
        if (ac == null || holder == null || commodity == null || done) return;

        done = true;


        /**
         * 加入基本資料
         */
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
        // The end time is treated as seconds and scaled to milliseconds for SimpleDateFormat, e.g.
        // 60 becomes 60000.
        long mills = commodity.getEndTime() * 1000L;
        Mobile01UiTools.setText(holder.time, format.format(mills), false);


        /**
         * 加入價錢
         */
        MarketPrice price = commodity.getPrice();
        // The fixed price is the default, or 0 when there is no price object.
        int tmpPrice = 0;
        if (price != null) tmpPrice = price.getPrice();
        // Auctions show the larger of the starting price and the current bid: initial 500 with bid
        // 0 shows 500, while initial 500 with bid 800 shows 800.
        if ("bid".equals(commodity.getMode()) && price != null) {
            MarketBid bid = price.getBid();
            if (bid != null) {
                int initPrice = bid.getInitial();
                int bidPrice = bid.getPrice();
                tmpPrice = Math.max(initPrice, bidPrice);
            }
        }
        String priceFormat = MarketUITools.getFormatPrice(ac, tmpPrice);
        Mobile01UiTools.setText(holder.price, priceFormat, false);


        /**
         * 模式
         */
        if ("buy".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_buy_now, false);
        } else if ("bid".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_bid, false);
        } else {
            Mobile01UiTools.setText(holder.mode, commodity.getMode(), false);
        }


        /**
         * 交換
         */
        holder.exchange.setVisibility(commodity.isExchange() ? View.VISIBLE : View.GONE);


        /**
         * 影像
         */
        ArrayList<String> photos = commodity.getPhotos();
        // The first photo is preferred; the cover URL is the fallback when there are no photos,
        // and both use the same placeholder drawable.
        int size = UtilTools.getSize(photos, 0);
        if (size > 0) {
            String photo = photos.get(0);
            Mobile01UiTools.setImage(ac, holder.cover, photo, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, commodity.getCover(),
                    R.drawable.mobile01_image);
        }


        /**
         * 點選
         */
        holder.click.setOnClickListener(new OnClick(commodity));
    }


    /**
     * Keeps the commodity bound at fill time, so the click opens that item even if the model
     * changes later.
     */
    private class OnClick implements View.OnClickListener {
        private final MarketCommodity commodity;


        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || commodity == null) return;

            Intent intent = new Intent(ac, ContentActivity.class);
            // If a ContentActivity is already in the task, the activities above it are cleared
            // instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The detail screen reads the commodity id from the "id" extra.
            intent.putExtra("id", commodity.getId());
            ac.startActivity(intent);
        }
    }
}
