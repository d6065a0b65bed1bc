/*
 * Lets a signed-in user compose a wish in a single WishComposeFragment and holds the last WelveVan
 * that fragment reports. onCreate inflates the night or light binding, copies its views including
 * the toolbar text button, and reads the "id" extra and the title. It runs init and then
 * UtilTools.checkPermission only if SignInActivity.needLogin is false. init wires the pager and a
 * done button. Through the pager's adapter, newFragment creates the fragment and registers this
 * activity as its callback, and the button's click goes through send to the fragment's own send.
 * apiCallback stores results and getWelveVan returns them through the FragmentCallback interface.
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
import com.valnolio.android.forum.bean.WelveVan;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.databinding.BlackCommodityLayoutBinding;
import com.valnolio.android.forum.databinding.LightCommodityLayoutBinding;
import com.valnolio.android.forum.market.wishcompose.WishComposeFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

/**
 * Screen for writing a wish, hosting a single WishComposeFragment and keeping the last WelveVan
 * its API call returned.
 */
public class WishComposeActivity extends MarketBasicActivity
		implements ForumPagerAdapter.PagerAdapterInterface,
		WishComposeFragment.FragmentCallback {

	private BlackCommodityLayoutBinding blackBinding = null;
	private LightCommodityLayoutBinding lightBinding = null;

	private Activity   activity;
	private TextView   toolbarTextButton;
	private ImageView  toolbarBackButton;
	private TextView   toolbarTitle;
	private TabLayout  tab;
	private ViewPager pager;
	private FloatingActionButton fab;
	private ForumPagerAdapter adapter;
	private M01UiTools uiTools;
	private String title         = null;
	private long id = 0;
	private WelveVan wish = null;
	private WishComposeFragment fragment = null;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (KeepParamTools.isNight(this)) {
			blackBinding = BlackCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = blackBinding.toolbar.toolbarTitle;
			// The toolbar text button is copied out here because init turns it into the done
			// button.
			this.toolbarTextButton = blackBinding.toolbar.toolbarTextButton;
			this.tab = blackBinding.tab;
			this.pager = blackBinding.pager;
			this.fab = blackBinding.actionButton;

			setMainLayout(blackBinding.getRoot());
		} else {
			lightBinding = LightCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = lightBinding.toolbar.toolbarTitle;
			this.toolbarTextButton = lightBinding.toolbar.toolbarTextButton;
			this.tab = lightBinding.tab;
			this.pager = lightBinding.pager;
			this.fab = lightBinding.actionButton;

			setMainLayout(lightBinding.getRoot());
		}

		this.activity = this;
		uiTools = new M01UiTools(this.activity);

		Intent intent = getIntent();
		// A missing "id" extra defaults to 1 here, and that value is what
		// WishComposeFragment.newInstance receives.
		id = intent.getLongExtra("id", 1L);

		title = this.activity.getString(R.string.market_menu_market_wish_compose);

		// When sign-in is needed, neither init nor the permission check runs, so the done button
		// never gets its click listener.
		if (SignInActivity.needLogin(this.activity)) {
			return;
		} else {
			init();
			UtilTools.checkPermission(this.activity);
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
	protected void onPause() {
		// This runs on every pause, so the soft keyboard opened for typing is closed when the
		// screen leaves the foreground.
		BasicTools.hideKeyboard(this.activity);
		super.onPause();
	}

	@Override
	public Fragment newFragment(String title) {
		// Keeping the created fragment in a field is what lets send reach it later, and its
		// callback is set before the pager ever shows it.
		if (!TextUtils.isEmpty(title) && title.equals(this.title)) {
			fragment = WishComposeFragment.newInstance(id);
			fragment.setCallback(this);
			return fragment;
		}

		return null;
	}

	@Override
	public void apiCallback(WelveVan welveVan) {
		// Stores whatever the fragment reports, null included, for getWelveVan to return later.
		wish = welveVan;
	}

	@Override
	public WelveVan getWelveVan() {
		// Returns null until apiCallback has been called at least once.
		return wish;
	}

	private void init() {
		ArrayList<String> titles = new ArrayList<>();
		titles.add(title);

        adapter = new ForumPagerAdapter(this.activity, this, getSupportFragmentManager(), titles);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        fab.hide();
        pager.setCurrentItem(1);
        tab.setVisibility(View.GONE);
		toolbarTextButton.setText(R.string.label_done);
		toolbarTextButton.setVisibility(View.VISIBLE);
		// The "done" button passes the submit on to the fragment; send does nothing until that
		// fragment exists.
		toolbarTextButton.setOnClickListener(v -> send());
	}

	private void send() {
		// A pager restored after recreation brings the fragment back without newFragment.
		if (fragment == null)
			for (Fragment f : getSupportFragmentManager().getFragments())
				if (f instanceof WishComposeFragment) {
					// Each match overwrites the field, so if there are several instances, the last
					// one in the manager's list is used and its callback is pointed back at this
					// activity.
					fragment = (WishComposeFragment) f;
					fragment.setCallback(this);
				}
		if (this.activity != null && fragment != null) {
			fragment.send();
		}
	}

}
