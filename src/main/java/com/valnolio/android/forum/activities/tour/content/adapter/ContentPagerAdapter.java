/*
 * Serves pager pages built from a list of integer keys: each page is requested from
 * AdapterInterface.newFragment, falls back to a BackFragment when that returns null, and is cached
 * in a SparseArray by position until destroyItem drops it. init and setTotal insert a 0 at the
 * head of the given list, so page 0 is an extra leading page, and BackPageClose finishes the
 * activity when position 0 is selected. Exceptions thrown by the superclass in restoreState and
 * finishUpdate are caught and printed.
 */
package com.valnolio.android.forum.activities.tour.content.adapter;

import android.app.Activity;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.valnolio.android.forum.activities.topics.BackFragment;
import com.valnolio.android.forum.common.UtilTools;
import com.valnolio.android.forum.tools.UtilPageChange;

import java.util.ArrayList;
import java.util.List;

public class ContentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Integer> list = new ArrayList<>();
    private Activity ac;
    private SparseArray<Fragment> fragments;
    private AdapterInterface adapterInterface;

    public ContentPagerAdapter(Activity ac, AdapterInterface adInterface, FragmentManager fm, List<Integer> list) {
        super(fm);
        // On a null activity or interface the adapter stays with an empty list and null
        // fragments, so getCount returns 0.
        if (ac == null || adInterface == null) return;

        this.ac = ac;
        fragments = new SparseArray<>();
        adapterInterface = adInterface;
        init(list);
    }

    @Override
    public Fragment getItem(int position) {
        if (list == null) return null;

        // A cached fragment is reused, so newFragment runs once per position until destroyItem
        // evicts it.
        Fragment type = fragments.get(position);

        if (type == null) {
            // Position 0 passes the inserted 0 key, and every later position passes the caller's
            // entry shifted by one.
            type = adapterInterface.newFragment(list.get(position));
            if (type == null) {
                type = BackFragment.newInstance();
            }
            fragments.put(position, type);
        }
        return type;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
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

    public void init(List<Integer> list) {
        if (UtilTools.isEmpty(list)) return;

        this.list = addMenuBack(list);
        this.notifyDataSetChanged();
    }

    /**
     * Unlike init, this does not call notifyDataSetChanged, so the caller must do that before the
     * pager sees the new count.
     */
    public void setTotal(List<Integer> list) {
        if (UtilTools.isEmpty(list)) return;
        this.list = addMenuBack(list);
    }

    private List<Integer> addMenuBack(List<Integer> list) {
        if (UtilTools.isEmpty(list)) return list;
        // The insert changes the caller's own list in place. For example, [5, 7] becomes [0, 5,
        // 7], and getCount returns 3.
        list.add(0, 0);
        return list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
        if (fragments == null) return;
        try {
            // Evicting the cached fragment makes the next getItem for this position build a fresh
            // one.
            fragments.remove(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static class BackPageClose extends UtilPageChange {
        private Activity ac;

        public BackPageClose(Activity ac) {
            this.ac = ac;
        }

        @Override
        public void onPageSelected(int position) {
            if (ac == null) return;
            if (position == 0) ac.finish();
        }
    }

    public interface AdapterInterface {
        public Fragment newFragment(Integer pos);
    }
}
