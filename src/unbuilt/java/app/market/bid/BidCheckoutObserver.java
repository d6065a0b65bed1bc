/*
 * Handles the bid checkout response for MarketBidCheckoutFragment and builds the fragment's list
 * once data arrives. Each value reaching onNext is treated as a DefaultMetaBean. A
 * MarketBidCheckoutResponse that passes Mobile01UiTools.toastError fills the fragment's
 * BidCheckoutModel with the seller's store and items. It then attaches the refresh listener, a
 * grid layout manager and a CheckoutAdapter over that model.
 */
package app.market.bid;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketBidCheckoutResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.ThemeUtils;

import app.market.adapter.CheckoutAdapter;

import com.valnolio.android.forum.tools.Mobile01UiTools;

public final class BidCheckoutObserver extends BeanSubscriber {

    public final MarketBidCheckoutFragment fragment;

    public BidCheckoutObserver(MarketBidCheckoutFragment marketBidCheckoutFragment) {
        super(1);
        this.fragment = marketBidCheckoutFragment;
    }

    @Override
    public void onMetaBean(DefaultMetaBean defaultMetaBean) {
        MarketBidCheckoutFragment marketBidCheckoutFragment = this.fragment;
        // The setup runs only when toastError returns true, the fragment holds a model and the
        // bean is a MarketBidCheckoutResponse, and otherwise the list is left as it was.
        if (Mobile01UiTools.toastError(marketBidCheckoutFragment.hostActivity, defaultMetaBean, R.string.market_toast_order_failed) && marketBidCheckoutFragment.bidModel != null && (defaultMetaBean instanceof MarketBidCheckoutResponse)) {
            MarketBidCheckoutResponse marketBidCheckoutResponse = (MarketBidCheckoutResponse) defaultMetaBean;
            marketBidCheckoutFragment.bidModel.setSellerStore(marketBidCheckoutResponse.getResponse().getStore());
            marketBidCheckoutFragment.bidModel.setSellerItems(marketBidCheckoutResponse.getResponse().getItems());
            // The fragment is registered as the refresh listener here, after the model already
            // holds the seller data.
            marketBidCheckoutFragment.swipeRefreshLayout.setOnRefreshListener(marketBidCheckoutFragment);
            M01GridLayoutManager m01GridLayoutManager = new M01GridLayoutManager(1);
            marketBidCheckoutFragment.recyclerView.setLayoutManager(m01GridLayoutManager);
            marketBidCheckoutFragment.recyclerView.setAdapter(new CheckoutAdapter(marketBidCheckoutFragment.hostActivity, marketBidCheckoutFragment.bidModel));
            // The background colour follows the theme, matching the dark or light layout the
            // fragment inflated.
            if (ThemeUtils.isThemeBlack(marketBidCheckoutFragment.hostActivity)) {
                marketBidCheckoutFragment.recyclerView.setBackgroundResource(R.color.mockup_black_background5);
            } else {
                marketBidCheckoutFragment.recyclerView.setBackgroundResource(R.color.mockup_light_background5);
            }
        }
    }

    @Override
    public void onNext(Object obj) {
        // Any value that is not a DefaultMetaBean throws ClassCastException here.
        onMetaBean((DefaultMetaBean) obj);
    }
}
