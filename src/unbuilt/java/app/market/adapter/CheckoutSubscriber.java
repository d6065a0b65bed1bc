/*
 * Handles the checkout reply for a mode-0 CheckoutAdapter2. onNext passes the bean to onMetaBean,
 * which stores the response in the adapter's MarketCheckoutHolder, rebuilds the adapter's rows
 * according to the status code, then hides the host's progress and swipe indicators and updates
 * its empty view. onComplete redraws the whole list from whatever rows are current. The adapter's
 * host is cast to SellerItemsFragment.
 */
package app.market.adapter;

import android.view.View;

import app.api.helper.ApiHelper;
import app.market2.MarketCheckoutHolder;
import app.shop.SellerItemsFragment;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import app.util4.EmptyStateUtils;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.bean.MarketCheckoutList;
import com.valnolio.android.forum.bean.MarketCheckoutListResponse;
import com.valnolio.android.forum.tools.BeanSubscriber;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public final class CheckoutSubscriber extends BeanSubscriber {
    public final CheckoutAdapter2 owner;

    public CheckoutSubscriber(CheckoutAdapter2 checkoutAdapter2) {
        super(1);
        owner = checkoutAdapter2;
    }

    @Override
    public void onComplete() {
        owner.notifyDataSetChanged();
    }

    @Override
    public void onNext(Object object) {
        // Any bean that is not a DefaultMetaBean fails this cast.
        onMetaBean((DefaultMetaBean) object);
    }

    @Override
    public void onMetaBean(DefaultMetaBean metaBean) {
        MarketCheckoutHolder data = (MarketCheckoutHolder) owner.data;
        // The response is stored even when it is not a checkout response, as null, so the earlier
        // one is always replaced.
        MarketCheckoutListResponse response = metaBean instanceof MarketCheckoutListResponse ? (MarketCheckoutListResponse) metaBean : null;
        data.checkoutResponse = response;

        int statusCode = ApiHelper.getMetaStatusCode(metaBean);
        if (statusCode == HttpURLConnection.HTTP_NO_CONTENT) { //204
            // A 204 empties the stored list and the adapter rows, so no earlier rows stay.
            data.setCheckoutLists(new ArrayList<>()); //make list empty
            owner.items = new ArrayList();

        } else if (statusCode == HttpURLConnection.HTTP_OK) { //200

            MarketCheckoutListResponse.ResponseBean temp = response.getResponse();
            // A 200 without items leaves the existing rows, as does any status other than 204 or
            // 200.
            if (temp != null && temp.getItems() != null) {

                //1. set data
                data.setCheckoutLists(temp.getItems());

                //2. make items for CheckoutAdapter2
                ArrayList<CheckoutRow> rows = new ArrayList<>();

                // Fixed order: title at 0, delivery row at 1, title at 2, then listings from 3, so
                // two listings give five rows.
                CheckoutRow title1 = new CheckoutRow("運送方式與運費");
                rows.add(title1);

                CheckoutRow ad = new CheckoutRow();
                ad.title = null;
                ad.checkoutList = null;
                ad.viewType = 1001;
                rows.add(ad);

                CheckoutRow title2 = new CheckoutRow("購買清單");
                rows.add(title2);

                if (data.checkoutLists == null) {
                    data.checkoutLists = new ArrayList<>();
                }

                List<MarketCheckoutList> list = data.checkoutLists;
                for (int i = 0; list != null && i < list.size(); i++) {
                    MarketCheckoutList cart = list.get(i);
                    CheckoutRow row = new CheckoutRow();
                    row.title = null;
                    row.viewType = 1002;
                    row.checkoutList = cart;
                    rows.add(row);
                }

                //3. update items
                owner.items = rows;
            }
        }

        //4. refresh the host's views
        SellerItemsFragment host = (SellerItemsFragment) owner.host;
        // Without a host adapter the progress bar, swipe indicator and empty view are left as they
        // are.
        if (host.adapter == null) {
            return;
        }
        host.pb.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(host.swipeRefreshLayout, false);
        MarketCheckoutHolder hostData = host.model;
        // The empty view is judged from the host model's list, which is created empty when absent.
        if (hostData.checkoutLists == null) {
            hostData.checkoutLists = new ArrayList<>();
        }
        EmptyStateUtils.showEmptyView(hostData.checkoutLists, response, host.container,
                R.string.market_cart_empty, R.drawable.empty_market_icon);
    }
}
