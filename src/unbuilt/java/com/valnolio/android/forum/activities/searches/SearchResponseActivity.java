/*
 * Shows keyword search results in the same two-page pager layout as the category picker. Page 0 is
 * a back placeholder that closes the screen when swiped to, and page 1 is a SearchResponseFragment
 * built from the intent's keyword and optional category. A user who is not logged in is sent to
 * LoginActivity with this request's extras and class name, and this activity finishes. The menu's
 * switch item sets a stored flag and reopens the same extras in SearchResultActivity.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.daos.CacheDao;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;

public class SearchResponseActivity extends Mobile01Activity {

	private Activity ac;
	private AQuery raq;
	private M01AQ m01;
	private Adapter adapter;

	private Toolbar toolbar;

	private ViewPager pager;
	private TabLayout tab;
	
	private Category category;

	private CacheDao dao;
	
	private String keyword;
	
	@Override
	public void onCreate(Bundle nIcicle) {
		super.onCreate(nIcicle);
		if (BasicTools.isThemeBlack(this)) {
			setMainLayout(R.layout.black_default_ttv_layout);
		} else {
			setMainLayout(R.layout.light_default_ttv_layout);
		}
		ac = this;
		raq = new AQuery(this);
		m01 = new M01AQ(this);
		dao = new CacheDao(ac);
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		// This title is replaced below by the keyword, or by the search label when the keyword is
		// empty.
		toolbar.setTitle(R.string.title_notifications);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if (!BasicTools.isThemeBlack(this)) {
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		}
		
		// finish() only schedules the close, so the rest of onCreate still runs and builds the
		// pager after the login screen is started.
		if (!BasicTools.isLogin(this)) {
			Intent intent = new Intent(ac, LoginActivity.class);
			// Forwards the full original extras and this class's name under two separate keys.
			intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("FORWARD_REQUEST",
					SearchResponseActivity.class.getName());
			// CLEAR_TOP clears any activities above an existing LoginActivity in the task instead
			// of stacking another one.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}
		
		category = getIntent().getParcelableExtra("category");
		keyword = getIntent().getStringExtra("keyword");
		if (!TextUtils.isEmpty(keyword)) {
			toolbar.setTitle(keyword);
		} else {
			toolbar.setTitle(R.string.label_search);
		}
		
		pager = (ViewPager) raq.id(R.id.pager).getView();
		tab = (TabLayout) findViewById(R.id.tab);
		
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Swiping to the back page closes the screen
			@Override
			public void onPageSelected(int arg0) {
				if (arg0 == 0) {
					finish();
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {
			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
		// Starting on page 1 shows the results first and leaves page 0 as the swipe-back target.
		pager.setCurrentItem(1);
		tab.setupWithViewPager(pager);
		tab.setVisibility(View.GONE);
		if (BasicTools.isThemeBlack(ac)) {
			pager.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			pager.setBackgroundResource(R.color.mockup_light_background1);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Unlike the category picker, this screen inflates a menu, which holds the search-mode
		// switch.
		getMenuInflater().inflate(R.menu.search_switch_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		
		if (id == android.R.id.home) {
			finish();
		} else if (id == R.id.switch_search) {
			if (ac != null && getIntent() != null) {
				BasicTools.sendGaEvent(ac, "Search", "Search mode changed", "Google Search");
				// Stores USE_GOOGLE_SEARCH as true through BasicTools, then hands the same extras
				// to SearchResultActivity.
				BasicTools.setBooleanSP(ac, "USE_GOOGLE_SEARCH", true);
				
				Intent intent = new Intent(ac, SearchResultActivity.class);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtras(getIntent().getExtras());
				startActivity(intent);
				finish();
			}
		}
		// Every item also falls through to the superclass, including the two handled above.
		return super.onOptionsItemSelected(item);
	}
	
	private class Adapter extends FragmentStatePagerAdapter {

		/**
		 * Per-position cache, so a live page is not rebuilt on repeated getItem calls; destroyItem
		 * empties the slot.
		 */
		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
		private ArrayList<String> menus = new ArrayList<String>();

		public Adapter(FragmentManager fm) {
			super(fm);
			menus.add(getString(R.string.topics_menu_back));
			menus.add(getString(R.string.label_search));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			if (fragments != null) {
				fragments.remove(position);
			}
		}

		@Override
		public Fragment getItem(int position) {
			Fragment fragment = fragments.get(position);
			if (fragment == null) {
				final String tag;
				if (getPageTitle(position) != null) {
					tag = getPageTitle(position).toString();
				} else {
					tag = null;
				}

				// The search page is picked by title text; a non-null category goes to the results
				// fragment along with the keyword, otherwise only the keyword is passed, possibly
				// null.
				if (getString(R.string.label_search).equals(tag)) {
					if (category != null) {
						fragment = SearchResponseFragment.newInstance(category, keyword);
					} else {
						fragment = SearchResponseFragment.newInstance(keyword);
					}
				} else {
					fragment = BackFragment.newInstance(tag);
				}
				
				fragments.put(position, fragment);
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Out-of-range positions give null, which getItem turns into a BackFragment with a
			// null tag.
			return menus != null && menus.size() > position ? menus
					.get(position) : null;
		}

		@Override
		public int getCount() {
			return menus != null ? menus.size() : 0;
		}
	}
}
