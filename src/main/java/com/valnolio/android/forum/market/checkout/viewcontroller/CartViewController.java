/*
 * Renders one cart row from a MarketCheckoutList and wires its actions. fillData first decides
 * whether the item is disabled against the delivery chosen for checkout. It then fills price,
 * quantity and status, colors the row by that flag, and makes the row open the item's
 * ContentActivity. The quantity buttons change the pick count locally, show it, and send it
 * through MarketPostAPIV6.postCartsUpdate; a disabled row gets no quantity handlers. When the item
 * has a specification, the specification's description, photo, price and quantity stand in for the
 * item's own where present.
 */
package com.valnolio.android.forum.market.checkout.viewcontroller;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketPrice;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;
import com.valnolio.android.forum.bean.MarketStoreSettingDelivery;
import com.valnolio.android.forum.market.ContentActivity;
import com.valnolio.android.forum.market.checkout.viewholder.CheckoutListingViewHolder;
import com.valnolio.android.forum.market.tools.FormatParamTools;
import com.valnolio.android.forum.market.tools.MarketUITools;
import com.valnolio.android.forum.retrofitV6.api.MarketPostAPIV6;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilDoUI;

import java.util.ArrayList;

public class CartViewController {

    private final Activity ac;
    private final MarketPostAPIV6 api;
    private final CheckoutListingViewHolder holder;
    /**
     * Delivery chosen for checkout; initDisable enables only items offering a delivery with the
     * same name.
     */
    private final MarketStoreSettingDelivery delivery;
    /**
     * These hold resource ids, not colors: the text ones go through ContextCompat.getColor, and
     * the background ones go straight to setBackgroundResource.
     */
    private final int colorTitle;
    private final int colorTitleDisable;
    private final int colorBackground;
    private final int colorBackgroundDisable;
    private final int colorOrange;
    private final FormatParamTools paramTools;

    public CartViewController(Activity ac,
                              CheckoutListingViewHolder holder,
                              MarketStoreSettingDelivery delivery) {
        this.ac = ac;
        this.api = new MarketPostAPIV6(ac);
        this.holder = holder;
        this.delivery = delivery;

        paramTools = new FormatParamTools(ac);

        // Each color picks its dark or light variant once, at construction, from the night
        // setting.
        boolean isNight = KeepParamTools.isNight(ac);
        colorTitle = isNight ? R.color.mockup_black_font_title : R.color.mockup_light_font_title;
        colorTitleDisable = isNight ? R.color.mockup_black_font_subtitle : R.color.mockup_light_font_subtitle;
        colorBackground = isNight ? R.color.mockup_black_background1 : R.color.mockup_light_background1;
        colorBackgroundDisable = isNight ? R.color.mockup_black_background2 : R.color.mockup_light_background2;
        colorOrange = R.color.market_orange_color;
    }

    public void fillData(MarketCheckoutList item, UtilDoUI utilDoUI) {
        if (ac == null || holder == null || item == null) {
            return;
        }

        final MarketSpecification specification = item.getSpecification();

        // A specification's non-empty description and photo replace the item's title and cover.
        String title = specification == null || TextUtils.isEmpty(specification.getDescription()) ? item.getTitle() : specification.getDescription();

        String cover = specification == null || TextUtils.isEmpty(specification.getPhoto()) ? item.getCover() : specification.getPhoto();
        Mobile01UiTools.setText(holder.title, title, false);
        Mobile01UiTools.setImage(ac, holder.icon, cover, R.drawable.mobile01_image);

        // initDisable must run first, since initQuantity and the coloring below read the isDisable
        // flag it sets.
        initDisable(item);
        initPrices(item);
        initQuantity(item, utilDoUI);
        initStatus(item);


        if (item.isDisable()) {
            holder.click.setBackgroundResource(colorBackgroundDisable);
            holder.title.setTextColor(ContextCompat.getColor(ac, colorTitleDisable));
            holder.prices.setTextColor(ContextCompat.getColor(ac, colorTitleDisable));
        } else {
            holder.click.setBackgroundResource(colorBackground);
            holder.title.setTextColor(ContextCompat.getColor(ac, colorTitle));
            holder.prices.setTextColor(ContextCompat.getColor(ac, colorOrange));
        }


        // Set on every bind, so the listener of the row's previous item is replaced.
        holder.click.setOnClickListener(view -> {
            if (ac != null && item != null) {
                Intent intent = new Intent(ac, ContentActivity.class);
                intent.putExtra("id", item.getCommodityId());
                ac.startActivity(intent);
            }
        });

    }

    /**
     * Hides the label for an empty status or "selling"; any other status is shown as text from
     * FormatParamTools.status.
     */
    private void initStatus(MarketCheckoutList item) {
        String status = item != null ? item.getCommodityStatus() : null;

        if (ac == null
                || TextUtils.isEmpty(status)
                || "selling".equals(status)) {
            holder.status.setVisibility(View.GONE);
        } else {
            holder.status.setVisibility(View.VISIBLE);
            holder.status.setText(paramTools.status(item.getCommodityStatus()));
        }
    }

