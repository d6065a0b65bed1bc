/*
 * Shows a member's following and followers lists as swipeable tabs, with a first tab that acts as
 * a back button. onCreate resolves the member id, builds the toolbar, and connects the pager, the
 * Adapter and the TabLayout; the adapter's three titles decide which fragment each position gets.
 * Reaching position 0 finishes the activity, so the pager starts on position 1 or 2 and the first
 * tab view is hidden. The adapter reads uid when it creates fragments, so uid must be set before
 * the pager asks for pages.
 */
package com.valnolio.android.forum.activities.members;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.home.EmptyFragment;
import com.valnolio.android.forum.common.BasicTools;
import com.valnolio.android.forum.common.ForumGA;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.Mobile01Activity;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;

public class FollowersActivity extends Mobile01Activity {
  private Activity ac;
  private Toolbar toolbar;
  private TabLayout tab;
  private ViewPager pager;
  private Adapter adapter;
  /**
   * Member whose lists are shown; 0 means no member was passed.
   */
  private long uid;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (KeepParamTools.isNight(this)) {
      setMainLayout(R.layout.black_followers_layout);
    } else {
      setMainLayout(R.layout.light_followers_layout);
    }

    ac = this;

    toolbar = (Toolbar) findViewById(R.id.toolbar);

    uid = getIntent().getLongExtra("uid", 0);

    // Falls back to the logged-in user's id when no uid extra was given; a logged-out caller with
    // no extra keeps 0.
    if (uid == 0 && BasicTools.isLogin(ac)) {
      uid = BasicTools.getUserId(ac);
    }

    toolbar.setTitle(R.string.label_members_friend);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    Mobile01UiTools.initMenuIcon(ac, toolbar, "return");

    pager = findViewById(R.id.pager);

    // ViewPager raises limits below 1 to 1, so the neighbours of the current page are still
    // created, including the back page next to position 1.
    pager.setOffscreenPageLimit(0);

    adapter = new Adapter(getSupportFragmentManager());
    pager.setAdapter(adapter);
    // Position 0 is the back page: reaching it by swipe or by tab closes the screen instead of
    // leaving its EmptyFragment in view.
    pager.addOnPageChangeListener(new UtilPageChange() {
      @Override
      public void onPageSelected(int position) {
        if (position == 0) {
          FollowersActivity.this.finish();
        }
      }
    });

    tab = (TabLayout) findViewById(R.id.tab);
    tab.setupWithViewPager(pager);
    // Added beside the listener that setupWithViewPager installs; it only moves the pager when the
    // tab position is below the adapter's count.
    tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        if (tab != null
            && pager != null
            && adapter != null
            && adapter.getCount() > tab.getPosition()) {
          pager.setCurrentItem(tab.getPosition());
        }
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        // This callback is intentionally empty.
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
        // This callback is intentionally empty.
      }
    });

    // The TabLayout's first child holds the tab views, so hiding that child's first child removes
    // the back tab from the strip while page 0 stays in the pager.
    if (tab != null && tab.getChildCount() > 0) {
      ViewGroup v = (ViewGroup) tab.getChildAt(0);
      if (v != null && v.getChildCount() > 0) {
        v.getChildAt(0).setVisibility(View.GONE);
      }
    }

    // The type extra picks the start page: "followers" opens position 2, and any other value or
    // none opens following at position 1.
    if (pager != null && adapter != null) {
      if ("followers".equals(getIntent().getStringExtra("type"))) {
        pager.setCurrentItem(2);
      } else {
        pager.setCurrentItem(1);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    ForumGA.SendScreenName(ac);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        finish();
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Page titles come from menus in a fixed order (back, following, followers); fragments caches
   * each created page by position until destroyItem removes it.
   */
  private class Adapter extends FragmentStatePagerAdapter {
    private ArrayList<String> menus = new ArrayList<>();
    private SparseArray<Fragment> fragments = new SparseArray<>();

    public Adapter(FragmentManager fm) {
      super(fm);
      menus.add(getString(R.string.topics_menu_back));
      menus.add(getString(R.string.label_following));
      menus.add(getString(R.string.label_followers));
    }

    /**
     * Exceptions from restoring saved pager state are printed and not rethrown.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader classLoader) {
      try {
        super.restoreState(state, classLoader);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
      super.destroyItem(container, position, object);
      if (fragments != null) {
        fragments.remove(position);
      }
    }

    /**
     * Chooses the fragment by comparing the page title with the same string resources the
     * constructor used. Position 1 gives a following list and position 2 a followers list, both
     * for uid. Position 0, or any title that matches neither, gives an EmptyFragment named by that
     * title.
     */
    @Override
    public Fragment getItem(int position) {
      Fragment fragment = fragments.get(position);
      if (fragment == null) {
        String title = null;
        if (getPageTitle(position) != null) {
          title = getPageTitle(position).toString();
        }
        if (getString(R.string.label_following).equals(title)) {
          fragment = FollowersFragment.newInstance(uid, "following");
        } else if (getString(R.string.label_followers).equals(title)) {
          fragment = FollowersFragment.newInstance(uid, "followers");
        } else {
          fragment = EmptyFragment.newInstance(title);
        }
        fragments.put(position, fragment);
      }

      return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Positions past the list give a null title, which getItem turns into an EmptyFragment with
      // a null title.
      if (menus != null && menus.size() > position) {
        return menus.get(position);
      } else {
        return null;
      }
    }

    @Override
    public int getCount() {
      return menus != null ? menus.size() : 0;
    }

    /**
     * As in restoreState, failures while committing page changes are printed and not rethrown.
     */
    @Override
    public void finishUpdate(ViewGroup container) {
      try {
        super.finishUpdate(container);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
