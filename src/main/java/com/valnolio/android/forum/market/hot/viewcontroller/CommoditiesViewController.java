/*
 * Binds one MarketCommodity to a CommodityItemViewHolder's views and makes a tap on the row open
 * ContentActivity with that commodity's id. The date format is built once in the constructor and
 * reused for the end time. fillData takes effect only on its first accepted call: the done flag
 * turns every later call into a no-op, so showing different data needs a new controller.
 */
package com.valnolio.android.forum.market.hot.viewcontroller;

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
import com.valnolio.android.forum.market.hot.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {
    private final SimpleDateFormat format;
    private final Activity ac;
    private final CommodityItemViewHolder holder;
    /**
     * Set by the first fillData call that passes its null checks. From then on fillData returns at
     * once.
     */
    private boolean done = false;

    public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        format = BasicTools.getSimpleDateFormat(false);
    }

    public void fillData(MarketCommodity commodity) {
        if (ac == null ||
                holder == null ||
                commodity == null ||
                done) {
            return;
        }

        // Set before any view is touched, so even a fill that stops partway through is never
        // repeated.
        done = true;
        //標題
        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        //副標題
        Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
        //時間
        long time = commodity.getEndTime() * 1000L;
        // The end time is multiplied by 1000 to give milliseconds for the formatter. For example,
        // 60 becomes 60000. The long literal keeps the product in long arithmetic.
        Mobile01UiTools.setText(holder.time, format.format(time), false);
        //價格
        MarketPrice price = commodity.getPrice();
        // Without a MarketPrice, the shown price falls back to 0.
        int newPrice = (price != null)
                ? price.getPrice()
                : 0;

        // In bid mode with bid data, the larger of the initial and current bid price is shown.
        // Initial 500 and current 800 show 800, while initial 500 and current 0 show 500.
        if ("bid".equals(commodity.getMode())) {
            if (price != null &&
                    price.getBid() != null) {
                final MarketBid bid = price.getBid();
                newPrice = Math.max(bid.getInitial(), bid.getPrice());
            }
        }

        Mobile01UiTools.setText(holder.price,
                MarketUITools.getFormatPrice(ac, newPrice), false);
        //模式
        if ("buy".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_buy_now, false);
        } else if ("bid".equals(commodity.getMode())) {
            Mobile01UiTools.setText(holder.mode, R.string.market_tag_bid, false);
        } else {
            Mobile01UiTools.setText(holder.mode, commodity.getMode(), false);
        }
        //交換
        holder.exchange.setVisibility((commodity.isExchange()) ? View.VISIBLE : View.GONE);
        //照片
        ArrayList<String> photos = commodity.getPhotos();
        int size = UtilTools.getSize(photos, 0);

        // The first photo is preferred when there is at least one. Otherwise the commodity's cover
        // URL is used, and both calls pass the same drawable resource.
        if (size > 0) {
            final String item = photos.get(0);
            Mobile01UiTools.setImage(ac, holder.cover, item, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, commodity.getCover(), R.drawable.mobile01_image);
        }
        //監聽器
        holder.click.setOnClickListener(new OnClick(commodity));
    }

    /**
     * Captures the commodity bound in fillData, so the listener opens the item shown at bind time.
     */
    private class OnClick implements View.OnClickListener {
        private final MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View view) {
            if (ac != null &&
                    commodity != null) {
                final Intent intent = new Intent(ac, ContentActivity.class);
                // If a ContentActivity is already in the task, the activities above it are cleared
                // rather than stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("id", commodity.getId());
                ac.startActivity(intent);
            }
        }
    }
}
