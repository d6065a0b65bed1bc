/*
 * Hosts the events list in a two-page ViewPager whose page 0 is a placeholder that finishes the
 * activity when selected, so a swipe left acts as back. onCreate sets up the toolbar, the pager
 * with its Adapter, a compose button and a search button, then opens page 1. The Adapter registers
 * this activity on the EventsFragment it builds, so the fragment's scroll callbacks reach
 * scrollChange, which shows or hides the compose button. onResume reports the screen name and
 * records this screen's deep link as the last URL.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.editors.ComposeActivity;
import com.valnolio.android.forum.activities.home.DrawerMenuFragment;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.EventsFragment;
import com.valnolio.android.forum.activities.searches.SearchActivity;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;
import com.valnolio.android.forum.tools.RecyclerViewOnScrollListener;

import java.util.ArrayList;

public class EventsActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface
{
	private final String thisScreenName = "/home/events";

	private Activity ac;

	private Toolbar toolbar;
	private ViewPager pager;
	private Adapter adapter;
	private DisplayMetrics dm = null;

	/**
	 * Compose button; made visible in onCreate and toggled afterwards by scrollChange.
	 */
	private FloatingActionButton fab = null;

	public EventsActivity()
	{
		
	}
	
	@SuppressWarnings("deprecation")
	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        
        if(BasicTools.isThemeBlack(this))
            setMainLayout(R.layout.black_event_layout);
        else
        	setMainLayout(R.layout.light_event_layout);
        
        ac = this;

		dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);

        // With a non-zero full-screen setting, the toolbar container's scroll flags are cleared so
        // the AppBarLayout keeps the toolbar pinned instead of scrolling it away; the instanceof
        // check skips this when another view type sits there.
        if(KeepParamTools.getFullScreen(ac) != 0)
		{
			if(findViewById(R.id.toolbar_box) instanceof LinearLayout)
			{
				LinearLayout ll = (LinearLayout) findViewById(R.id.toolbar_box);
				((AppBarLayout.LayoutParams)ll.getLayoutParams()).setScrollFlags(0);
			}
		}

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		// The light theme gets the light back arrow; the black theme gets navigation_back.
		if(!BasicTools.isThemeBlack(ac))
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);
		else
			toolbar.setNavigationIcon(R.drawable.navigation_back);

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				if(position == 0) finish();
			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {}

			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});

		// Start on the events page rather than on the placeholder at position 0.
		if(pager != null && adapter != null) pager.setCurrentItem(1);

		// This screen has one real page, so the tab strip and the more control are hidden.
		findViewById(R.id.tab).setVisibility(View.GONE);
		findViewById(R.id.more).setVisibility(View.GONE);

		fab = (FloatingActionButton) findViewById(R.id.action_button);
		fab.setVisibility(View.VISIBLE);
		fab.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(ac, ComposeActivity.class);
				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
				// Passes the forum id of the menu chosen in the drawer, read from the static
				// DrawerMenuFragment.chooseMenu, only when one is set and its fid is non-empty.
				if(DrawerMenuFragment.chooseMenu != null && !TextUtils.isEmpty(DrawerMenuFragment.chooseMenu.getFid()))
					intent.putExtra("fid", DrawerMenuFragment.chooseMenu.getFid());
				startActivity(intent);
			}
		});

		findViewById(R.id.search).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				Intent intent = new Intent(ac, SearchActivity.class);
				// CLEAR_TOP brings back an existing SearchActivity in the task and closes the
				// activities above it, instead of stacking a second one.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.putExtra("FROM_SCREEN_VIEW", thisScreenName);
				startActivity(intent);
			}
		});
    }
    
    @Override
	protected void onResume()
	{
		super.onResume();
		BasicTools.initGaScreenNames(ac, thisScreenName+"?", 1);

		if(ac != null)
			KeepParamTools.setLastURL(ac, "m01://event?");
	}

	@Override
	public void scrollChange(int action)
	{
		// action comes from the EventsFragment's scroll listener and is passed unchanged to
		// switchFloatingActionButton.
		RecyclerViewOnScrollListener.switchFloatingActionButton(fab, action);
	}

	@Override
	public void talkFragmentWithActivity(Object Label)
	{}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == android.R.id.home) finish();
		
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Two fixed pages titled from string resources, the back placeholder and the events list;
	 * fragments caches built pages by position and destroyItem clears an entry so that page is
	 * rebuilt later.
	 */
	private class Adapter extends FragmentStatePagerAdapter
	{
		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

		private ArrayList<String> menus = new ArrayList<String>();

		public Adapter(FragmentManager fm)
		{
			super(fm);

			menus.add(getString(R.string.topics_menu_back));
			menus.add(getString(R.string.home_menu_events));
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			super.destroyItem(container, position, object);
			if(fragments != null) fragments.remove(position);
		}

		@Override
		public Fragment getItem(int position)
		{
			Fragment fragment = fragments.get(position);

			if(fragment == null)
			{
				String title = null;
				if(this.getPageTitle(position) != null) title = this.getPageTitle(position).toString();

				// The fragment type is chosen by matching the page title to the events string, so
				// position 1 gets an EventsFragment and position 0 gets an EmptyFragment titled
				// with the back label.
				if(getString(R.string.home_menu_events).equals(title))
				{
					EventsFragment tempFragment = EventsFragment.newInstance();
					tempFragment.setMobile01ScrollChangeInterface(EventsActivity.this);

					fragment = tempFragment;
				}else
				{
					fragment = EmptyFragment.newInstance(title);
				}

				fragments.put(position, fragment);
			}

			return fragment;
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			// Positions past the menu list give a null title, which getItem turns into an
			// EmptyFragment with a null title.
			return ((menus != null && menus.size() > position) ? menus.get(position) : null);
		}

		@Override
		public int getCount()
		{
			return ((menus != null) ? menus.size() : 0);
		}

		@Override
		public void finishUpdate(ViewGroup container)
		{
			// Exceptions from the base class's finishUpdate are printed and swallowed instead of
			// reaching the pager.
			try
			{
				super.finishUpdate(container);
			}catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}
}
