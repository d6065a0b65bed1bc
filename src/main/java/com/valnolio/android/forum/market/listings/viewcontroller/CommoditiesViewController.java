/*
 * Binds one market commodity to a CommodityItemViewHolder: texts, end time, price, mode, exchange
 * badge, cover image, and a click that opens the commodity's detail screen. The VIP flag, date
 * format and format helper are fixed at construction, and the price markup depends on the VIP
 * flag. The done flag lets fillData bind only once per controller, so a holder that must show
 * another commodity needs a new controller.
 */
package com.valnolio.android.forum.market.listings.viewcontroller;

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
import com.valnolio.android.forum.market.listings.viewholder.CommodityItemViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.authenticator.AccountTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class CommoditiesViewController {

    private final Activity ac;
    private final SimpleDateFormat format;
    private final FormatParamTools paramTools;
    private final CommodityItemViewHolder holder;
    private final boolean isVip;

    private boolean done = false;

    public CommoditiesViewController(Activity ac, CommodityItemViewHolder holder) {
        this.ac = ac;
        this.paramTools = new FormatParamTools(ac);
        this.holder = holder;
        this.format = BasicTools.getSimpleDateFormat(false);
        this.isVip = AccountTools.isVip(ac);
    }

    public void fillData(MarketCommodity commodity) {
        if (ac == null || holder == null || commodity == null) {
            return;
        }

        // Any later call returns here, even when it passes a different commodity.
        if (done) {
            return;
        }

        done = true;

        Mobile01UiTools.setText(holder.title, commodity.getTitle(), false);
        Mobile01UiTools.setText(holder.subtitle, commodity.getContent(), false);
        // The end time is multiplied by 1000L to turn seconds into the milliseconds the formatter
        // takes, and the L suffix keeps the multiplication in long arithmetic.
        Mobile01UiTools.setText(holder.time, format.format(commodity.getEndTime() * 1000L), false);
        initPrice(commodity, commodity.getPrice());
        Mobile01UiTools.setText(holder.mode, paramTools.mode(commodity.getMode()), false);
        holder.exchange.setVisibility(commodity.isExchange() ? View.VISIBLE : View.GONE);

        ArrayList<String> photos = commodity.getPhotos();
        // The first photo is used when the list has entries; otherwise the cover URL is used. Both
        // cases share the same placeholder drawable.
        if (UtilTools.getSize(photos, 0) > 0) {
            String image = photos.get(0);
            Mobile01UiTools.setImage(ac, holder.cover, image, R.drawable.mobile01_image);
        } else {
            Mobile01UiTools.setImage(ac, holder.cover, commodity.getCover(), R.drawable.mobile01_image);
        }

        holder.click.setOnClickListener(new OnClick(commodity));
    }

    /**
     * 設定價錢
     * @param commodity
     * @param price
     */
    private void initPrice(MarketCommodity commodity, MarketPrice price) {
        if (commodity == null || price == null) {
            return;
        }

        // Bid listings show the higher of the starting price and the current bid and never get
        // discount markup; for example, a start of 500 with a current bid of 0 shows 500.
        if ("bid".equals(commodity.getMode()) && price.getBid() != null) {

            MarketBid bid = price.getBid();

            int bidPrice = Math.max(bid.getInitial(), bid.getPrice());
            String text = MarketUITools.getFormatPrice(ac, bidPrice);
            Mobile01UiTools.setText(holder.price, text, false);

        } else {

            float percentage = 0;
            int discountPrice = 0;

            // A discount amount counts only when it is above 0, and a percentage only when it
            // isn't 1. With no discount both stay 0 and the plain price is shown.
            if (price.getDiscount() != null) {

                MarketDiscount discount = price.getDiscount();

                if (discount.getPrice() > 0) {
                    discountPrice = discount.getPrice();
                }

                if (discount.getPercentage() != 1) {
                    percentage = discount.getPercentage();
                }
            }

            int originalPrice = price.getPrice();

            StringBuffer sb = new StringBuffer();

            // For VIP users a fixed amount wins over a percentage: the original price is struck
            // through and the reduced price follows, so 1000 with 200 off shows a struck 1000 and
            // then 800.
            if (isVip && discountPrice > 0) {

                sb.append("<del>");
                sb.append(MarketUITools.getFormatPrice(ac, originalPrice)).append("</del> ");
                sb.append(MarketUITools.getFormatPrice(ac, originalPrice - discountPrice));

            } else if (isVip && percentage != 1 && percentage > 0) {

                // Reached for VIP users with a percentage above 0: the original price is struck
                // through in green and the percentage times 100, cut to an int, follows in red
                // with 折, so 0.5 gives 50折.
                sb.append("<del><font color='#00A651'>");
                sb.append(MarketUITools.getFormatPrice(ac, originalPrice));
                sb.append("</font></del> <font color='red'>");
                sb.append(Float.valueOf(percentage * 100).intValue()).append("折</font> ");

            } else {
                sb.append(MarketUITools.getFormatPrice(ac, originalPrice));
            }

            // Html.fromHtml turns the del and font tags into styled text; the bid branch sets
            // plain text instead.
            holder.price.setText(Html.fromHtml(sb.toString()));
        }
    }

    /**
     * 點擊事件
     */
    private class OnClick implements View.OnClickListener {

        private final MarketCommodity commodity;

        public OnClick(MarketCommodity commodity) {
            this.commodity = commodity;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || commodity == null) {
                return;
            }

            Intent intent = new Intent(ac, ContentActivity.class);
            // With CLEAR_TOP, if a ContentActivity is already in the task, the activities above it
            // are closed instead of another copy being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("id", commodity.getId());
            ac.startActivity(intent);
        }
    }
}
