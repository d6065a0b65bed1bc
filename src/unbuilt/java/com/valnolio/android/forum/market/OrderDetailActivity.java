/*
 * Shows one market order's details by hosting a single OrderDetailFragment, built for the "id"
 * extra, in a pager whose tabs are hidden. onCreate picks the night or light layout resource,
 * finds the toolbar, tab and pager views by id, reads the order id and calls init only when
 * SignInActivity.needLogin returns false. init builds a PagerAdapter keyed by string resource ids,
 * which calls newFragment for each page. Every resume sends a screen name carrying the order id,
 * whether or not init ran.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.market.orders.OrderDetailFragment;
import com.valnolio.android.forum.market.tools.PagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderDetailActivity extends MarketBasicActivity
		implements  PagerAdapter.PagerAdapterInterface{
	private Activity   activity;
	private ImageView  toolbarBackButton;
	private TextView   toolbarTitle;
	private TabLayout  tab;
	private ViewPager  pager;
	private PagerAdapter adapter;
	private ArrayList<Integer> tabs;
	private long orderId = 0L;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (KeepParamTools.isNight(this)) {
			setMainLayout(R.layout.black_market_orders_layout);
		} else {
			setMainLayout(R.layout.light_market_orders_layout);
		}

		this.toolbarBackButton = (ImageView) findViewById(R.id.toolbar_back_button);
		this.toolbarTitle      = (TextView) findViewById(R.id.toolbar_title);
		this.tab               = (TabLayout) findViewById(R.id.tab);
		this.pager             = (ViewPager) findViewById(R.id.pager);

		this.activity = this;
		
		Intent intent = getIntent();
		// A missing extra gives an order id of 0.
		this.orderId  = intent.getLongExtra("id", 0);

		// When needLogin is true, init is skipped, so adapter and tabs stay null and the views
		// keep their layout defaults.
		if (SignInActivity.needLogin(this.activity)) {
			return;
		}

		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		screenName();
	}

	private void screenName() {
		HashMap<String, String> screens = new HashMap<>();
		// The id goes in as text; for example, orderId 42 becomes the entry "id" → "42".
		screens.put("id", String.valueOf(this.orderId));
		MarketGA.SendScreenName(activity, null, screens);
	}
	
	@Override
	public Fragment newFragment(Integer position) {
		// The pager's items are string resource ids, not positions, so the Integer is unboxed and
		// compared with the one id put in tabs; any other value gives null.
		int titleId = position;
		if (titleId == R.string.market_title_order_detail) {
			return OrderDetailFragment.newInstance(orderId);
		}

		return null;
	}

	private void init() {
		tabs = new ArrayList<>();
		tabs.add(R.string.market_title_order_detail);

        adapter = new PagerAdapter(this.activity, this, getSupportFragmentManager(), tabs);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new PagerAdapter.BackPageClose(this.activity));

        pager.setCurrentItem(1);
		// The pager background follows the same night check that picked the layout.
		if (KeepParamTools.isNight(this.activity)) {
			pager.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			pager.setBackgroundResource(R.color.mockup_light_background1);
		}
		toolbarBackButton.setOnClickListener(v -> finish());
        toolbarTitle.setText(R.string.market_title_order_detail);
        tab.setupWithViewPager(pager);
        tab.setVisibility(View.GONE);

		// This call comes after setupWithViewPager, which is what fills the TabLayout from the
		// adapter.
		adapter.removeBackTab(tab);
	}
}
