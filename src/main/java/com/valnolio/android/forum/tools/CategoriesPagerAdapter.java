/*
 * Feeds a ViewPager one fragment per category, with a BackFragment placeholder at position 0 ahead
 * of the real categories. Swiping to that first page closes the activity through BackPageClose,
 * and removeBackTab hides its tab. Fragments are built lazily through PagerAdapterInterface and
 * cached by position until the pager destroys them. Because getItemPosition always answers
 * POSITION_NONE, each resetCategories call makes the pager rebuild every page.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.bean.Category;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.List;

public class CategoriesPagerAdapter extends FragmentStatePagerAdapter {
  private List<Category> list = new ArrayList<>();
  private SparseArray<Fragment> fragments;
  private PagerAdapterInterface adapterInterface;

  /**
   * With no interface the fragment cache stays null and the list empty, so the
   * pager shows no pages.
   */
  public CategoriesPagerAdapter(PagerAdapterInterface adapterInterface,
      FragmentManager fm, List<Category> list) {
    // Only the visible fragment reaches the resumed state. Neighbouring pages the pager keeps
    // alive stay at most started.
    super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    if (adapterInterface == null) {
      return;
    }
    fragments = new SparseArray<>();
    this.adapterInterface = adapterInterface;
    this.resetCategories(list);
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
    try {
      super.restoreState(state, loader);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * An empty or null list is ignored, and the current pages stay as they were. The given list
   * itself becomes the backing list after the placeholder is added to it.
   */
  public void resetCategories(List<Category> list) {
    if (UtilTools.isEmpty(list)) {
      return;
    }
    this.list = addMenuBack(list);
    notifyDataSetChanged();
  }

  private List<Category> addMenuBack(List<Category> list) {
    if (UtilTools.isEmpty(list)) {
      return list;
    }
    // This inserts into the caller's list, so it grows by one. Passing the same list again adds a
    // second "empty" entry at index 0.
    list.add(0, new Category("empty"));
    return list;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    super.destroyItem(container, position, object);
    if (fragments != null) {
      // The cache is keyed by position, so dropping the entry here makes getItem build a new
      // fragment when that page comes back.
      fragments.remove(position);
    }
  }

  @Override
  public Fragment getItem(int position) {
    if (list == null) {
      return null;
    }

    // fragments is only null when no interface was given. In that case the list is empty and
    // getCount is 0, so the pager does not ask for items.
    Fragment fragment = fragments.get(position);
    if (fragment == null) {
      if (position == 0) {
        fragment = BackFragment.newInstance();
      } else {
        fragment = adapterInterface.newFragment(list.get(position));
      }
      fragments.put(position, fragment);
    }

    return fragment;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    if (!UtilTools.isEmpty(list) && list.size() > position) {
      return list.get(position).getName();
    }
    return null;
  }

  @Override
  public int getItemPosition(Object object) {
    // Tells the pager that no existing fragment keeps its place. After notifyDataSetChanged every
    // page is removed and rebuilt, which picks up the new category at each position.
    return POSITION_NONE;
  }

  @Override
  public int getCount() {
    return list != null ? list.size() : 0;
  }

  @Override
  public void finishUpdate(ViewGroup container) {
    try {
      super.finishUpdate(container);
    } catch (Exception e) {
      e.printStackTrace();
      // 異常補捉。
    }
  }

  /**
   * 把第 1 項TAB 拿掉因為是返回的背景用的Fragment不需要TAB
   */
  public void removeBackTab(TabLayout tabLayout) {
    // This relies on the TabLayout's first child being the container of tab views. The placeholder
    // tab is hidden rather than removed, so tab indexes still match pager positions.
    if (tabLayout != null && tabLayout.getChildCount() > 0) {
      ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0); //取得tab标签的容器
      if (vg != null && vg.getChildCount() > 0) {
        View child = vg.getChildAt(0);
        child.setVisibility(View.GONE); //隐藏第一项tab
      }
    }
  }

  public interface PagerAdapterInterface {
    Fragment newFragment(Category category);
  }

  /**
   * 用頁面效果回到 Menu 來關閉 Activity 要搭配 BackFragment
   */
  public static class BackPageClose extends UtilPageChange {

    private final Activity ac;

    public BackPageClose(Activity ac) {
      this.ac = ac;
    }

    @Override public void onPageSelected(int position) {
      if (ac != null && position == 0) {
        ac.finish();
      }
    }
  }
}
