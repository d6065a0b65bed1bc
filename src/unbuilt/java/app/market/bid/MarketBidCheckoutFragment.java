/*
 * Shows the checkout screen for a market bid: it takes a BidCheckoutModel from its arguments,
 * inflates a dark or light layout and requests the checkout data. onCreate reads the model, and
 * onCreateView stores the views and host activity. onLazyLoad needs both to have run, since it
 * sends the request with the model's id and the host activity. Its BidCheckoutObserver then fills
 * the model and wires up the list and refresh listener.
 */
package app.market.bid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.tools.LazyLoadFragment;
import com.valnolio.android.forum.tools.ThemeUtils;

import app.forum.popup.RequestWrapper;

import app.account.request.MarketListLoader;
import app.account.request.MarketRequester;

import app.utils.CollectionUtils;

import java.util.HashMap;

import app.ui.binding.MarketCheckoutBinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import app.api.helper.ApiHelper;

import com.valnolio.android.forum.market.bid_checkout.model.BidCheckoutModel;

import network.ApiClient;

public class MarketBidCheckoutFragment extends LazyLoadFragment implements OnRefreshListener {
    /**
     * Stays null when there are no arguments or nothing under the model key, and onLazyLoad then
     * fails with NullPointerException.
     */
    public BidCheckoutModel bidModel = null;
    public FragmentActivity hostActivity;
    public FrameLayout errorLayout;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.bidModel = (BidCheckoutModel) arguments.getParcelable("model");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        FrameLayout frameLayout;
        // The dark and light bindings expose the same views, so the rest of the fragment works the
        // same whichever one was inflated.
        if (ThemeUtils.isThemeBlack(getActivity())) {
            MarketCheckoutBinding darkBinding = MarketCheckoutBinding.inflateBlackCheckout(layoutInflater, viewGroup);
            this.recyclerView = darkBinding.recyclerView;
            this.swipeRefreshLayout = darkBinding.swipeRefresh;
            this.errorLayout = darkBinding.errorPageLayout;
            frameLayout = darkBinding.rootLayout;
        } else {
            MarketCheckoutBinding lightBinding = MarketCheckoutBinding.inflateLightCheckout(layoutInflater, viewGroup);
            this.recyclerView = lightBinding.recyclerView;
            this.swipeRefreshLayout = lightBinding.swipeRefresh;
            this.errorLayout = lightBinding.errorPageLayout;
            frameLayout = lightBinding.rootLayout;
        }
        this.hostActivity = getActivity();
        // Set only after recyclerView, swipeRefreshLayout and hostActivity are assigned, since the
        // load and its observer use them.
        this.lazyLoadEnabled = true;
        return frameLayout;
    }

    @Override
    public final void onLazyLoad() {
        FragmentActivity currentActivity;
        MarketRequester requester = new MarketRequester(currentActivity = this.hostActivity, 0);
        // A null bidModel throws here before any request is sent.
        long id = this.bidModel.getId();
        BidCheckoutObserver observer = new BidCheckoutObserver(this);
        HashMap params = ApiHelper.buildParams(currentActivity);
        // The id goes into the request parameters through CollectionUtils.putLongIfAtLeast, with
        // 1L as the bound.
        CollectionUtils.putLongIfAtLeast(params, "id", id, 1L);
        // The endpoint path, parameters and observer go to ApiClient.request. The response then
        // reaches BidCheckoutObserver.onNext, which fills bidModel and sets up recyclerView.
        ApiClient.request("market/carts/bid_checkout.php", new RequestWrapper(new MarketListLoader(requester, currentActivity, params, 26)), observer);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
