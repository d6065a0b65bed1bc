/*
 * Backs a tabbed ViewPager whose pages are given as a list of string resource ids, with an extra
 * back page inserted at index 0. Page titles come from those ids. Each page's fragment is
 * requested from the PagerAdapterInterface callback using the same id, then cached by position
 * until the pager destroys it. BackPageClose finishes the activity when the pager lands on page 0,
 * and removeBackTab hides that first tab in a TabLayout.
 */
package com.valnolio.android.forum.market.tools;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;
import java.util.List;

public class PagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Resource ids in page order; once a menu has been set, the back page comes first.
     */
    private List<Integer> list = new ArrayList<>();
    /**
     * Fragments built by getItem, keyed by position. destroyItem drops an entry so that the next
     * getItem call builds a fresh fragment.
     */
    private SparseArray<Fragment> fragments;
    private Activity ac;
    private PagerAdapterInterface adapterInterface;

    public PagerAdapter(Activity ac, PagerAdapterInterface adapterInterface, FragmentManager fm, List<Integer> menu) {
        super(fm);
        // With no activity or callback the adapter stays empty: the list has no entries and
        // fragments stays null.
        if (ac == null || adapterInterface == null) {
            return;
        }

        this.ac = ac;
        fragments = new SparseArray<>();
        this.adapterInterface = adapterInterface;
        resetTitleIds(menu);
    }

    /**
     * An exception from restoring saved state is printed and swallowed rather than rethrown.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or empty menu is ignored and the previous pages stay. Otherwise the back entry is
     * prepended: ids [A, B] become [back, A, B], getCount returns 3, and A moves to position 1.
     */
    public void resetTitleIds(List<Integer> menu) {
        if (UtilTools.isEmpty(menu)) {
            return;
        }

        list = addMenuBack(menu);
        notifyDataSetChanged();
    }

    private List<Integer> addMenuBack(List<Integer> menu) {
        if (UtilTools.isEmpty(menu)) {
            return menu;
        }

        // The insert changes the caller's list in place, and that same list object becomes list.
        menu.add(0, R.string.topics_menu_back);

        return menu;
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
        if (list == null) {
            return null;
        }

        Fragment item = fragments.get(position);
        if (item == null) {
            // The callback receives the page's title id. If it returns null, a BackFragment is
            // used instead.
            item = adapterInterface.newFragment(list.get(position));
            if (item == null) {
                item = BackFragment.newInstance();
            }
            fragments.put(position, item);
        }
        return item;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (ac != null && !UtilTools.isEmpty(list) && list.size() > position) ?
                ac.getString(list.get(position)) : null;
    }

    @Override
    public int getCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Returning POSITION_NONE makes the pager treat every page as gone on notifyDataSetChanged, so
     * a new menu rebuilds all fragments.
     */
    @Override
    public int getItemPosition(Object item) {
        return POSITION_NONE;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The code takes the TabLayout's first child as the tab strip and that strip's first child as
     * the back tab. The tab is set to GONE rather than removed, so tab positions still line up
     * with list.
     */
    public void removeBackTab(final TabLayout layout) {
        if (layout == null || layout.getChildCount() <= 0) {
            return;
        }

        ViewGroup tabStrip = (ViewGroup) layout.getChildAt(0);
        if (tabStrip == null || tabStrip.getChildCount() <= 0) {
            return;
        }

        tabStrip.getChildAt(0).setVisibility(View.GONE);
    }

    public static class BackPageClose extends UtilPageChange {

        private final Activity ac;

        public BackPageClose(Activity ac) {
            this.ac = ac;
        }

        /**
         * Selecting position 0, the back page, closes the hosting activity.
         */
        @Override
        public void onPageSelected(int position) {
            if (ac != null && position == 0) {
                ac.finish();
            }
        }

    }

    public interface PagerAdapterInterface {

        Fragment newFragment(Integer title);

    }

}
