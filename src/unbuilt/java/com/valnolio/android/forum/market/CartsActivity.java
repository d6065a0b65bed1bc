/*
 * Shows a cart screen as a single, hidden tab in a ViewPager. onCreate inflates a dark or light
 * view binding, takes the toolbar, tab and pager views from it, and lets ActivityViewBinder
 * connect the pager, adapter and tabs and set the title. Pages are keyed by title string:
 * createFragment returns a QuestionFragment with empty arguments when the key equals the cart
 * title.
 */
package com.valnolio.android.forum.market;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import com.valnolio.android.forum.databinding.BlackMarketLayoutBinding;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.f_2;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.tools.FragmentFactory;
import com.valnolio.android.forum.tools.TabPagerAdapter;
import com.valnolio.android.forum.tools.AppConfig;
import com.valnolio.android.forum.tools.ActivityViewBinder;

import app.categorycache.ScreenTracker;

import app.forum2.QuestionFragment;

import java.util.ArrayList;

import app.ui.binding.ToolbarBinding;

public final class CartsActivity extends MarketBasicActivity implements FragmentFactory {

	public ImageView backButton;
	public TextView titleView;

	public TabLayout tabs;
	public ViewPager pager;

	public CartsActivity activity;
	public ActivityViewBinder tabHelper;

	/**
	 * Set from a string resource in onCreate before the adapter is created. createFragment
	 * compares page keys against it.
	 */
	public String cartTitle = "";

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

		if (AppConfig.isThemeBlack(this)) {
			// Both branches fill the same four view fields, so the code after the if does not
			// depend on the theme.
			final BlackMarketLayoutBinding bind = BlackMarketLayoutBinding.inflate(getLayoutInflater());

			final com.valnolio.android.forum.databinding.BlackForumToolbarBinding toolbar = bind.toolbar;
			backButton = toolbar.toolbarBackButton;
			titleView = toolbar.toolbarTitle;

			tabs = bind.tab;
			pager = bind.pager;
			setMainLayout(bind.getRoot());
		} else {
			final com.valnolio.android.forum.databinding.LightMarketLayoutBinding bind = com.valnolio.android.forum.databinding.LightMarketLayoutBinding.inflate(getLayoutInflater());

			final com.valnolio.android.forum.databinding.LightForumToolbarBinding toolbar = bind.toolbar;
			backButton = toolbar.toolbarBackButton;
			titleView = toolbar.toolbarTitle;

			tabs = bind.tab;
			pager = bind.pager;
			setMainLayout(bind.getRoot());
		}

		// fragment 使用
		activity = this;
		tabHelper = new ActivityViewBinder(this);

		cartTitle = getString(R.string.market_title_cart);

		if (activity != null) {
			final ArrayList<Object> fragmentTypes = new ArrayList<>();
			// The list holds Object keys, here a single String: the localized cart title.
			fragmentTypes.add(cartTitle);
			final TabPagerAdapter pagerAdapter = new TabPagerAdapter(this, this, getSupportFragmentManager(),
					fragmentTypes);

			if (tabHelper != null) {
                tabHelper.setupTabs(pager, pagerAdapter, tabs);
            }

			if (tabHelper != null) {
                tabHelper.setupTitle(backButton, titleView, cartTitle);
            }
			if (pager != null) {
				// Page index 1 is selected, matching the defaultPage + 1 choice of the other
				// market screens.
				pager.setCurrentItem(1);
			}
			if (tabs != null) {
				// With only one page, the tab strip is hidden.
				tabs.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public final void onPause() {
		f_2.H(activity);
		super.onPause();
	}

	@Override
	public final void onResume() {
		super.onResume();
        ScreenTracker.trackScreen(activity, 4, null, null);
	}

	@Override
	public final Fragment createFragment(String type) {
		Fragment fragment = null;
		// isEmpty covers both null and "" before equals runs. Any title other than the cart title
		// gives null.
		if (!TextUtils.isEmpty(type) && type.equals(cartTitle)) {
			fragment = new QuestionFragment();
			final Bundle args = new Bundle();
			fragment.setArguments(args);
		}
		return fragment;
	}
}
