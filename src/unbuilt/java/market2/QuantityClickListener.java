/*
 * Handles the plus or minus button on a checkout row. It steps the picked quantity within its
 * bounds, writes the new value to the model and to the holder's quantity text, then posts a cart
 * update. The response goes to the given subscriber. Nothing happens when the host has no activity
 * or no loader.
 */
package market2;

import android.content.Context;
import android.view.View;

import network.ApiClient;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketQuantity;
import com.valnolio.android.forum.bean.MarketSpecification;

import java.util.HashMap;

import app.account.request.MarketActionRequest;
import app.account.request.MarketRequester;

import app.forum.subscribers.ResponseSubscriber;

import app.forum.popup.RequestWrapper;

import app.utils.CollectionUtils;

public final class QuantityClickListener implements View.OnClickListener {

    public final MarketItemTheme    host;
    public final ResponseSubscriber updater;
    public final MarketCheckoutList checkout;
    public final int                maxQty;
    public final boolean            increment;

    public QuantityClickListener(
        MarketItemTheme host,
        ResponseSubscriber updater,
        MarketCheckoutList checkout,
        int maxQty,
        boolean increment
    ) {
        this.host = host;
        this.updater = updater;
        this.checkout = checkout;
        this.maxQty = maxQty;
        this.increment = increment;
    }

    @Override
    public final void onClick(View view) {
        MarketRequester loader;
        MarketItemTheme listener;
        MarketQuantity quantity;
        MarketSpecification specification;
        int qty;
        int stock;
        listener = this.host;
        loader = listener.loader;
        if (listener.activity != null && loader != null) {
            quantity = this.checkout.getQuantity();
            specification = this.checkout.getSpecification();
            // When a specification with its own quantity is selected, that quantity is the one
            // changed, not the item-level one.
            if (specification != null && specification.getQuantity() != null) {
                quantity = specification.getQuantity();
            }
            qty = quantity.getPick();
            // The result is clamped to 0 through maxQty. For example, pick 5 with maxQty 5 goes up
            // to 6 and is held at 5, and pick 0 goes down to -1 and is held at 0.
            if (this.increment) {
                qty = qty + 1;
                stock = this.maxQty;
                if (qty > stock) {
                    qty = stock;
                }
            } else {
                qty = qty - 1;
                if (qty < 0) {
                    qty = 0;
                }
            }
            // The model and the text view change before the request is sent, so the row shows the
            // new value straight away.
            quantity.setPick(qty);
            listener.listener.quantity.setText(String.valueOf(qty));
            // A spec id of 0 is sent when no specification is selected. The count sent is the
            // clamped value.
            requestUpdateCart(loader, this.checkout.getCommodityId(), specification != null ? specification.getId() : 0L, qty);
        }
    }

    private void requestUpdateCart(MarketRequester loader, long commodityId, long specId, int qty) {
        HashMap p;
        Context context;
        context = loader.context;
        p = ApiHelper.buildCommonParams(context);
        CollectionUtils.putLongIfAtLeast(p, "commodity_id", commodityId, 1L);
        CollectionUtils.putLongIfAtLeast(p, "spec_id", specId, 1L);
        CollectionUtils.putLongIfAtLeast(p, "wishing_id", 0L, 1L);
        CollectionUtils.putIntIfAtLeast(p, "qty", qty, 1);
        // Posts to the cart update endpoint through a RequestWrapper holding a MarketActionRequest
        // built from the loader, its context and the parameters. The updater gets the response.
        ApiClient.request(
            "market/carts/update.php",
            new RequestWrapper(new MarketActionRequest(loader, context, p, 23)),
            this.updater
        );
    }
}