    private void initPrices(MarketCheckoutList item) {
        if (ac == null || item == null || item.getPrice() == null) {
            return;
        }

        final MarketSpecification specification = item.getSpecification();
        // Example: an item priced 100 whose specification is priced 120 shows the specification
        // price's final price, formatted by MarketUITools as HTML.
        final MarketPrice temp = specification != null && specification.getPrice() != null ?
                specification.getPrice() : item.getPrice();

        holder.prices.setText(Html.fromHtml(MarketUITools.getFormatPrice(ac, temp.getFinalPrice())));
    }

    /**
     * Returns without touching the row when the item has no quantity or no UtilDoUI, so the views
     * keep whatever an earlier bind set.
     */
    private void initQuantity(MarketCheckoutList item, UtilDoUI utilDoUI) {
        if (item == null || item.getQuantity() == null || utilDoUI == null) {
            return;
        }

        final MarketQuantity temp = item.getQuantity();
        final MarketSpecification specification = item.getSpecification();
        final MarketQuantity quantity = specification != null && specification.getQuantity() != null ?
                specification.getQuantity() : temp;
        // a limit of 0 means the total stock is the upper bound
        int limit = 0;
        if (quantity != null) {
            limit = quantity.getLimit();
            // Example: limit 0 and total 5 give a cap of 5; limit 3 and total 5 give 3.
            limit = limit == 0 ? quantity.getTotal() : limit;
        }

        if (specification != null) {
            Mobile01UiTools.setText(holder.description, specification.getDescription(), false);
            holder.description.setVisibility(View.VISIBLE);
        } else {
            holder.description.setVisibility(View.GONE);
        }

        // Shows the same pick count that the click handler changes, the specification's when one
        // exists.
        holder.quantity.setText(String.valueOf(quantity.getPick()));

        // Disabled items get null listeners, so buttons on a reused row cannot change them.
        if (!item.isDisable()) {
            holder.addQuantity.setOnClickListener(new QuantityClick(utilDoUI, item, limit, true));

            holder.minusQuantity.setOnClickListener(new QuantityClick(utilDoUI, item, limit, false));
        } else {
            holder.addQuantity.setOnClickListener(null);
            holder.minusQuantity.setOnClickListener(null);
        }
    }

    /**
     * Steps the pick count by one, kept between 0 and the cap computed at bind time, then sends
     * the new count to the server.
     */
    private class QuantityClick implements View.OnClickListener {

        private final UtilDoUI utilDoUI;
        private final MarketCheckoutList item;
        private final int limit;
        private final boolean isAdd;

        public QuantityClick(UtilDoUI utilDoUI,
                             MarketCheckoutList item,
                             int limit,
                             boolean isAdd) {
            this.utilDoUI = utilDoUI;
            this.item = item;
            this.limit = limit;
            this.isAdd = isAdd;
        }

        @Override
        public void onClick(View view) {
            if (ac == null || item == null || api == null) {
                return;
            }

            final MarketQuantity temp = item.getQuantity();
            final MarketSpecification specification = item.getSpecification();
            // Re-reads the quantity at click time so it updates the same object whose pick
            // initQuantity displayed.
            final MarketQuantity quantity = specification != null && specification.getQuantity() != null ?
                    specification.getQuantity() : temp;

            int tag = quantity.getPick();

            if (isAdd) {
                tag++;
                // Example: with a cap of 5 and a pick of 5, add stays at 5; minus from 0 stays at
                // 0. A cap of 0 holds add at 0.
                if (tag > limit) {
                    tag = limit;
                }
            } else {
                tag--;
                if (tag < 0) {
                    tag = 0;
                }
            }

            // The local pick and the shown text change before the request is sent, whatever the
            // request's outcome.
            quantity.setPick(tag);
            holder.quantity.setText(String.valueOf(tag));

            // Sends the commodity id, the specification id (or 0L when there is none), a fixed 0L
            // and the new count; utilDoUI is passed along for the response.
            api.postCartsUpdate(item.getCommodityId(), specification != null ? specification.getId() : 0L, 0L, tag, utilDoUI);
        }
    }

    // an item is enabled only while selling and offering the chosen delivery
    private void initDisable(MarketCheckoutList item) {
        // An item with no delivery list keeps its previous isDisable value. With a list, it is
        // disabled when no checkout delivery is set, when its status is not "selling", or when no
        // entry's name equals the chosen one.
        if (item != null && item.getDeliveries() != null) {
            if (delivery != null
                    && "selling".equals(item.getCommodityStatus())) {
                ArrayList<MarketStoreSettingDelivery> deliveries = item.getDeliveries();
                for (int i = 0; deliveries != null && i < deliveries.size(); i++) {
                    MarketStoreSettingDelivery temp = deliveries.get(i);
                    // Names compare by exact string equality; a chosen delivery with a null name
                    // matches nothing, so every item with a delivery list is disabled.
                    if (delivery.getName() != null && delivery.getName().equals(temp.getName())) {
                        item.setIsDisable(false);
                        return;
                    }
                }
                item.setIsDisable(true);
            } else {
                item.setIsDisable(true);
            }
        }
    }
}
