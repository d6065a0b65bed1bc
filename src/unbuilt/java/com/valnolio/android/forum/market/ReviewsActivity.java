/*
 * Shows a user's reviews on two tabbed pages, one per review role, both built for the "user_id"
 * extra. onCreate inflates the night or light commodity binding, copies its views into fields,
 * reads the user id and the toolbar title, then calls init. init gives ForumPagerAdapter the two
 * role titles. The adapter asks newFragment for each page by title, and newFragment maps that
 * title to a ReviewsFragment role key. Each resume reports the screen through MarketGA.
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
import com.valnolio.android.forum.common.MarketGA;
import com.valnolio.android.forum.databinding.BlackCommodityLayoutBinding;
import com.valnolio.android.forum.databinding.LightCommodityLayoutBinding;
import com.valnolio.android.forum.market.reviews.ReviewsFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

public class ReviewsActivity extends MarketBasicActivity
		implements  ForumPagerAdapter.PagerAdapterInterface {

	private BlackCommodityLayoutBinding blackBinding = null;
	private LightCommodityLayoutBinding lightBinding = null;

	private Activity   activity;
	private ImageView  toolbarBackButton;
	private TextView   toolbarTitle;
	private TabLayout tab;
	private ViewPager pager;
	private FloatingActionButton fab;
	private ForumPagerAdapter adapter;
	private M01UiTools uiTools;
	private String  title         = null;
	/**
	 * These two titles serve both as tab labels and as switch keys in newFragment. Because they
	 * are final fields with constant initializers, they are compile-time constants, which is what
	 * lets them appear as case labels.
	 */
	private final String titleSeller = "賣家評價";
	private final String titleBuyer  = "買家評價";
	private long userId = 0;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		if (KeepParamTools.isNight(this)) {
			this.blackBinding = BlackCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = blackBinding.toolbar.toolbarTitle;
			this.tab = blackBinding.tab;
			this.pager = blackBinding.pager;
			this.fab = blackBinding.actionButton;

			setMainLayout(blackBinding.getRoot());
		} else {
			this.lightBinding = LightCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = lightBinding.toolbar.toolbarTitle;
			this.tab = lightBinding.tab;
			this.pager = lightBinding.pager;
			this.fab = lightBinding.actionButton;

			setMainLayout(lightBinding.getRoot());
		}

		this.activity = this;
		Intent intent = getIntent();
		// This screen reads "user_id", not "id"; a missing extra yields 0.
		userId = intent.getLongExtra("user_id", 0L);
		uiTools = new M01UiTools(this.activity);

		// This resource title only labels the toolbar; pages are keyed by titleSeller and
		// titleBuyer.
		title = this.activity.getString(R.string.market_title_store_reviews);
		init();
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
		if (!TextUtils.isEmpty(title)) {
			// Switching on a String compares with equals; for example, titleBuyer maps to
			// ReviewsFragment.newInstance("buyer", userId). A title matching neither case falls
			// out of the switch and returns null.
			switch(title) {
				case titleBuyer:
					return ReviewsFragment.newInstance("buyer", userId);
				case titleSeller:
					return ReviewsFragment.newInstance("seller", userId);
			}
		}

		return null;
	}

	private void init() {
		ArrayList<String> titles = new ArrayList<>();
		// List order sets page order: seller reviews first, buyer reviews second.
		titles.add(titleSeller);
		titles.add(titleBuyer);

        adapter = new ForumPagerAdapter(this.activity, this, getSupportFragmentManager(), titles);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        fab.hide();
        pager.setCurrentItem(1);
        // The tab strip stays visible so the user can move between the two roles.
        tab.setVisibility(View.VISIBLE);
	}
}
