/*
 * Shows a grid of events for one chosen year, with pull-to-refresh. onCreateView builds an
 * EventModel and an EventAdapter that shares it, then init wires the swipe listener and a grid
 * whose header row spans the full width. Both a refresh and a filter change go through
 * loadDataAPI, which hands this fragment to the adapter as the year source. The adapter calls
 * startAPI before its request and endAPI when a response arrives; endAPI hides the spinner, stops
 * the swipe animation and shows the empty page when needed. The chosen year is stored here and is
 * read and written through the filter interface.
 */
package com.valnolio.android.forum.activities.event;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.event.adapter.EventAdapter;
import com.valnolio.android.forum.activities.event.interfaces.FilterInterface;
import com.valnolio.android.forum.activities.event.model.EventModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class EventFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener, FilterInterface {

    private Activity ac;
    private ListingFragmentBinding binding;
    private EventModel model;
    private EventAdapter adapter = null;
    /**
     * Year sent with each list request; setYear replaces it and the adapter reads it back through
     * getYear.
     */
    private int year = 2025;

    public EventFragment() {
    }

    public static EventFragment newInstance() {
        Bundle bundle = new Bundle();
        EventFragment f = new EventFragment();
        f.setArguments(bundle);
        return f;
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListingFragmentBinding.inflate(getLayoutInflater());
        ac = getActivity();
        // The adapter is given this same model, so endAPI can check the list the adapter filled.
        model = new EventModel();
        // This fragment is passed as UtilDone, so the adapter's loading callbacks come back to
        // startAPI and endAPI.
        adapter = new EventAdapter(ac, this, model);
        // init runs after the adapter exists, because the span lookup and setAdapter both use it.
        init();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that callbacks arriving after the view is gone (startAPI, endAPI,
        // scrollToTop) see null and return.
        binding = null;
    }

    @Override
    public void scrollToTop() {
        if (binding == null || binding.recycler.getAdapter() == null) return;
        if (binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passes this as the FilterInterface, so the adapter requests the current year and keeps
        // the filter for the header row.
        adapter.getList(this);
    }

    @Override
    public void startAPI() {
        if (binding == null) return;
        binding.onloadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        // A response can arrive after onDestroyView; the null checks turn it into a no-op then.
        if (ac == null || model == null || binding == null) return;
        binding.onloadingProgress.setVisibility(View.GONE);
        Mobile01UiTools.updateSwipe(binding.swipe, false);
        UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    @Override
    public int getYear() {
        return year;
    }

    @Override
    public void setYear(int year) {
        this.year = year;
    }

    @Override
    public void changeFilter() {
        // A filter change reloads exactly like a pull-to-refresh, using the year already stored
        // through setYear.
        onRefresh();
    }

    private void init() {
        if (binding == null) return;
        binding.swipe.setOnRefreshListener(this);

        // Tablets get 4 columns and phones 2; on a phone an event cell takes span 1 of 2, so two
        // cards fit per row.
        final int spanCount = KeepParamTools.isTablet(ac) ? 4 : 2;

        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, spanCount);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                // Until the activity and adapter are set, every position fills a whole row.
                if (ac == null || adapter == null) {
                    return spanCount;
                }
                // The header row takes every column (2 of 2 on a phone), so the event cards always
                // start on a fresh row.
                if (adapter.getItemViewType(position) == EventAdapter.TYPE_HEADER) return spanCount;
                return 1;
            }
        });

        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.setAdapter(adapter);
    }
}
