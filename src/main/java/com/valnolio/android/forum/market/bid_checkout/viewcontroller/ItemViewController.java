/*
 * Renders one seller item row of the checkout: title, cover image with a fallback drawable, a
 * price line and an optional status label, with the quantity view always hidden. fillData runs the
 * price and status steps after the basic fields, and each step re-checks its inputs.
 */
package com.valnolio.android.forum.market.bid_checkout.viewcontroller;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.market.bid_checkout.viewholder.ItemViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ItemViewController {
    private final Activity ac;
    private final ItemViewHolder holder;
    private final FormatParamTools paramTools;

    public ItemViewController (Activity ac , ItemViewHolder holder) {
        this.ac = ac;
        this.holder = holder;
        // Built once per controller and reused to turn status codes into display text.
        this.paramTools = new FormatParamTools(ac);
    }

    public void fillData(final MarketCheckoutList model) {
        if(ac == null || holder == null || model == null) return;

        Mobile01UiTools.setText(holder.title, model.getTitle(), false);
        Mobile01UiTools.setImage(ac, holder.icon, model.getCover(), R.drawable.mobile01_image);
        holder.count.setVisibility(View.GONE);

        initPrices(model);
        initStatus(model);
    }

    private void initStatus(final MarketCheckoutList model) {
        final String status = model != null ? model.getCommodityStatus() : null;
        // A status label appears only for a non-empty status other than "selling"; an item still
        // on sale shows no label.
        if(ac != null && !TextUtils.isEmpty(status) && !"selling".equals(status)) {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(paramTools.status(model.getCommodityStatus()));
        } else {
            holder.status.setVisibility(View.GONE);
        }
    }

    /**
     * When the price is missing the method returns early and the prices view keeps whatever text
     * it had before.
     */
    private void initPrices(final MarketCheckoutList model) {
        if(ac == null || model == null || model.getPrice() == null) return;
        MarketPrice object = model.getPrice();

        int price = object.getPrice();
        // The discount is an amount to subtract, not a final price; no discount object counts as
        // 0.
        int discount = object.getDiscount() != null ? object.getDiscount().getPrice() : 0;

        StringBuffer sb = new StringBuffer();
        // With price 1000 and discount 200 the line shows 1000 struck through, a space, then 800;
        // a discount of 0 or less shows only 1000.
        if(discount > 0) {
            sb.append("<del>").append(MarketUITools.getFormatPrice(ac, price)).append("</del> ");
            sb.append(MarketUITools.getFormatPrice(ac, (price - discount)));
        } else {
            sb.append(MarketUITools.getFormatPrice(ac, price));
        }
        // The string is parsed as HTML so the del tag renders as strikethrough.
        holder.prices.setText(Html.fromHtml(sb.toString()));
    }
}
