/*
 * Rebuilds the VIP plan list on the order screen from Play Billing product details.
 * VipPurchaseHandler subscribes it on the main thread once product details arrive. onNext ignores
 * the emitted value and works from the products given at construction. Each product becomes an
 * inflated row with a per-period price label and a click listener that carries the product and the
 * chosen offer token.
 */
package vip.billing;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;
import app.listeners.MarketClickListener;
import com.valnolio.android.forum.tools.Mobile01UiTools;

import kotlin.collections.EmptyList;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.vip.VipOrderActivity;
import com.valnolio.android.forum.tools.ErrorLoggingSubscriber;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class VipPriceListSubscriber extends ErrorLoggingSubscriber {

    public final VipOrderActivity vipOrderActivity;

    /**
     * Product details from the billing query; when null, onNext does nothing.
     */
    public final List products;

    public VipPriceListSubscriber(VipOrderActivity vipOrderActivity, List products) {
        super(4);
        this.vipOrderActivity = vipOrderActivity;
        this.products = products;
    }

    @Override
    public final void onNext(Object obj) {
        VipOrderActivity vipOrderActivity = this.vipOrderActivity;
        LinearLayout planContainer = vipOrderActivity.container;
        if (planContainer != null && vipOrderActivity.activity != null && this.products != null) {
            // Old rows are removed first so repeated emissions do not duplicate plans.
            planContainer.removeAllViews();
            Iterator it = this.products.iterator();
            while (it.hasNext()) {
                ProductDetails product = (ProductDetails) it.next();
                Activity activity = vipOrderActivity.activity;
                if (activity != null) {
                    ViewGroup viewGroup = vipOrderActivity.container;
                    if (viewGroup != null && product != null) {
                        View inflate = activity.getLayoutInflater().inflate(R.layout.vip_order_item, viewGroup, false);
                        TextView titleView = (TextView) inflate.findViewById(R.id.title);
                        // This price is kept when a product has no offers or no pricing phases,
                        // and offerToken then stays null.
                        String price = "$0.00";
                        String offerToken = null;
                        List offers = product.getSubscriptionOfferDetails();
                        if (offers == null) {
                            offers = EmptyList.INSTANCE;
                        }
                        // the last pricing phase of the last offer wins
                        for (SubscriptionOfferDetails offer : (List<SubscriptionOfferDetails>) offers) {
                            PricingPhases phaseList = offer.getPricingPhases();
                            List phases = phaseList.getPricingPhaseList();
                            if (phases == null) {
                                phases = EmptyList.INSTANCE;
                            }
                            Iterator it2 = phases.iterator();
                            while (it2.hasNext()) {
                                PricingPhase phase = (PricingPhase) it2.next();
                                // Example: offer A with phases [trial, "$3.00"] and offer B with
                                // an empty phase list give price "$3.00" and A's token, since an
                                // empty list changes neither value.
                                price = phase.getFormattedPrice();
                                offerToken = offer.getOfferToken();
                            }
                        }
                        String productId = product.getProductId();
                        // The hash is a quick filter and equals confirms the match. A product id
                        // other than the year, week and month ids leaves the title as the layout
                        // set it, but the row is still added and clickable.
                        int hashCode = productId.hashCode();
                        if (hashCode != -1675369278) {
                            if (hashCode != -469398158) {
                                if (hashCode == -469338693 && productId.equals("mobile01_vip_year")) {
                                    Mobile01UiTools.setText(titleView, "每年： " + price, true);
                                }
                            } else if (productId.equals("mobile01_vip_week")) {
                                Mobile01UiTools.setText(titleView, "每週： " + price, true);
                            }
                        } else if (productId.equals("mobile01_vip_month")) {
                            Mobile01UiTools.setText(titleView, "每月： " + price, true);
                        }
                        // The listener gets the same offer token whose price is displayed, or null
                        // when no phase was found.
                        titleView.setOnClickListener(new MarketClickListener(vipOrderActivity, product, offerToken, 1));
                        viewGroup.addView(inflate);
                    }
                }
            }
            // The container is invalidated and laid out again after all rows are added, so the new
            // list is drawn.
            planContainer.invalidate();
            planContainer.postInvalidate();
            planContainer.requestLayout();
        }
    }
}
