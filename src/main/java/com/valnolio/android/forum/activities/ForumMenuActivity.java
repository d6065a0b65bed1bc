/*
 * Shows a category picker as swipeable pages, one fragment per forum category, with a TabLayout
 * bound to the ViewPager. onCreate builds the fixed tabMenus list first, then the toolbar, the
 * pager with its Adapter, and the tabs. The Adapter reads tabMenus for page count, titles and
 * which fragment to build, so the list must exist before setAdapter. Page 0 is a placeholder: its
 * tab is hidden and selecting it finishes the activity. The starting page comes from the optional
 * cid intent extra.
 */
package com.valnolio.android.forum.activities;

import android.app.Activity;
import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.activities.home.ForumMenuFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.EventTools;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01RecyclerViewInterface;
import com.spreada.utils.chinese.ZHConverter;

import java.util.ArrayList;
import java.util.Arrays;

public class ForumMenuActivity extends Mobile01Activity
{
	private final String thisScreenName = "/home/forum_menu";

	private Activity ac;

	private Toolbar toolbar;
	private TabLayout tab;
	private ViewPager pager;
	private Adapter adapter;
	/**
	 * Fixed category list in page order; an index here is the pager position used by every Adapter
	 * method.
	 */
	private ArrayList<Category> tabMenus = null;

	/**
	 * Optional category code from the launching intent; it picks the starting page, otherwise page
	 * 1 is shown.
	 */
	private String cid = null;

