/*
 * Binds one checkout cart row. fillData writes a listing's title, cover image, subtotal and
 * specification description into a CartViewHolder, hides its quantity spinner, and shows an
 * order-total-plus-shipping footer only when getSum builds one. initPrices and getSum resolve
 * price and quantity the same way, through getPrice and getQuantity, which prefer the listing's
 * chosen specification over its base values.
 */
package com.valnolio.android.forum.market.checkout.viewcontroller;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.market.checkout.model.BuyModel;
import com.valnolio.android.forum.market.checkout.viewholder.CartViewHolder;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.tools.Mobile01UiTools;

public class ListingsViewController {

    private final Activity activity;
    private final CartViewHolder holder;

    public ListingsViewController(Activity activity, CartViewHolder holder) {
        this.activity = activity;
        this.holder = holder;
    }

    /**
     * Returns before touching any view when the activity, holder or bean is null. Everything in
     * the row except the footer comes from bean; buyModel and cartType only feed the footer built
     * by getSum.
     */
    public void fillData(BuyModel buyModel, MarketCheckoutList bean, int cartType) {
        if (activity == null) {
            return;
        }
        if (holder == null) {
            return;
        }

        if (bean == null) {
            return;
        }

        Mobile01UiTools.setText(holder.title, bean.getTitle(), false);
        Mobile01UiTools.setImage(activity, holder.icon, bean.getCover(), R.drawable.mobile01_image);
        initPrices(bean);
        MarketSpecification marketSpecification = bean.getSpecification();
        if (marketSpecification != null) {
            String description = marketSpecification.getDescription();
            Mobile01UiTools.setText(holder.description, description, false);
        } else {
            Mobile01UiTools.setText(holder.description, null, false);
        }

        // The quantity spinner is hidden on every bind, so this row never offers a quantity
        // choice.
        holder.quantity.setVisibility(View.GONE);

        // An empty string from getSum means no footer applies, and the sum view is hidden. That
        // happens for any cart type other than 3, or when the order or its list is missing or
        // empty.
        String sum = getSum(buyModel, cartType);
        if (!TextUtils.isEmpty(sum)) {
            holder.sum.setVisibility(View.VISIBLE);
            holder.sum.setText(sum);
        } else {
            holder.sum.setVisibility(View.GONE);
        }
    }

    /**
     * The subtotal is final price times picked quantity; for example, a final price of 1200 with
     * pick 3 is formatted from 3600. The base price and quantity must be non-null to get here, so
     * both resolvers below return non-null values.
     */
    private void initPrices(MarketCheckoutList bean) {
        if (activity == null) {
            return;
        }

        if (bean == null) {
            return;
        }

        if (bean.getPrice() == null) {
            return ;
        }

        if (bean.getQuantity() == null) {
            return;
        }

        MarketPrice price =  getPrice(bean.getPrice(), bean.getSpecification());
        MarketQuantity quantity = getQuantity(bean.getQuantity(), bean.getSpecification());

        int finalPrice = price.getFinalPrice();
        int pick = quantity.getPick();
        String priceString = "小計：" + MarketUITools.getFormatPrice(activity, (finalPrice * pick));
        Mobile01UiTools.setText(holder.prices, priceString, false);
    }

    /**
     * Uses the specification's price only when its price field is above zero, otherwise the
     * listing's base price, so a specification priced at 0 falls back to the base price. Returns
     * null only when the base price is null too.
     */
    private MarketPrice getPrice(MarketPrice price, MarketSpecification specification) {
        if (specification != null) {
            if (specification.getPrice() != null && specification.getPrice().getPrice() > 0) {
                return specification.getPrice();
            }
        }

        if (price != null) {
            return price;
        }
        return null;
    }

    /**
     * The specification's quantity wins only when its pick is above zero, so a pick of 0 falls
     * back to the listing's own quantity.
     */
    private MarketQuantity getQuantity(MarketQuantity quantity,  MarketSpecification specification) {

        if (specification != null) {
            if (specification.getQuantity() != null
                    && specification.getQuantity().getPick() > 0) {
                return specification.getQuantity();
            }
        }

        if (quantity != null) {
            return quantity;
        }
        return null;
    }

    /**
     * Builds the footer from the whole order rather than this row. It adds final price times pick
     * over every listing in buyModel, skipping any whose price or quantity resolves to null; items
     * of 100×2 and 50×1 give 250. It then appends the formatted delivery fee. Every early exit
     * returns the empty buffer.
     */
    private String getSum(BuyModel buyModel, int cartType) {
        StringBuffer stringBuffer = new StringBuffer();
        if (activity == null) {
            return stringBuffer.toString();
        }

        // Totals are only shown for cart type 3
        if (cartType != 3) {
            return stringBuffer.toString();
        }

        if (buyModel == null) {
            return stringBuffer.toString();
        }

        if (UtilTools.isEmpty(buyModel.getList())) {
            return stringBuffer.toString();
        }

        int totalPrice = 0;

        for (MarketCheckoutList bean : buyModel.getList()) {
            MarketPrice price = getPrice(bean.getPrice(), bean.getSpecification());
            MarketQuantity quantity = getQuantity(bean.getQuantity(), bean.getSpecification());

            if (price != null && quantity != null) {
                totalPrice += (price.getFinalPrice() * quantity.getPick());
            }
        }

        MarketStoreSettingDelivery marketStoreSettingDelivery = buyModel.getDelivery();

        String totalPirceString = MarketUITools.getFormatPrice(activity, totalPrice, true, true);
        String totalFeeString = MarketUITools.getFormatPrice(activity, Long.valueOf(marketStoreSettingDelivery.getFee()).intValue(), true, true);

        // A full-width space separates the total part from the fee part.
        stringBuffer.append("總價：").append(totalPirceString)
                .append("　")
                .append("運費：")
                .append(totalFeeString);
        return stringBuffer.toString();
    }
}
