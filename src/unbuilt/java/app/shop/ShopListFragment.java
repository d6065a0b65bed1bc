/*
 * Shows the checkout list of a MarketCheckoutState in a RecyclerView inside a SwipeRefreshLayout,
 * using the black or light layout that AppConfig picks. onCreate reads the model argument and
 * onCreateView builds a CheckoutAdapter from it. The fragment stays registered with EventBus from
 * onStart to onDestroy for ChangeEvent posts. Unlike SellerItemsFragment, it starts no load
 * itself; its resume and visibility hooks only clear pendingFlag.
 */
package app.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.market.events.ChangeEvent;
import app.market.adapter.CheckoutAdapter;
import app.market2.MarketCheckoutState;
import app.ui.binding.MarketCheckoutBinding;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.LazyLoadFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;

import org.greenrobot.eventbus.ThreadMode;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

public class ShopListFragment extends LazyLoadFragment implements OnRefreshListener {
	/**
	 * Stays null unless onCreate finds a "model" parcelable in the arguments. The adapter is built
	 * with whatever value is here.
	 */
	public MarketCheckoutState model = null;
	public CheckoutAdapter adapter = null;

	public RecyclerView recyclerView;
	public SwipeRefreshLayout swipeRefreshLayout;
	public FrameLayout container;

	public FragmentActivity activity;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = getArguments();
		if (bundle != null) {
			model = bundle.getParcelable("model");
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout rootLayout;
		if(AppConfig.isThemeBlack(getActivity())){
			MarketCheckoutBinding bindView = MarketCheckoutBinding.inflateBlackCheckout(inflater, container);
			recyclerView = bindView.recyclerView;
			swipeRefreshLayout = bindView.swipeRefresh;
			this.container = bindView.errorPageLayout;
			rootLayout = bindView.rootLayout;
		} else {
			MarketCheckoutBinding bindView = MarketCheckoutBinding.inflateLightCheckout(inflater, container);
			recyclerView = bindView.recyclerView;
			swipeRefreshLayout = bindView.swipeRefresh;
			this.container = bindView.errorPageLayout;
			rootLayout = bindView.rootLayout;
		}
		activity = getActivity();
		// Takes only the activity and the model. This page keeps no seller id, and the binding's
		// loadingProgress is not stored.
		adapter = new CheckoutAdapter(activity, model);
		lazyLoadEnabled = true;
		swipeRefreshLayout.setOnRefreshListener(this);
		M01GridLayoutManager layoutManager = new M01GridLayoutManager(1);
		recyclerView.setLayoutManager(layoutManager);
		recyclerView.setAdapter(adapter);

		if(AppConfig.isThemeBlack(activity)) {
			recyclerView.setBackgroundResource(R.color.mockup_black_background5);
		} else {
			recyclerView.setBackgroundResource(R.color.mockup_light_background5);
		}
		return rootLayout;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		try { EventBus.getDefault().unregister(this); } catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onStart() {
		super.onStart();
		try {
			// The check lets onStart run again after a stop without registering twice. Failures
			// are printed, not rethrown.
			if (!EventBus.getDefault().isRegistered(this))
				EventBus.getDefault().register(this);
		} catch (Exception e) {e.printStackTrace();}
	}

	@Override
	public final void onResume() {
		super.onResume();
		// Clears a pending lazy load without starting one, so the flag does not carry over to a
		// later resume.
		if (pendingFlag) {
			pendingFlag = false;
		}
	}

	// nothing to refresh on this page
	@Override
	public final void onRefresh() {

	}

	@Override
	public final void setUserVisibleHint(boolean hidden) {
		super.setUserVisibleHint(hidden);
		// Clears the flag the same way as onResume, but only when the argument is true.
		if (hidden) {
			if (pendingFlag) {
				pendingFlag = false;
			}
		}
	}

	@org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
	public void onMessageEvent(ChangeEvent event) {
		// Runs on the main thread for each ChangeEvent while registered. A non-null event only
		// evaluates a TextUtils check on a constant.
		if(event != null) {
			TextUtils.isEmpty("checkout");
		}
	}
}
