/*
 * ViewPager adapter over a list of Category items; the caller sets its public fields after
 * construction. Position 0 always shows an EmptyStateFragment. Other positions choose a fragment
 * type from the category flag and pass the category, or its id, as arguments. Built fragments are
 * cached by position until destroyItem drops them.
 */
package com.valnolio.android.forum.tools;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.category.CategoryFeedFragment;
import app.category.CategoryFragment;
import app.category.TopicSortFragment;
import app.emptystate.EmptyStateFragment;
import app.utils.CollectionUtils;

import com.valnolio.android.forum.activities.topiclist.ListingActivity;
import com.valnolio.android.forum.bean.Category;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be assigned before getItem runs with non-null categories, because getItem reads it
     * without a null check.
     */
    public SparseArray fragmentCache;
    public ListingActivity activity;
    public ArrayList categories;

    public CategoryPagerAdapter(final FragmentManager fm, final int behavior) {
        super(fm, behavior);
    }

    @Override
    public final void destroyItem(final ViewGroup container, final int position, final Object object) {
        super.destroyItem(container, position, object);
        // Removing the entry makes the next getItem for this position build a new fragment.
        if (this.fragmentCache != null) {
            this.fragmentCache.remove(position);
        }
    }

    @Override
    public final void finishUpdate(final ViewGroup container) {
        try {
            super.finishUpdate(container);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final int getCount() {
        return (this.categories == null) ? 0 : this.categories.size();
    }

    @Override
    public final int getItemPosition(final Object object) {
        // Every page counts as changed, so notifyDataSetChanged rebuilds all of them.
        return POSITION_NONE;
    }

    @Override
    public final CharSequence getPageTitle(final int index) {
        // Titles come from Category.getName; an empty list or an out-of-range index gives null.
        return (CollectionUtils.isListEmpty(this.categories) || this.categories.size() <= index) ? null : ((Category) this.categories.get(index)).getName();
    }

    @Override
    public final void restoreState(final Parcelable state, final ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final Fragment getItem(final int position) {
        final SparseArray fragmentCache = this.fragmentCache;
        final ArrayList categories = this.categories;
        if (categories == null) {
            return null;
        }
        Fragment fragment = (Fragment) fragmentCache.get(position);
        if (fragment == null) {
            // The category at index 0 is never read; this page is always empty.
            if (position == 0) {
                fragment = EmptyStateFragment.newInstance();
            } else {
                final Category category = (Category) categories.get(position);
                final String flag = category.getFlag();
                // Intrinsics.areEqual compares null-safely, so a null flag falls through to the
                // TopicSortFragment branch.
                if (Intrinsics.areEqual(flag, "home")) {
                    fragment = (Fragment) new CategoryFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    fragment.setArguments(bundle);
                } else if (Intrinsics.areEqual(flag, "popular")) {
                    // The feed fragment receives only the category id under "cid", not the whole
                    // category.
                    final String cid = category.getId();
                    final Bundle bundle = new Bundle();
                    bundle.putString("cid", cid);
                    fragment = new CategoryFeedFragment();
                    fragment.setArguments(bundle);
                } else {
                    fragment = new TopicSortFragment();
                    final Bundle bundle = new Bundle();
                    bundle.putParcelable("category", category);
                    fragment.setArguments(bundle);
                }
            }
            fragmentCache.put(position, fragment);
        }
        return fragment;
    }
}
