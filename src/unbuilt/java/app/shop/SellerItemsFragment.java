/*
 * Shows one seller's checkout list in a RecyclerView inside a SwipeRefreshLayout, using the black
 * or light layout that AppConfig picks. onCreate reads the model and seller id from the arguments.
 * onCreateView hands both to CheckoutAdapter2. onLazyLoad then loads through that adapter,
 * triggered from onResume or setUserVisibleHint when pendingFlag is set. The fragment stays
 * registered with EventBus from onStart until onDestroy and receives ChangeEvent posts on the main
 * thread.
 */
package app.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.market.events.ChangeEvent;
import app.market.adapter.CheckoutAdapter2;
import app.market2.MarketCheckoutHolder;
import app.ui.binding.MarketCheckoutBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.LazyLoadFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import org.greenrobot.eventbus.ThreadMode;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class SellerItemsFragment extends LazyLoadFragment implements OnRefreshListener {
	public CheckoutAdapter2 adapter = null;
	public MarketCheckoutHolder model;
	/**
	 * Stays 0 when there are no arguments or the bundle has no "seller_id" entry.
	 */
	public long sellerId = 0L;

	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefreshLayout;
	public FrameLayout container;
	public ProgressBar pb;

	public FragmentActivity activity;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments are read here, before onCreateView, so the adapter built there gets the model
		// and seller id. With no arguments, model stays null and sellerId stays 0.
		Bundle bundle = getArguments();
		if (bundle != null) {
			model = bundle.getParcelable("model");
			sellerId = bundle.getLong("seller_id", 0L);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout rootLayout;
		// Both branches bind the same five views; only the inflated layout variant differs.
		if(AppConfig.isThemeBlack(getActivity())){
			MarketCheckoutBinding bindView = MarketCheckoutBinding.inflateBlackCheckout(inflater, container);
			recyclerView = bindView.recyclerView;
			swipeRefreshLayout = bindView.swipeRefresh;
			this.container = bindView.errorPageLayout;
			pb = bindView.loadingProgress;
			rootLayout = bindView.rootLayout;
		} else {
			MarketCheckoutBinding bindView = MarketCheckoutBinding.inflateLightCheckout(inflater, container);
			recyclerView = bindView.recyclerView;
			swipeRefreshLayout = bindView.swipeRefresh;
			this.container = bindView.errorPageLayout;
			pb = bindView.loadingProgress;
			rootLayout = bindView.rootLayout;
		}
		activity = getActivity();
		// The adapter must exist before onLazyLoad runs, because that method calls
		// adapter.loadCheckout with no null check.
		adapter = new CheckoutAdapter2(activity, this, model, sellerId);
		lazyLoadEnabled = true;
		swipeRefreshLayout.setOnRefreshListener(this);
		M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		// Checks the theme again, against the stored activity, to pick the list background that
		// matches the inflated layout.
		if(AppConfig.isThemeBlack(activity)) {
			recyclerView.setBackgroundResource(R.color.mockup_black_background5);
		} else {
			recyclerView.setBackgroundResource(R.color.mockup_light_background5);
		}
		return rootLayout;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// onStart can run many times in one fragment's life, so registration is skipped when
		// already registered. Exceptions are printed and swallowed so startup goes on.
		try {
			if (!EventBus.getDefault().isRegistered(this))
				EventBus.getDefault().register(this);
		} catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		// Because unregistering happens here and not in onStop, ChangeEvent posts keep arriving
		// while the fragment is stopped but not yet destroyed.
		try { EventBus.getDefault().unregister(this); } catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	// Gap: j_2 (SwipeRefreshLayout.OnRefreshListener) needs onRefresh, which no line here holds;
	// empty as in ShopListFragment, the sibling page.
	@Override
	public final void onRefresh() {

	}

	@Override
	public final void onLazyLoad() {
		adapter.loadCheckout(true);
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Clears the flag before loading, so a later onResume or visibility change does not start
		// the same load again.
		if (pendingFlag) {
			pendingFlag = false; // reset the lazy flag for next use
			onLazyLoad();
		}
	}

	@Override
	public final void setUserVisibleHint(boolean hidden) {
		super.setUserVisibleHint(hidden);
		// Loads only when the argument is true and a load is pending. A false argument leaves
		// pendingFlag as it is.
		if (hidden) {
			if (pendingFlag) {
				pendingFlag = false;
				onLazyLoad();
			}
		}
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ChangeEvent event) {
		// Ignores a null event. For a non-null event it only evaluates a TextUtils check on a
		// constant, so the list is not reloaded from here.
		if(event != null) {
			TextUtils.isEmpty("cart");
		}
	}
}
