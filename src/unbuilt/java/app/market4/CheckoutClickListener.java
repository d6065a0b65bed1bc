/*
 * Guards the move from the cart screen to BuyActivity. It needs a live activity, a cart, a nonzero
 * seller id and a chosen delivery; then it drops disabled items and continues only if at least one
 * item remains. When it continues, it passes the delivery and the checkout response to BuyActivity
 * as extras. A missing delivery or an empty list of available items shows a long toast instead,
 * and a missing activity, cart or seller id makes the click do nothing.
 */
package app.market4;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.market.BuyActivity;
import com.valnolio.android.forum.market.CheckoutActivity;

import app.market2.MarketCheckoutHolder;
import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * Click listener for CheckoutActivity:
 *  - kind 0: finish
 *  - other kinds: continue to BuyActivity
 */
public final class CheckoutClickListener implements View.OnClickListener {
    public final int kind;
    public final CheckoutActivity activity;

    public CheckoutClickListener(CheckoutActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                int i = CheckoutActivity.defaultPage;
                activity.finish();
                break;
            }
            default: {
                CheckoutActivity checkout = activity;
                CheckoutActivity currentActivity = checkout.activity;
                // A sellerId of 0 counts as unset, so the click is ignored without any message.
                if (currentActivity != null && checkout.cart != null && checkout.sellerId != 0L) {
                    MarketCheckoutHolder holder = checkout.cart;
                    if (holder.delivery != null) {
                        // Check there are available items in the cart
                        if (holder.checkoutLists == null) {
                            // The empty list is stored back on the holder, so it stays there after
                            // this click.
                            holder.checkoutLists = new ArrayList<>();
                        }
                        List<MarketCheckoutList> availableList = new ArrayList<>();
                        // Only items whose isDisable() is false are counted; for example, three
                        // items with two disabled leave one, which is enough to proceed.
                        for (int i = 0; holder.checkoutLists != null && i < holder.checkoutLists.size(); i++) {
                            MarketCheckoutList item = (MarketCheckoutList) holder.checkoutLists.get(i);
                            if (!item.isDisable()) {
                                availableList.add(item);
                            }
                        }
                        if (CollectionUtils.isListEmpty(availableList)) {
                            Toast.makeText(checkout.activity, R.string.market_toast_checkout_no_commodity, Toast.LENGTH_LONG).show();
                            // Returns early, so BuyActivity is not started.
                            return;
                        }
                        Intent buyIntent = new Intent(checkout.activity, BuyActivity.class);
                        buyIntent.putExtra("delivery", checkout.cart.delivery);
                        // The full checkout response is passed on, not the filtered list built
                        // above.
                        buyIntent.putExtra("response", checkout.cart.checkoutResponse);
                        checkout.activity.startActivity(buyIntent);
                    } else {
                        Toast.makeText(currentActivity, R.string.market_toast_checkout_no_delivery, Toast.LENGTH_LONG).show();
                    }
                }
                break;
            }
        }
    }
}
