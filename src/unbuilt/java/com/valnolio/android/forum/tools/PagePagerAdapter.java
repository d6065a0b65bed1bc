/*
 * A state-saving fragment pager adapter that puts a placeholder page at position 0 and builds
 * every later page from a list of integer ids through a factory. Instantiated fragments are
 * tracked by position in a sparse array. Each time the visible (primary) page changes, only the
 * topic-detail fragment at that position gets ads enabled. Destroyed fragments have ads switched
 * off and are dropped from tracking.
 */
package com.valnolio.android.forum.tools;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;

import app.emptystate.EmptyStateFragment;
import app.log.Logger2;
import app.forum.ui.TopicDetailFragment;
import androidx.appcompat.app.AppCompatActivity;
import app.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public final class PagePagerAdapter extends FragmentStatePagerAdapter {
    public AppCompatActivity fragmentFactory;

    public ArrayList pageIds = new ArrayList<>();
    public int selectedPosition = -1;
    public SparseArray fragmentCache;

    public PagePagerAdapter(AppCompatActivity viewPageStatus, PageFragmentFactory factory, FragmentManager fm, ArrayList pageIds) {
      // Behavior 1 is the library's resume-only-current-fragment mode, so only the visible page
      // reaches the resumed state.
      super(fm, 1);
      // With a null activity or an empty id list, nothing is set up: the cache stays null, so ad
      // toggling is skipped everywhere and getCount returns 0.
      if (viewPageStatus != null && !CollectionUtils.isListEmpty(pageIds)) {
        fragmentCache = new SparseArray<>();
        fragmentFactory = (AppCompatActivity) factory;
        setPageIds(pageIds);
      }
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        if (object instanceof TopicDetailFragment) {
            final TopicDetailFragment fragment = (TopicDetailFragment) object;
            // Ads are turned off before the fragment is torn down, so a page leaving the pager
            // never keeps an ad active.
            fragment.adsEnabled = false;
            fragment.refreshAdVisibility();
        }
        super.destroyItem(container, position, object);
        if (fragmentCache != null) {
            // Dropping the position keeps updateSelection from touching a destroyed fragment.
            fragmentCache.remove(position);
        }
    }

    @Override
    public final int getCount() {
      return pageIds != null ? pageIds.size() : 0;
    }

    @Override
    public final Fragment instantiateItem(ViewGroup container, int position) {
      Fragment fragment = (Fragment) super.instantiateItem(container, position);
      if (fragmentCache != null) {
        fragmentCache.put(position, fragment);
        // A fragment created at the already selected position gets ads at once; the others wait
        // for updateSelection.
        boolean shouldRegisterAd = position == selectedPosition;
        if (fragment instanceof TopicDetailFragment) {
            final TopicDetailFragment topicFragment = (TopicDetailFragment) fragment;
            topicFragment.adsEnabled = shouldRegisterAd;
            topicFragment.refreshAdVisibility();
        }
      }
      return fragment;
    }

    @Override
    public final void finishUpdate(final ViewGroup container) {
      // Failures here are logged and swallowed instead of propagating from the pager's update
      // pass.
      try {
        super.finishUpdate(container);
      } catch (final Exception e) {
        Logger2.errorWithCause(e, "PagePagerAdapter finishUpdate failed");
      }
    }

    @Override
    public final CharSequence getPageTitle(int position) {
      if (CollectionUtils.isListEmpty(pageIds) || pageIds.size() <= position) return null;
      // The title is just the index, e.g. "3" for position 3.
      return String.valueOf(position);
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
      try {
        if (fragmentCache != null) {
          fragmentCache.clear();
        }
        // Resetting to -1 makes the next setPrimaryItem pass updateSelection's equality check,
        // even for the same position, so ad state is reapplied to restored fragments.
        this.selectedPosition = -1;
        super.restoreState(state, loader);
      } catch (final Exception e) {
        Logger2.errorWithCause(e, "PagePagerAdapter restoreState failed");
      }
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      super.setPrimaryItem(container, position, object);
      updateSelection(position);
    }

    @Override
    public final Fragment getItem(int position) {
      if (pageIds == null) {
        return null;
      }

      // The 0 stored at index 0 by setPageIds is never passed to the factory.
      if (position == 0) {
        return EmptyStateFragment.newInstance();
      }

      // For example, ids [12, 40] are stored as [0, 12, 40], so position 2 yields
      // createFragment(40).
      final Integer pageId = (Integer) pageIds.get(position);
      return ((PageFragmentFactory) fragmentFactory).createFragment(pageId);
    }

    public final void setPageIds(List pageIds) {
        // An empty or null list is ignored and the previous pages stay.
        if (CollectionUtils.isListEmpty(pageIds)) return;
        if(!CollectionUtils.isListEmpty(pageIds)) {
            // Position 0 is reserved for the leading empty page.
            List pageIdsWithFirstPage = new ArrayList<>(((ArrayList) pageIds).size() + 1);
            pageIdsWithFirstPage.add(Integer.valueOf(0));
            pageIdsWithFirstPage.addAll(pageIds);
            pageIds = pageIdsWithFirstPage;
        }
        this.pageIds = (ArrayList) pageIds;
        // Tells the pager to re-read getCount and rebuild its pages.
        notifyDataSetChanged();
    }

    public final void updateSelection(int position) {
        // The pager calls setPrimaryItem repeatedly, so this skips re-toggling ads when the page
        // hasn't changed.
        if (selectedPosition == position) {
            return;
        }
        selectedPosition = position;

        if (fragmentCache == null) {
            return;
        }

        for (int i = 0; i < fragmentCache.size(); i++) {
            int key = fragmentCache.keyAt(i);
            Object objects = fragmentCache.valueAt(i);
            // Only the cache entry keyed at the selected position gets ads; every other cached
            // topic fragment has them disabled.
            boolean shouldRegisterAd = key == selectedPosition;

            if (objects instanceof TopicDetailFragment) {
                final TopicDetailFragment fragment = (TopicDetailFragment) objects;
                fragment.adsEnabled = shouldRegisterAd;
                fragment.refreshAdVisibility();
            }
        }
    }

    // Position 0 is the leading empty page, so its tab is hidden (same as the other pager adapters).
    public void removeBackTab(TabLayout tabLayout) {
        // The tab layout's first child is taken to be the strip holding the tab views, and its
        // first tab is hidden.
        if (null != tabLayout && 0 < tabLayout.getChildCount()) {
            ViewGroup slidingTabStrip = (ViewGroup) tabLayout.getChildAt(0);
            if (slidingTabStrip != null && 0 < slidingTabStrip.getChildCount()) {
                View backView = slidingTabStrip.getChildAt(0);
                backView.setVisibility(View.GONE);
            }
        }
    }
}
