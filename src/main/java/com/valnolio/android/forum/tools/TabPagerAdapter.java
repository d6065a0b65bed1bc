/*
 * Serves ViewPager pages in one of two modes fixed by the constructor. Mode 0 turns string keys
 * into fragments through a FragmentFactory and titles them from a key-to-title map. Mode 1 turns
 * string resource ids into fragments through a TabFragmentFactory and titles them with the
 * activity's strings. Both constructors insert an extra first entry into the caller's list, and
 * hideFirstDivider hides that tab. Built fragments are cached by position until destroyItem drops
 * them. The untyped source, labels and host fields change meaning with mode.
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

import app.emptystate.EmptyStateFragment;
import factory.TabFragmentFactory;
import app.utils.CollectionUtils;

import com.google.android.material.tabs.TabLayout;
import com.valnolio.android.forum.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {

    public final int mode;
    // mode 0: fragment keys (ArrayList), mode 1: TabFragmentFactory
    public Object source;
    // mode 0: title overrides by key (HashMap), mode 1: title string resource ids (List)
    public Object labels;
    /**
     * Created only when the constructor arguments are usable; otherwise the list stays empty,
     * getCount is 0 and no page is built.
     */
    public SparseArray fragmentCache;
    // mode 0: FragmentFactory, mode 1: Activity
    public Object host;

    public TabPagerAdapter(final Activity activity, final FragmentFactory fragmentFactory, FragmentManager fm, final ArrayList fragmentKeys) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mode = 0;
        this.source = new ArrayList();
        this.labels = new HashMap();

        // A null activity, a null factory or an empty key list leaves source as an empty list, so
        // the adapter shows no pages.
        if (activity != null && fragmentFactory != null && !CollectionUtils.isListEmpty(fragmentKeys)) {
            this.fragmentCache = new SparseArray();
            this.host = fragmentFactory;
            if (!CollectionUtils.isListEmpty(fragmentKeys)) {
                if (!CollectionUtils.isListEmpty(fragmentKeys)) {
                    // Changes the caller's own list, e.g. ["news", "hot"] becomes ["", "news",
                    // "hot"], so getCount is 3 and page 0 is built from createFragment("").
                    fragmentKeys.add(0, "");
                }
                this.source = fragmentKeys;
                notifyDataSetChanged();
            }
        }
    }

    public TabPagerAdapter(final Activity activity, final TabFragmentFactory fragmentFactory, FragmentManager fm, final List labels) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.mode = 1;
        this.labels = new ArrayList();

        if (activity != null && fragmentFactory != null && !CollectionUtils.isListEmpty(labels)) {
            this.host = activity;
            this.fragmentCache = new SparseArray();
            this.source = fragmentFactory;
            if (!CollectionUtils.isListEmpty(labels)) {
                if (!CollectionUtils.isListEmpty(labels)) {
                    // Adds a leading entry to the caller's list, e.g. [idA, idB] becomes
                    // [topics_menu_back, idA, idB]; the int is boxed to Integer, which
                    // getPageTitle and getItem cast back.
                    labels.add(0, R.string.topics_menu_back);
                }
                this.labels = labels;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Treats the TabLayout's first child as the strip that holds the tab views and hides its first
     * tab, the one for the inserted leading entry.
     */
    public void hideFirstDivider(final TabLayout tabs) {
        if (tabs != null && tabs.getChildCount() > 0) {
            final ViewGroup slidingTabStrip = (ViewGroup) tabs.getChildAt(0);
            if (slidingTabStrip != null && slidingTabStrip.getChildCount() > 0) {
                slidingTabStrip.getChildAt(0).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
        switch (this.mode) {
            case 0:
                super.destroyItem(container, position, object);
                if (this.fragmentCache != null) {
                    // Dropping the cache entry makes getItem build a new fragment the next time
                    // this position is shown, instead of returning the destroyed one.
                    this.fragmentCache.remove(position);
                }
                return;
            default:
                super.destroyItem(container, position, object);
                if (this.fragmentCache != null) {
                    this.fragmentCache.remove(position);
                }
        }
    }

    @Override
    public void finishUpdate(final ViewGroup container) {
        switch (this.mode) {
            case 0:
                try {
                    // Exceptions raised while committing the pending fragment transaction are
                    // printed and not rethrown.
                    super.finishUpdate(container);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    super.finishUpdate(container);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public int getCount() {
        switch (this.mode) {
            case 0:
                return (this.source == null) ? 0 : ((ArrayList) this.source).size();
            default:
                return (this.labels == null) ? 0 : ((List) this.labels).size();
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        switch (this.mode) {
            case 0:
                // POSITION_NONE makes the ViewPager treat every page as removed on
                // notifyDataSetChanged, so all pages are rebuilt.
                return POSITION_NONE;
            default:
                return POSITION_NONE;
        }
    }

    @Override
    public CharSequence getPageTitle(final int index) {
        switch (this.mode) {
            case 0:
                final HashMap map = (HashMap) this.labels;
                CharSequence result;
                // Returns the key at the index, or the map's title for that key when one exists,
                // e.g. the inserted "" key has no entry and so titles itself ""; an out-of-range
                // index gives null.
                if (!CollectionUtils.isListEmpty((ArrayList) this.source) && ((ArrayList) this.source).size() > index) {
                    result = (String) ((ArrayList) this.source).get(index);
                    if (map != null && map.containsKey(result)) {
                        result = (CharSequence) map.get(result);
                    }
                } else {
                    result = null;
                }
                return result;
            default:
                final Activity activity = (Activity) this.host;
                // Resolves the label's string resource through the activity; a missing activity or
                // an out-of-range index gives null.
                return (activity == null || CollectionUtils.isListEmpty((List) this.labels) || ((List) this.labels).size() <= index) ? null :
                        activity.getString(((Integer) ((List) this.labels).get(index)).intValue());
        }
    }

    @Override
    public void restoreState(final Parcelable state, final ClassLoader loader) {
        switch (this.mode) {
            case 0:
                try {
                    // A failure while restoring saved fragment state is printed, and the adapter
                    // goes on without that state.
                    super.restoreState(state, loader);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
                return;
            default:
                try {
                    super.restoreState(state, loader);
                } catch (final Exception e) {
                    e.printStackTrace();
                }
        }
    }

    @Override
    public Fragment getItem(final int position) {
        switch (this.mode) {
            case 0:
                Fragment fragment = null;
                final ArrayList fragmentKeys = (ArrayList) this.source;
                if (fragmentKeys != null) {
                    final SparseArray fragmentCache = this.fragmentCache;
                    // A cached fragment is reused; otherwise the factory builds one, and a null
                    // result is replaced by EmptyStateFragment so that a non-null key list never
                    // yields null.
                    fragment = (Fragment) fragmentCache.get(position);
                    if (fragment == null) {
                        final FragmentFactory factory = (FragmentFactory) this.host;
                        fragment = factory.createFragment((String) ((ArrayList) this.source).get(position));
                        if (fragment == null) {
                            fragment = EmptyStateFragment.newInstance();
                        }
                        fragmentCache.put(position, fragment);
                    }
                }
                return fragment;
            default:
                Fragment fragment1 = null;
                final List labels = (List) this.labels;
                if (labels != null) {
                    final SparseArray fragmentCache = this.fragmentCache;
                    fragment1 = (Fragment) fragmentCache.get(position);
                    if (fragment1 == null) {
                        final TabFragmentFactory factory = (TabFragmentFactory) this.source;
                        // The factory receives the label resource id, so the inserted back label
                        // also gets a page.
                        fragment1 = factory.createFragment((Integer) ((List) this.labels).get(position));
                        if (fragment1 == null) {
                            fragment1 = EmptyStateFragment.newInstance();
                        }
                        fragmentCache.put(position, fragment1);
                    }
                }
                return fragment1;
        }
    }
}
