/*
 * Feeds a view pager one fragment per tab title, with an extra blank tab placed first that acts as
 * a back button. The caller supplies the titles and an AdapterInterface that turns a title into a
 * fragment. Fragments are cached by position until the pager destroys them. BackPageClose,
 * registered as a page listener, finishes the activity when the blank tab is selected, and
 * removeBackTab hides that tab's view in the strip. Exceptions from the base class during state
 * restore and update are printed instead of thrown.
 */
package com.valnolio.android.forum.activities.tour.event.adapter;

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
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;
import java.util.List;

public class EventPagerAdapter extends FragmentStatePagerAdapter {
    private Activity ac;
    /**
     * Fragments keyed by pager position. getItem fills an entry and destroyItem drops it.
     */
    private SparseArray<Fragment> fragments;
    private List<String> list = new ArrayList<>();
    private AdapterInterface adapterInterface;

    public EventPagerAdapter(Activity ac, AdapterInterface adapterInterface, FragmentManager fm, List<String> list) {
        super(fm);
        // With a null activity or callback, fields stay unset: the list is empty and
        // the fragment cache is null.
        if (ac == null || adapterInterface == null) {
            return;
        }
        this.ac = ac;
        this.fragments = new SparseArray<>();
        this.adapterInterface = adapterInterface;
        this.resetTabs(list);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resetTabs(List<String> list) {
        if (UtilTools.isEmpty(list)) {
            return;
        }
        // The passed list itself receives the blank entry, so ["A","B"] becomes ["", "A", "B"] and
        // the pager shows three pages. An empty or null list leaves the current tabs untouched.
        this.list = this.addMenuBack(list);
        this.notifyDataSetChanged();
    }

    // Inserts an empty first tab; selecting it closes the activity (see BackPageClose).
    private List<String> addMenuBack(List<String> list) {
        if (UtilTools.isEmpty(list)) {
            return list;
        }
        list.add(0, "");
        return list;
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
        // A cached fragment is reused. Otherwise the callback builds one for the title, and a
        // BackFragment takes its place when the callback returns null, for example for the blank
        // first tab.
        Fragment f = fragments.get(position);
        if (f == null) {
            String key = list.get(position);
            f = adapterInterface.newFragment(key);
            if (f == null) {
                f = BackFragment.newInstance();
            }
            fragments.put(position, f);
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (UtilTools.isEmpty(list) || list.size() <= position) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Reporting every page as changed makes notifyDataSetChanged in resetTabs rebuild all the
        // pages instead of keeping the old ones at their positions.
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
        }
    }

    // Hides the first (back) tab view in the tab strip.
    public void removeBackTab(TabLayout tabLayout) {
        if (tabLayout == null || tabLayout.getChildCount() <= 0) {
            return;
        }
        // The TabLayout's first child is cast to the ViewGroup that holds the tab views, so its
        // first child is the blank back tab.
        ViewGroup tabLayoutChild = (ViewGroup) tabLayout.getChildAt(0);
        if (tabLayoutChild == null || tabLayoutChild.getChildCount() <= 0) {
            return;
        }
        tabLayoutChild.getChildAt(0).setVisibility(View.GONE);
    }

    public static class BackPageClose extends UtilPageChange {
        private final Activity ac;

        public BackPageClose(Activity ac) {
            this.ac = ac;
        }

        @Override
        public void onPageSelected(int position) {
            Activity activity = ac;
            if (activity == null) {
                return;
            } else if (position == 0) {
                activity.finish();
            }
        }
    }

    public interface AdapterInterface {

        Fragment newFragment(String key);
    }
}
