/*
 * Fills a bid row from a bid record: cover image, listing title, formatted bid amount, status text
 * and bid time, plus a pay button and a row click that open other screens. One controller wraps
 * one holder, and its date format is built once in the constructor so that fillData can be called
 * on each bind.
 */
package com.valnolio.android.forum.market.buyermanagement.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.BidsItemBean;
import com.valnolio.android.forum.bean.MarketCommodity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.market.BidCheckoutActivity;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.buyermanagement.viewholder.BidsViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import java.text.SimpleDateFormat;

public class BidsViewController {
    private final BidsViewHolder holder;
    private final Activity ac;
    private final SimpleDateFormat sdf;

    public BidsViewController(Activity ac, BidsViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        this.sdf = BasicTools.getSimpleDateFormat(true);
    }

    /**
     * Does nothing when the activity, holder, bean or its listing is missing, which leaves the
     * row's previous content in place.
     */
    public void fillData(final BidsItemBean bean) {
        if (ac == null || holder == null || bean == null || bean.getListings() == null) {
            return;
        }

        final MarketCommodity listings = bean.getListings();
        FormatParamTools formatParamTools = new FormatParamTools(ac);

        Mobile01UiTools.setImage(ac, holder.icon, listings.getCover(), R.drawable.market_image_empty, 120, 120);
        Mobile01UiTools.setText(holder.title, listings.getTitle(), false);

        String price = "競標金額：" + MarketUITools.getFormatPrice(ac, bean.getPrice());
        Mobile01UiTools.setText(holder.prices, price, false);
        Mobile01UiTools.setText(holder.subtitle, formatParamTools.status(bean.getStatus()), false);
        // Bid time is in seconds. Multiplying by 1000L turns it into milliseconds in long
        // arithmetic, so 1,700,000,000 becomes 1,700,000,000,000 without overflowing an int.
        Mobile01UiTools.setText(holder.time, sdf.format(bean.getBidTime() * 1000L), false);

        // The pay button shows only for a completed bid that is not yet paid. The else branch
        // hides it again, because recycled rows keep the visibility from their last bind.
        if ("complete".equals(bean.getStatus()) && !bean.isPaid()) {
            holder.paid.setVisibility(View.VISIBLE);
            holder.paid.setOnClickListener(v -> {
                Intent intent = new Intent(ac, BidCheckoutActivity.class);
                intent.putExtra("id", bean.getId());
                ac.startActivity(intent);
            });
        }else {
            holder.paid.setVisibility(View.GONE);
        }

        holder.click.setOnClickListener(v -> {
            // The row opens the listing by the listing's id, while the pay button passes the bid's
            // own id to checkout.
            Intent intent = new Intent(ac, ContentActivity.class);
            intent.putExtra("id", listings.getId());
            ac.startActivity(intent);
        });
    }
}
