/*
 * Shows the buyer's order management screen as five tabs: orders, three bid lists split by status,
 * and questions and answers. When r0_2.y(this) returns true, onCreate fills fragmentTypes with
 * five title ids, attaches a TabPagerAdapter and binds the TabLayout to the ViewPager. Otherwise
 * it forwards to SignInActivity and closes. createFragment maps each title id to its fragment
 * class and one argument key and value.
 */
package com.valnolio.android.forum.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.r0_2;
import androidx.viewpager.widget.ViewPager;

import app.click.ClickDispatcher;

import com.valnolio.android.forum.market.orders.OrdersFragment;

import com.valnolio.android.forum.market.buyermanagement.BidsFragment;

import com.valnolio.android.forum.market.qa.MyQAFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.recaptcha.internal.g1_2;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.tools.ActivityFinishListener;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;

import factory.TabFragmentFactory;

import app.categorycache.ScreenTracker;

import java.util.ArrayList;

public final class BuyerManagementActivity extends MarketBasicActivity implements TabFragmentFactory {

	public static final int defaultPage = 0;

	public ImageView backButton;
	public TextView titleView;

	public TabLayout tabs;
	public ViewPager pager;

	/**
	 * Filled only in the first branch of onCreate, and its order sets the tab order.
	 */
	public final ArrayList<Integer> fragmentTypes = new ArrayList<>();

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (AppConfig.isThemeBlack(this)) {
			setMainLayout(R.layout.black_market_orders_layout);
		} else {
			setMainLayout(R.layout.light_market_orders_layout);
		}

		backButton = findViewById(R.id.toolbar_back_button);
		titleView = findViewById(R.id.toolbar_title);
		tabs = findViewById(R.id.tab);
		pager = findViewById(R.id.pager);

		// When this is false, no tabs are set up and the activity hands off to sign-in in the else
		// branch.
		if (r0_2.y(this)) {
			// fragment 使用
			fragmentTypes.add(R.string.market_title_buyer);
			fragmentTypes.add(R.string.market_mybid_bidding);
			fragmentTypes.add(R.string.market_mybid_bidded);
			fragmentTypes.add(R.string.market_mybid_lostbid);
			fragmentTypes.add(R.string.market_title_qa_management);

			final TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(),
					fragmentTypes);
			// The pager, back button, title and tabs are each guarded, so a layout lacking one of
			// these views skips only that part of the setup.
			if (pager != null) {
				pager.setOffscreenPageLimit(0);
				pager.setAdapter(pagerAdapter);

				pager.addOnPageChangeListener(new ActivityFinishListener(this, 2));

				pager.setCurrentItem(defaultPage + 1);
				if (AppConfig.isThemeBlack(this)) {
					pager.setBackgroundResource(R.color.mockup_black_background1);
				} else {
					pager.setBackgroundResource(R.color.mockup_light_background1);
				}
			}

			if (backButton != null) {
				backButton.setOnClickListener(new ClickDispatcher(17, this));
			}

			if (titleView != null) {
                titleView.setText(R.string.market_title_buyer_orders);
            }

			if (tabs != null) {
                // Binding the tabs to the pager lets the TabLayout take its tab titles and
                // selection from the pager's adapter.
                tabs.setupWithViewPager(pager);
            }

			pagerAdapter.hideFirstDivider(tabs);
		} else {
			final Intent intent = new Intent(this, SignInActivity.class);
			// The extras this activity received and its class name travel with the sign-in Intent.
			// finish() then removes this screen from the back stack.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.putExtra("REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("REQUEST", BuyerManagementActivity.class.getName());
			startActivity(intent);
			finish();
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
        ScreenTracker.trackScreen(this, 4, null, null);
	}

	@Override
	public final Fragment createFragment(final Integer pos) {
		Fragment fragment = null;

		// pos is unboxed in each comparison, so null throws. An id outside the five yields null.
		if (pos == R.string.market_title_buyer) {
			final Bundle args = g1_2.bundleOf("type", "buyer");
			fragment = new OrdersFragment();
			fragment.setArguments(args);
		} else if (pos == R.string.market_mybid_bidding) {
			// The three bid tabs share BidsFragment and differ only in the "status" value:
			// pending, complete or failure.
			final Bundle args = g1_2.bundleOf("status", "pending");
			fragment = new BidsFragment();
			fragment.setArguments(args);
		} else if (pos == R.string.market_mybid_bidded) {
			final Bundle args = g1_2.bundleOf("status", "complete");
			fragment = new BidsFragment();
			fragment.setArguments(args);
		} else if (pos == R.string.market_mybid_lostbid) {
			final Bundle args = g1_2.bundleOf("status", "failure");
			fragment = new BidsFragment();
			fragment.setArguments(args);
		} else if (pos == R.string.market_title_qa_management) {
			final Bundle args = g1_2.bundleOf("mode", "buyer");
			fragment = new MyQAFragment();
			fragment.setArguments(args);
		}

		return fragment;
	}

}
