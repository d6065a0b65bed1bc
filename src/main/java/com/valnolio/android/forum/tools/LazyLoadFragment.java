/*
 * Runs onLazyLoad at most once through its guarded paths, when lazy loading is enabled and the
 * fragment is visible. Whichever of onResume or setUserVisibleHint first sees all conditions moves
 * loadState from 0 to 1, which blocks the other.
 */
package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

public class LazyLoadFragment extends Fragment {

    public boolean lazyLoadEnabled = false;
    public int loadState = 0;
    public boolean pendingFlag = false;
    public boolean isVisibleToUser = false;

    @Override
    public void onResume() {
        boolean result = true;
        super.onResume();
        if (this.lazyLoadEnabled && this.loadState == 0 && this.isVisibleToUser) {
            this.loadState = 1;
            this.onLazyLoad();
        }
    }

    /**
     * Calls onLazyLoad directly, without checking or changing loadState.
     */
    public void triggerLazyLoad() {
        this.onLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisible) {
        super.setUserVisibleHint(isVisible);
        this.isVisibleToUser = isVisible;
        if (isVisible && this.lazyLoadEnabled && this.loadState == 0 && this.isVisibleToUser) {
            this.loadState = 1;
            this.onLazyLoad();
        }
    }

    public void onLazyLoad() {
    }
}
