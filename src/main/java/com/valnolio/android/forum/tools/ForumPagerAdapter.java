/*
 * Supplies a ViewPager with one fragment per string in a list, after inserting an empty entry at
 * index 0 that acts as a back page. Fragments come from the caller's PagerAdapterInterface, fall
 * back to BackFragment when it returns null, and are cached by position until destroyed. Titles
 * come from an optional map keyed by the same strings. BackPageClose finishes the activity when
 * page 0 is selected, and removeBackTab hides that page's tab, so the first page only acts as a
 * swipe-back exit.
 */
package com.valnolio.android.forum.tools;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.UtilTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 頁面管理工具
 */
public class ForumPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> list = new ArrayList<>();
    private Activity ac;
    private PagerAdapterInterface adapterInterface;
    /**
     * Cache keyed by page position; entries are dropped in destroyItem, so a page is rebuilt the
     * next time it is shown.
     */
    private SparseArray<Fragment> fragments;
    private HashMap<String, String> titleMap = new HashMap<>();

    public interface PagerAdapterInterface {
        Fragment newFragment(String uid);
    }

    /**
     * If the activity, the callback or the list is null, nothing is set up: list stays empty, so
     * getCount returns 0.
     */
    public ForumPagerAdapter(
        Activity ac,
        PagerAdapterInterface adapterInterface,
        FragmentManager fm,
        List<String> list
    ) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (null != ac && null != adapterInterface) {
            if (null != list) {
                this.ac = ac;
                fragments = new SparseArray<>();
                this.adapterInterface = adapterInterface;
                resetTitles(list);
            }
        }
    }


    public ForumPagerAdapter(
        Activity ac,
        PagerAdapterInterface adapterInterface,
        FragmentManager fm,
        List<String> list,
        HashMap<String, String> hashMap
    ) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        if (null != ac && null != adapterInterface) {
            if (null != list) {
                this.ac = ac;
                fragments = new SparseArray<>();
                this.adapterInterface = adapterInterface;
                // Replaces the default empty map; a null map is allowed because getPageTitle
                // checks for it.
                titleMap = hashMap;
                resetTitles(list);
            }
        }
    }


    /**
     * An empty or null list is ignored, so the previous pages stay in place.
     */
    public void resetTitles(List<String> list) {
        if (UtilTools.isEmpty(list)) {
            return;
        }
        // The empty entry is inserted into the list passed in, not into a copy; for example
        // ["a1","b2"] becomes ["","a1","b2"].
        this.list = addMenuBack(list);
        notifyDataSetChanged();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void finishUpdate(ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private List<String> addMenuBack(List<String> list) {
        if (UtilTools.isEmpty(list)) return list;
        list.add(0, "");
        return list;
    }

    /**
     * Returning POSITION_NONE makes notifyDataSetChanged rebuild every page instead of keeping the
     * old ones.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (null != fragments) {
            fragments.remove(position);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        if (null == list) return null;
        if (null == (fragment = fragments.get(position))) {
            // For the back entry this call receives the empty string; a null result is replaced by
            // BackFragment.
            if (null == (fragment = adapterInterface.newFragment(list.get(position)))) {
                fragment = BackFragment.newInstance();
            }
            fragments.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (UtilTools.isEmpty(list) || list.size() <= position) {
            return null;
        }
        String uid = list.get(position);
        // A uid with no mapping is shown as itself, for example {"a1":"News"} gives "News" for
        // "a1" and "b2" for "b2".
        if (null != titleMap && titleMap.containsKey(uid)) {
            return titleMap.get(uid);
        }
        return uid;
    }

    @Override
    public int getCount() {
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    //內建返回的fragment 的munu不需要顯示
    public void removeBackTab(TabLayout tabLayout) {
        // Expects the tab strip to be the TabLayout's first child and the back tab to be its first
        // child; GONE also removes the space the tab took.
        if (null != tabLayout && 0 < tabLayout.getChildCount()) {
            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            if (slidingTabStrip != null && 0 < slidingTabStrip.getChildCount()) {
                View backView = slidingTabStrip.getChildAt(0);
                backView.setVisibility(View.GONE);
            }
        }
    }

    public static class BackPageClose extends UtilPageChange {

        private final Activity ac;

        public BackPageClose(Activity ac) {
            this.ac = ac;
        }

        @Override
        public void onPageSelected(int position) {
            if (null == ac) {
                return;
            }
            // Swiping to the back page closes the activity instead of showing it.
            if (position == 0) {
                ac.finish();
            }
        }
    }
}
