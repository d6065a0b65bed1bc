package com.valnolio.android.forum.tools;

import androidx.fragment.app.Fragment;

/**
 * Delays the first data load until the view exists and the fragment is visible, then loads only
 * once.
 */
public class Mobile01LoadingControlFragment extends Fragment {

    protected boolean isCreateViewFinish = false;
    /**
     * 0 means not yet loaded; 1 means loadDataAPI has already run. Set it back to 0 to allow
     * another load.
     */
    protected int isLoaded = 0;
    protected boolean isFragmentVisible = false;
    protected boolean isEventBusReload = false;
    /**
     * The list request in flight, which the earlier list fragments keep so a refresh can tell a
     * cancelled call from a failed one (as Mobile01ControlFragment keeps it).
     */
    protected retrofit2.Call<okhttp3.ResponseBody> loadAPICall = null;

    @Override
    public void onResume() {

        super.onResume();

        beforeLoadDataAPI();
    }

    /**
     * Called by ViewPager adapters for page visibility, and this can arrive before the view is
     * created.
     */
    @Override
    public void setUserVisibleHint(boolean visible) {

        super.setUserVisibleHint(visible);

        isFragmentVisible = visible;
        if (visible) {
            beforeLoadDataAPI();
        }
    }

    // loads data once, after the view is created and the fragment is visible
    protected void beforeLoadDataAPI() {

        // Subclasses must set isCreateViewFinish to true, or loadDataAPI never runs.
        if (!isCreateViewFinish) {
            return;
        }

        if (isLoaded == 0) {

            if (isFragmentVisible) {
                isLoaded = 1;

                loadDataAPI();

                return;
            }
        }
    }

    protected void loadDataAPI() {

    }
}
