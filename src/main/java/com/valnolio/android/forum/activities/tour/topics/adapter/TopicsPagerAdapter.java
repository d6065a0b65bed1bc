/*
 * Feeds a ViewPager with one fragment per category, with a blank back entry inserted at position 0
 * ahead of the real categories. Fragments come from the caller's AdapterInterface and are cached
 * by position in a SparseArray until destroyItem drops them. BackPageClose finishes the Activity
 * when position 0 is selected, and removeBackTab hides that page's tab, so moving back to the
 * first page acts as leaving the screen.
 */
package com.valnolio.android.forum.activities.tour.topics.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.activities.tour.entities.CategoryBean;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;
import java.util.List;

public class TopicsPagerAdapter extends FragmentStatePagerAdapter {

    private List<CategoryBean> list = new ArrayList<>();
    private AdapterInterface aif;
    /**
     * Position-keyed cache of the fragments getItem hands out; destroyItem removes entries, so a
     * page created again later asks AdapterInterface for a new fragment.
     */
    private SparseArray<Fragment> fragments;


    public TopicsPagerAdapter(AdapterInterface aif, FragmentManager fm, List<CategoryBean> categories) {
        super(fm);

        // With no listener the fragment cache stays null and the list empty.
        if (aif == null)
            return;

        this.fragments = new SparseArray<>();

        this.aif = aif;
        resetCategories(categories);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {
        try {
            // Exceptions while restoring saved fragment state are printed and swallowed instead of
            // thrown.
            super.restoreState(state, loader);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetCategories(List<CategoryBean> categories) {
        // A null or empty list is ignored, so the pages already shown stay in place.
        if (UtilTools.isEmpty(categories)) return;

        // After this call index 0 holds the blank back entry and each category sits one position
        // to the right; with getItemPosition returning POSITION_NONE, the change notice makes the
        // pager re-request its pages.
        this.list = addMenuBack(categories);
        this.notifyDataSetChanged();
    }

    private List<CategoryBean> addMenuBack(List<CategoryBean> categories) {
        if (UtilTools.isEmpty(categories)) return categories;

        // Inserts into the caller's list itself rather than into a copy, so passing the same list
        // again adds a second blank entry.
        categories.add(0, new CategoryBean());
        return categories;
    }



    @Override public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);

        // Guards the case where the constructor returned early without a listener and left the
        // cache unset.
        if (this.fragments != null)
            this.fragments.remove(position);
    }



    @Override
    public Fragment getItem(int position) {
        if (list == null) return null;

        // Reuses the cached fragment for this position; on a miss the listener builds one from the
        // category at that index, and a null result falls back to BackFragment.
        Fragment keepFragment = this.fragments.get(position);
        if (keepFragment == null) {
            Fragment fragment = this.aif.newFragment(this.list.get(position));
            if (fragment == null)
                fragment = BackFragment.newInstance();

            keepFragment = fragment;
            this.fragments.put(position, keepFragment);
        }

        return keepFragment;
    }


    @Override
    public CharSequence getPageTitle(int position) {
        // Positions past the end and null entries give no title.
        if (!UtilTools.isEmpty(this.list) && this.list.size() > position) {
            CategoryBean bean = this.list.get(position);
            if (bean != null)
                return bean.getName();
        }

        return null;
    }



    @Override
    public int getCount() {
        return this.list != null ? this.list.size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes the pager destroy and re-request pages after
        // notifyDataSetChanged, which is how a new category list replaces the old pages.
        return PagerAdapter.POSITION_NONE;
    }


    @Override public void finishUpdate(ViewGroup container) {
        // Exceptions while committing the pending fragment transactions are printed instead of
        // propagated.
        try { super.finishUpdate(container); }
        catch (Exception e) { e.printStackTrace(); }
    }



    /**
     * Takes the TabLayout's first child as the container of the tab views and hides its first
     * child, the tab for the back entry at position 0.
     */
    public void removeBackTab(TabLayout tabLayout) {
        if (tabLayout != null && tabLayout.getChildCount() > 0) {
            ViewGroup vg = (ViewGroup) tabLayout.getChildAt(0);

            if (vg != null && vg.getChildCount() > 0) {
                    vg.getChildAt(0).setVisibility(View.GONE);
            }
        }
    }




    /**
     * 選到第一個TAB時關閉頁面
     */
    public static class BackPageClose extends UtilPageChange {

        private final Activity ac;

        public BackPageClose(final Activity ac) {
            this.ac = ac;
        }

        @Override
        public void onPageSelected(int position) {
            // A null ac turns this listener into a no-op; any other position is ignored.
            if (this.ac != null && position == 0)
                this.ac.finish();
        }
    }



    public interface AdapterInterface {
        /**
         * Called for each uncached position with that position's CategoryBean, including the blank
         * back entry; returning null makes the adapter use BackFragment.
         */
        abstract Fragment newFragment(CategoryBean category);
    }
}