	public void onCreate(Bundle icicle) 
    {
        super.onCreate(icicle);
        
        if(BasicTools.isThemeBlack(this))
            setMainLayout(R.layout.black_forum_menu_layout);
        else
        	setMainLayout(R.layout.light_forum_menu_layout);
        
        ac = this;
        
        cid = getIntent().getStringExtra("cid");
        
        tabMenus = new ArrayList<Category>();
        // Position 0 holds the placeholder page with an empty name, so its title is "" and its tab
        // is hidden further down.
        tabMenus.add(new Category("", "0", null, null));
        tabMenus.add(new Category("手機", "16", null, null));
        tabMenus.add(new Category("GPS", "3", null, null));
        tabMenus.add(new Category("筆電", "19", null, null));
        tabMenus.add(new Category("相機", "20", null, null));
        tabMenus.add(new Category("電腦", "17", null, null));
        tabMenus.add(new Category("蘋果", "30", null, null));
        tabMenus.add(new Category("影音", "28", null, null));
        tabMenus.add(new Category("汽車", "21", null, null));
        tabMenus.add(new Category("機車", "29", null, null));
        tabMenus.add(new Category("單車", "24", null, null));
        tabMenus.add(new Category("遊戲", "23", null, null));
        tabMenus.add(new Category("居家", "26", null, null));
        tabMenus.add(new Category("女性", "27", null, null));
        tabMenus.add(new Category("時尚", "31", null, null));
        tabMenus.add(new Category("運動", "33", null, null));
        tabMenus.add(new Category("生活", "25", null, null));
        tabMenus.add(new Category("旅遊美食", "18", null, null));

		toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle("請選擇建議分區");
		
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		// The back arrow drawable follows KeepParamTools.isNight, not the theme check used for the
		// layout.
		if(KeepParamTools.isNight(ac))
			toolbar.setNavigationIcon(R.drawable.back_while);
		else
			toolbar.setNavigationIcon(R.drawable.mockup2_light_back);

		pager = (ViewPager) findViewById(R.id.pager);
		pager.setOffscreenPageLimit(0);
		pager.setAdapter(adapter = new Adapter(getSupportFragmentManager()));
		pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			@Override
			public void onPageSelected(int position)
			{
				// Reaching the placeholder page closes the activity, so a swipe to the left past
				// the first category acts as back.
				if(position == 0) finish();
			}

			@Override
			public void onPageScrolled(int position, float arg1, int arg2) {}

			@Override
			public void onPageScrollStateChanged(int arg0) {}
		});

		tab = (TabLayout) findViewById(R.id.tab);
		tab.setupWithViewPager(pager);
		tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
		{
			@Override
			public void onTabSelected(final TabLayout.Tab tab)
			{
				if(tab != null)
				{
					// Only moves the pager when the tab index is within the adapter's page count.
					if(pager != null && adapter != null && adapter.getCount() > tab.getPosition())
						pager.setCurrentItem(tab.getPosition());
				}
			}

			@Override
			public void onTabUnselected(TabLayout.Tab tab) {}

			@Override
			public void onTabReselected(final TabLayout.Tab tab) 
			{
				if(pager != null && adapter != null)
				{
					// instantiateItem returns the fragment already attached for the current page,
					// so tapping the selected tab again scrolls that fragment to the top when it
					// implements Mobile01RecyclerViewInterface.
					Object object = adapter.instantiateItem(pager, pager.getCurrentItem());

					if(object != null && object instanceof Mobile01RecyclerViewInterface)
						((Mobile01RecyclerViewInterface) object).scrollToTop();
				}
				
				// The analytics event is sent on every reselect, even when pager or adapter is
				// null.
				EventTools.sendGaEvent(ac, "Forum Menu", "Scroll To Top", "tab button tapped");
			}
		});

		// Hides the first tab view inside the TabLayout's first child, which holds the tabs, so
		// the placeholder page shows no tab; the null and count checks skip this when those
		// children are absent.
		if(tab != null && tab.getChildCount() > 0)
		{
			ViewGroup vg = (ViewGroup) tab.getChildAt(0);
			if(vg != null && vg.getChildCount() > 0) vg.getChildAt(0).setVisibility(View.GONE);
		}

		//. 設定tab的起始位置
		String[] tempMenus = {"0", "16", "3", "19", "20", "17", "30", "28", "21", "29", "24", "23", "26", "27", "31", "33", "25", "18"};
		
		// tempMenus repeats the codes in tabMenus order, so the index of cid is its page: cid "19"
		// is at index 3 and opens the fourth page, while an empty or unknown cid opens page 1, the
		// first real category.
		if(!TextUtils.isEmpty(cid) && Arrays.asList(tempMenus).contains(cid))
			pager.setCurrentItem(Arrays.asList(tempMenus).indexOf(cid));
		else
			pager.setCurrentItem(1);
    }
    
    @Override
	protected void onResume()
	{
		super.onResume();

		if(ac != null)
		{
			// Reports the screen name with a trailing "?" each time the activity returns to the
			// foreground.
			BasicTools.initGaScreenNames(ac, thisScreenName+"?", 1);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// The toolbar's up arrow finishes the activity; the call still falls through to the
		// superclass.
		if(item.getItemId() == android.R.id.home)
			finish();

		return super.onOptionsItemSelected(item);
	}

	/**
	 * Builds one fragment per tabMenus entry and caches it by position in fragments; destroyItem
	 * drops the cache entry, so a page that is torn down is rebuilt on the next getItem.
	 */
	private class Adapter extends FragmentStatePagerAdapter
	{
		private SparseArray<Fragment> fragments = new SparseArray<Fragment>();

		public Adapter(FragmentManager fm)
		{
			super(fm);
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object)
		{
			super.destroyItem(container, position, object);
			if(fragments != null) fragments.remove(position);
		}

		@Override
		public CharSequence getPageTitle(int position)
		{
			String title = "";
			// A position past the end of tabMenus gives a null category and so an empty title.
			Category category = ((tabMenus != null && tabMenus.size() > position) ? tabMenus.get(position) : null);

			if(category != null && !TextUtils.isEmpty(category.getName()))
			{
				// When KeepParamTools.getLanguage returns 1, the name is passed through
				// ZHConverter.convert with mode 1 before display.
				if(KeepParamTools.getLanguage(ac) == 1)
					title = ZHConverter.convert(category.getName(), 1);
				else
					title = category.getName();
			}

			return title;
		}

		@Override
		public Fragment getItem(int position)
		{
			Fragment fragment = fragments.get(position);

			if(fragment == null)
			{
				String title = null;
				if(this.getPageTitle(position) != null) title = this.getPageTitle(position).toString();

				Category category = ((tabMenus != null && tabMenus.size() > position) ? tabMenus.get(position) : null);

				// A category whose getId() is non-empty gets a ForumMenuFragment for that id;
				// EmptyFragment, titled with the page title, is used only when the category is
				// missing or its id is empty, so position 0 with its code "0" also gets a
				// ForumMenuFragment.
				if(category != null && !TextUtils.isEmpty(category.getId()))
				{
					fragment = ForumMenuFragment.newInstance(category.getId());
				}else
				{
					fragment = EmptyFragment.newInstance(title);
				}

				fragments.put(position, fragment);
			}

			return fragment;
		}

		@Override
		public int getCount()
		{
			// The page count is exactly the size of tabMenus, or zero if the list is null.
			return ((tabMenus != null) ? tabMenus.size() : 0);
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
