/*
 * Hosts a two-page ViewPager: page 0 is a back placeholder and page 1 holds the
 * SearchCategoriesFragment category picker. The screen opens on page 1 with the tab strip hidden,
 * so swiping to page 0 or pressing the toolbar's up button closes it. The inner Adapter builds
 * each page from its title on first request and caches it per position until the pager destroys
 * that page.
 */
package com.valnolio.android.forum.activities.searches;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;

public class SearchCategoriesActivity extends Mobile01Activity {

	private Toolbar toolbar;

	private ViewPager pager;
	private TabLayout tab;

	private Activity ac;
	private AQuery raq;
	private M01AQ m01;
	private boolean isBlack;
	private Category category;
	
	@Override
	public void onCreate(Bundle nIcicle) {
		super.onCreate(nIcicle);
		// The layout is chosen from the theme first, because the toolbar, pager and tab lookups
		// below are found in it.
		if (BasicTools.isThemeBlack(this)) {
			setMainLayout(R.layout.black_default_ttv_layout);
		} else {
			setMainLayout(R.layout.light_default_ttv_layout);
		}
		ac = this;
		isBlack = false;
		raq = new AQuery(this);
		m01 = new M01AQ(this);
		isBlack = BasicTools.isThemeBlack(ac);
		category = getIntent().getParcelableExtra("category");
		
		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.label_search);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		if (!BasicTools.isThemeBlack(this)) {
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		}

		pager = (ViewPager) raq.id(R.id.pager).getView();
		tab = (TabLayout) findViewById(R.id.tab);

		pager.setOffscreenPageLimit(0);
		pager.setAdapter(new Adapter(getSupportFragmentManager()));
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
		// Starting on page 1 keeps the back page to the left; the listener above sees index 1
		// here, so it does not finish.
		pager.setCurrentItem(1);
		tab.setupWithViewPager(pager);
		// The tabs are still wired to the pager but hidden, so the back page is reachable only by
		// swiping.
		tab.setVisibility(View.GONE);
		if (BasicTools.isThemeBlack(ac)) {
			pager.setBackgroundResource(R.color.mockup_black_background1);
		} else {
			pager.setBackgroundResource(R.color.mockup_light_background1);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		isBlack = BasicTools.isThemeBlack(ac);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returns true without inflating a menu, so the toolbar shows only the up arrow.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			finish();
		}
		return super.onOptionsItemSelected(item);
	}

	private class Adapter extends FragmentStatePagerAdapter {

		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();
		private ArrayList<String> menus = new ArrayList<String>();

		public Adapter(FragmentManager fm) {
			super(fm);
			// Order matters: index 0 must be the back page and index 1 the search page, matching
			// setCurrentItem(1) and the finish on page 0.
			menus.add(getString(R.string.topics_menu_back));
			menus.add(getString(R.string.label_search));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			if (fragments != null) {
				// Dropping the cache entry makes the next getItem for this position build a fresh
				// fragment.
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

				// Pages are told apart by title text, so position 1 gets the picker and every
				// other title, including null, gets a BackFragment.
				if (getString(R.string.label_search).equals(tag)) {
					fragment = SearchCategoriesFragment.newInstance();
				} else {
					fragment = BackFragment.newInstance(tag);
				}
				fragments.put(position, fragment);
			}
			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Positions past the end of menus yield null, which getItem passes on to BackFragment
			// as its tag.
			return menus != null && menus.size() > position ? menus.get(position) : null;
		}

		@Override
		public int getCount() {
			return menus != null ? menus.size() : 0;
		}
	}
}
