/*
 * Shows a bid log by hosting a single BidLogFragment, built for the "id" extra, inside a pager
 * whose tab strip is hidden. onCreate inflates the night or light commodity binding, copies its
 * toolbar, tab, pager and button views into fields, then reads the id and the title and calls
 * init. init hands a one-title list to ForumPagerAdapter, which calls back into newFragment with a
 * title to get each page. Each resume reports a screen view through MarketGA.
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
import com.valnolio.android.forum.market.bidlog.BidLogFragment;
import com.valnolio.android.forum.tools.ForumPagerAdapter;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01UiTools;

import java.util.ArrayList;

public class BidLogActivity extends MarketBasicActivity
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
	private String  title = null;
	private long id = 0L;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// Both bindings expose the same view names, so every later method works on the copied
		// fields and never needs to know which theme was chosen.
		if (KeepParamTools.isNight(this)) {
			blackBinding = BlackCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = blackBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = blackBinding.toolbar.toolbarTitle;
			this.tab = blackBinding.tab;
			this.pager = blackBinding.pager;
			this.fab = blackBinding.actionButton;

			setMainLayout(blackBinding.getRoot());
		} else {
			lightBinding = LightCommodityLayoutBinding.inflate(getLayoutInflater());
			this.toolbarBackButton = lightBinding.toolbar.toolbarBackButton;
			this.toolbarTitle = lightBinding.toolbar.toolbarTitle;
			this.tab = lightBinding.tab;
			this.pager = lightBinding.pager;
			this.fab = lightBinding.actionButton;

			setMainLayout(lightBinding.getRoot());
		}
    
		this.activity = this;
		Intent intent = getIntent();
		// A missing "id" extra yields 0, which is passed on unchanged to BidLogFragment.
		id = intent.getLongExtra("id", 0L);
		uiTools = new M01UiTools(this.activity);

		// The title is both the toolbar text and the key newFragment matches against, so both uses
		// must come from this one string.
		title = this.activity.getString(R.string.market_menu_bids);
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
		// Only the binding fields are cleared here; the view fields set in onCreate keep their
		// values.
		blackBinding = null;
		lightBinding = null;
	}

	@Override
	public Fragment newFragment(String title) {
		// TextUtils.isEmpty covers both null and "", so neither reaches equals; any title other
		// than this.title gets null.
		if (!TextUtils.isEmpty(title)) {
			if(title.equals(this.title)) {
				return BidLogFragment.newInstance(id);
			}
		}

		return null;
	}

	private void init() {
		ArrayList<String> titles = new ArrayList<>();
		titles.add(title); 

        adapter = new ForumPagerAdapter(this.activity, this, getSupportFragmentManager(), titles);
        uiTools.initViewPager(pager, adapter, tab);
        uiTools.initToolbar(toolbarBackButton, toolbarTitle, title);
        // The floating action button comes with the shared layout and is hidden, since nothing
        // here gives it a click action.
        fab.hide();

        pager.setCurrentItem(1);
        // The tab strip is hidden because the pager holds a single title.
        tab.setVisibility(View.GONE);
	}
}
