/*
 * Lists a signed-in user's wishes across three tabs and opens the compose screen from the toolbar.
 * onCreate inflates the night or light binding, copies the toolbar, tab, pager and image button
 * views, sets the title and calls init only when SignInActivity.needLogin is false. init gives
 * ForumPagerAdapter three fixed titles. The adapter asks newFragment for each page, which maps the
 * first two titles to WishManagementFragment status keys and the third to WishOfferedListFragment.
 * A PageChange listener refreshes whichever fragment becomes current each time a page is selected.
 */
package com.valnolio.android.forum.market;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.signin.SignInActivity;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.databinding.BlackCommodityLayoutBinding;
import com.valnolio.android.forum.databinding.LightCommodityLayoutBinding;
import com.valnolio.android.forum.market.wishmanagement.WishManagementFragment;
import com.valnolio.android.forum.market.wishmanagement.WishOfferedListFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

public class WishManagementActivity extends MarketBasicActivity
		implements  ForumPagerAdapter.PagerAdapterInterface {

	private BlackCommodityLayoutBinding blackBinding = null;
	private LightCommodityLayoutBinding lightBinding = null;

	private Activity   activity;
	private ImageView  toolbarBackButton;
	private TextView   toolbarTitle;
	private ImageView  toolbarImageButton;
	private TabLayout tab;
	private ViewPager pager;
	private FloatingActionButton fab;
	private ForumPagerAdapter adapter;
	private M01UiTools uiTools;
	private String title         = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (KeepParamTools.isNight(this)) {
			blackBinding = BlackCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = blackBinding.toolbar.toolbarTitle;
			this.toolbarImageButton = blackBinding.toolbar.toolbarImageButton;
			this.tab = blackBinding.tab;
			this.pager = blackBinding.pager;
			this.fab = blackBinding.actionButton;

			setMainLayout(blackBinding.getRoot());
		} else {
			lightBinding = LightCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = lightBinding.toolbar.toolbarTitle;
			this.toolbarImageButton = lightBinding.toolbar.toolbarImageButton;
			this.tab = lightBinding.tab;
			this.pager = lightBinding.pager;
			this.fab = lightBinding.actionButton;

			setMainLayout(lightBinding.getRoot());
		}

		this.activity = this;
		uiTools = new M01UiTools(this.activity);

		// This title only labels the toolbar; the tab titles are the fixed strings in init.
		title = this.activity.getString(R.string.market_menu_market_wish);

		// If sign-in is needed, init is skipped, so no pages, toolbar button or page listener are
		// set up.
		if (SignInActivity.needLogin(this.activity)) {
			return;
		} else {
			init();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MarketGA.SendScreenName(activity, null, null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		blackBinding = null;
		lightBinding = null;
	}

	@Override
	public Fragment newFragment(String title) {
		// A null activity field or an empty title yields null.
		if (this.activity != null && !TextUtils.isEmpty(title)) {
			// The tab titles are turned into the keys the fragments take; for example, the first
			// title becomes "pairing". A title outside the three is passed to
			// WishManagementFragment unchanged as its key.
			switch (title) {
				case "徵求中":
					return WishManagementFragment.newInstance("pairing");
				case "已關閉":
					return WishManagementFragment.newInstance("closed");
				case "申請中":
					return WishOfferedListFragment.newInstance();
				default:
					return WishManagementFragment.newInstance(title);
			}
		}

		return null;
	}

	private void init() {
		ArrayList<String> titles = new ArrayList<>();
		// These strings must stay identical to the case labels in newFragment, since the adapter
		// passes them back as the lookup key; list order is the tab order.
		titles.add("徵求中");
		titles.add("已關閉");
		titles.add("申請中");

        adapter = new ForumPagerAdapter(this.activity, this, getSupportFragmentManager(), titles);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        fab.hide();
        pager.setCurrentItem(1);
        tab.setVisibility(View.VISIBLE);
        int res;
		// The add icon follows the same night check that picked the layout.
		if (KeepParamTools.isNight(this.activity)) {
			res =  R.drawable.black_toolbar_add_icon;
		} else {
			res = R.drawable.light_toolbar_add_icon;
		}

		toolbarImageButton.setImageResource(res);
		toolbarImageButton.setVisibility(View.VISIBLE);
		toolbarImageButton.setOnClickListener(v -> {
			if (this.activity == null) return;
			Intent intent = new Intent(this.activity, WishComposeActivity.class);
			// With FLAG_ACTIVITY_CLEAR_TOP, if a WishComposeActivity is already in the task, the
			// activities above it are closed rather than a second compose screen being stacked on
			// them.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			this.activity.startActivity(intent);
		});

		// The listener is added after setCurrentItem, so the initial selection does not trigger a
		// refresh; only later page changes do.
		pager.addOnPageChangeListener(new PageChange());
	}
	
	/**
	 * As an inner class, PageChange reads the activity's pager, adapter and activity fields
	 * directly rather than holding its own copies.
	 */
	public class PageChange extends UtilPageChange {
		@Override
		public void onPageSelected(int p) {
			if (activity == null) {
				return;
			}
			// The current page's fragment comes from Mobile01UiTools given the pager and adapter;
			// a fragment of any other type, or null, matches neither check below and is ignored.
			Fragment fragment = Mobile01UiTools.getViewPagerCurrentFragment(pager, adapter);
			if (fragment instanceof WishManagementFragment) {
				((WishManagementFragment) fragment).onRefresh();
			} else if (fragment instanceof WishOfferedListFragment) {
				((WishOfferedListFragment) fragment).onRefresh();
			}
		}
	}

}
