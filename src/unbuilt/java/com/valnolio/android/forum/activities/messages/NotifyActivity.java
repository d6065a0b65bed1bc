/*
 * Shows the notifications screen as a two-page pager: the first page is a back page and the second
 * holds the NotifyFragment list. onCreate picks the layout for the theme and sets up the toolbar.
 * A logged-out user is sent to LoginActivity with this screen's extras and class name, so the
 * login screen can forward the request. The pager then opens on page 1, and swiping to page 0
 * closes the activity. The "read all" menu item never calls the fragment; it posts an
 * UnreadNotifyEvent on the default EventBus, which NotifyFragment subscribes to.
 */
package com.valnolio.android.forum.activities.messages;

import android.app.Activity;
import android.content.Intent;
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
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.aq.M01AQ;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.event.UnreadNotifyEvent;
import com.valnolio.android.forum.tools.Mobile01Activity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class NotifyActivity extends Mobile01Activity {

	private Activity ac;
	private AQuery raq;
	private M01AQ m01;
	private Adapter adapter;

	private ViewPager pager;
	private Toolbar toolbar;
	private TabLayout tab;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (BasicTools.isThemeBlack(this))
			setMainLayout(R.layout.black_default_ttv_layout);
		else
			setMainLayout(R.layout.light_default_ttv_layout);

		ac = this;
		raq = new AQuery(this);
		m01 = new M01AQ(this);

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.title_notifications);
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// 登入頁面請求載入
		if (!BasicTools.isLogin(this)) {
			Intent intent = new Intent(ac, LoginActivity.class);
			intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("FORWARD_REQUEST", NotifyActivity.class.getName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

		pager = (ViewPager) raq.id(R.id.pager).getView();
		tab = (TabLayout) findViewById(R.id.tab);

		// ViewPager treats a limit below 1 as 1, so the neighbouring page is still created.
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// Page 0 is the back page, so reaching it by swipe works as a close gesture.
				if (0 == position) {
					finish();
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
		// The listener is already attached here, but selecting page 1 does not close the screen.
		// Only page 0 finishes it.
		pager.setCurrentItem(1);
		tab.setupWithViewPager(pager);
		// The tabs are wired to the pager but never shown. The page titles still matter because
		// the adapter chooses each fragment by its title.
		tab.setVisibility(View.GONE);

		if (BasicTools.isThemeBlack(ac)) {
			pager.setBackgroundResource(R.color.new_light_black_color);
		} else {
			pager.setBackgroundResource(R.color.color_white);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.notify_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		if (id == android.R.id.home) {
			finish();
		} else if (id == R.id.readall) {
			// NotifyFragment.onEvent reacts to this by cancelling its pending request and
			// reloading with a read timestamp.
			EventBus.getDefault().post(new UnreadNotifyEvent(true));
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Two fixed pages come from menus: position 0 has the back title and position 1 the
	 * notifications title. getItem caches each fragment in a SparseArray keyed by position.
	 * destroyItem drops the entry, so the next getItem call for that position builds a new
	 * fragment.
	 */
	private class Adapter extends FragmentStatePagerAdapter {

		private SparseArray<Fragment> fragments = new SparseArray<>();
		private ArrayList<String> menus = new ArrayList<>();

		public Adapter(FragmentManager fm) {
			super(fm);
			menus.add(getString(R.string.topics_menu_back));
			menus.add(getString(R.string.title_notifications));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			super.destroyItem(container, position, object);
			if (fragments != null)
				fragments.remove(position);
		}

		@Override
		public Fragment getItem(final int position) {
			Fragment fmt = fragments.get(position);
			if (fmt == null) {
				String title = null;
				if (getPageTitle(position) != null) {
					title = getPageTitle(position).toString();
				}
				// Fragments are chosen by comparing page titles. Position 1 yields NotifyFragment,
				// and any other title yields a BackFragment carrying that title.
				if (getString(R.string.title_notifications).equals(title)) {
					fmt = NotifyFragment.newInstance();
				} else {
					fmt = BackFragment.newInstance(title);
				}
				fragments.put(position, fmt);
			}

			return fmt;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return menus != null && menus.size() > position ? menus.get(position) : null;
		}

		@Override
		public int getCount() {
			return menus != null ? menus.size() : 0;
		}

	}

}
