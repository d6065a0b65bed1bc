/*
 * Shows the user's favorites in a two-page ViewPager whose page 0 is a placeholder that finishes
 * the activity when selected. onCreate reads the login state into isLogin before creating the
 * Adapter, because the Adapter's constructor uses it to make page 1 either the favorites list or a
 * login page. When the user is not logged in or has no token, onCreate also launches LoginActivity
 * with this activity's name and extras to forward to, then finishes. onResume refreshes isLogin,
 * reports the screen name and records the favorites deep link as the last URL.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.google.android.material.appbar.AppBarLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.FavoritesFragment;
import com.valnolio.android.forum.activities.authenticator.LoginActivity;
import com.valnolio.android.forum.activities.home.LoginFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01ScrollChangeInterface;

import java.util.ArrayList;

public class FavoritesActivity extends Mobile01Activity implements Mobile01ScrollChangeInterface
{
	private final String thisScreenName = "/home/favorite";

	private Activity ac;

	private Toolbar toolbar;
	private ViewPager pager;
	private Adapter adapter;
	private DisplayMetrics dm = null;
	/**
	 * Login state read in onCreate and again in onResume; the Adapter reads it only once, in its
	 * constructor.
	 */
	private boolean isLogin = false;

	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        
        if(BasicTools.isThemeBlack(this))
            setMainLayout(R.layout.black_history_activity_layout);
        else
        	setMainLayout(R.layout.light_history_activity_layout);
        
        ac = this;

		dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        isLogin = BasicTools.isLogin(ac);

        // With a non-zero full-screen setting, the toolbar container's scroll flags are cleared so
        // the toolbar stays pinned; here the container is checked as a FrameLayout.
        if(KeepParamTools.getFullScreen(ac) != 0)
		{
			if(findViewById(R.id.toolbar_box) instanceof FrameLayout)
			{
				FrameLayout ll = (FrameLayout) findViewById(R.id.toolbar_box);
				((AppBarLayout.LayoutParams)ll.getLayoutParams()).setScrollFlags(0);
			}
		}

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(R.string.home_menu_favorites);
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// Only the light theme replaces the navigation icon; the black theme keeps the toolbar's
		// default.
		if(!BasicTools.isThemeBlack(ac)) toolbar.setNavigationIcon(R.drawable.mockup2_light_back);

		// Both a login flag and a non-empty token are required; otherwise LoginActivity receives
		// FORWARD_REQUEST and FORWARD_REQUEST_BUNDLE so it can reopen this screen with the same
		// extras, and this activity is finished.
		if(!BasicTools.isLogin(ac) || TextUtils.isEmpty(BasicTools.getToken(ac)))
		{
			Intent intent = new Intent(ac, LoginActivity.class);
			intent.putExtra("FORWARD_REQUEST_BUNDLE", getIntent().getExtras());
			intent.putExtra("FORWARD_REQUEST", FavoritesActivity.class.getName());
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
			finish();
		}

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

		// Start on page 1 rather than on the placeholder at position 0.
		if(pager != null && adapter != null) pager.setCurrentItem(1);
    }
    
    @Override
	protected void onResume()
	{
		super.onResume();

		if(ac != null)
		{
			isLogin = BasicTools.isLogin(ac);
			BasicTools.initGaScreenNames(ac, thisScreenName+"?", 1);
		}

		if(ac != null)
			KeepParamTools.setLastURL(ac, "m01://favorites?");
	}

	@Override
	public void scrollChange(int action)
	{}

	@Override
	public void talkFragmentWithActivity(Object Label)
	{}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if(item.getItemId() == android.R.id.home) finish();
		
		return super.onOptionsItemSelected(item);
	}

	private class Adapter extends FragmentStatePagerAdapter
	{
		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

		private ArrayList<String> menus = new ArrayList<String>();

		public Adapter(FragmentManager fm)
		{
			super(fm);

			menus.add(getString(R.string.topics_menu_back));
			// Page 1 is fixed here: favorites when logged in, the login page otherwise.
			if(isLogin)
				menus.add(getString(R.string.home_menu_favorites));
			else
				menus.add(getString(R.string.label_login));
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

				// The title decides the fragment: the favorites title gets a FavoritesFragment
				// registered for scroll callbacks, the login label gets a LoginFragment, and
				// anything else, such as the back placeholder, gets an EmptyFragment.
				if(getString(R.string.home_menu_favorites).equals(title))
				{
					FavoritesFragment tempFragment = FavoritesFragment.newInstance();
					tempFragment.setMobile01ScrollChangeInterface(FavoritesActivity.this);

					fragment = tempFragment;
				}else if(getString(R.string.label_login).equals(title))
				{
					fragment = LoginFragment.newInstance();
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
