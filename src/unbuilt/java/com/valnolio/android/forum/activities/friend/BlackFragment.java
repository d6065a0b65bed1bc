/*
 * Shows a refreshable list backed by a BlackModel and filled by a BlackAdapter, both created in
 * onCreateView and sharing the same model instance. Pull-to-refresh calls loadDataAPI, which asks
 * the adapter for the list. The fragment passes itself to the adapter, and its UtilDone callbacks
 * startAPI and endAPI show and hide the loading indicator, stop the swipe spinner and choose the
 * empty or error page from the model's list and the response meta. EventBus events remove a user
 * or change a description at a position. The binding is cleared in onDestroyView, so each
 * view-touching method checks it for null first.
 */
package com.valnolio.android.forum.activities.friend;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.friend.adapter.BlackAdapter;
import com.valnolio.android.forum.activities.friend.model.BlackModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import forum.event.BlackChangeEvent;
import forum.event.BlackDescEvent;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

import org.greenrobot.eventbus.Subscribe;

public class BlackFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null between onDestroyView and the next onCreateView; every method that touches views
     * returns early while it is null.
     */
    private ListingFragmentBinding binding;
    /**
     * Host activity captured in onCreateView and used as the context for the adapter, the layout
     * manager and screen tracking.
     */
    private FragmentActivity ac;
    /**
     * Created in onCreateView; loadDataAPI uses it without a null check, so a refresh is only
     * valid once the view has been created.
     */
    private BlackAdapter adapter = null;
    /**
     * The same instance goes to the adapter and is read in endAPI, so a removal made in onEvent is
     * seen by both the rows and the empty check.
     */
    private BlackModel model;

    public BlackFragment() {

    }

    /**
     * The arguments bundle is empty; this list takes no parameters.
     */
    public static BlackFragment newInstance() {
        Bundle args = new Bundle();

        BlackFragment fragment = new BlackFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with the fragment's own inflater and no parent container, rather than the
        // inflater and container passed in.
        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        // A new model and adapter are made each time the view is created, so a recreated view
        // starts with an empty list until data is loaded again.
        model = new BlackModel();
        adapter = new BlackAdapter(ac, this, model);
        // init reads both binding and adapter, so it must run after both are assigned.
        init();

        return binding.getRoot();
    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // Life Cycle's Follower

    @Override
    public void onResume() {
        super.onResume();
        // Screen tracking is sent on every resume, not only the first time the list is shown.
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses loadDataAPI; the swipe spinner is turned off later in endAPI once
        // the request ends.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing the binding lets the old view hierarchy be collected; callbacks that arrive
        // afterwards see null and return.
        binding = null;
    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // Call From Outside

    @Override
    public void scrollToTop() {

        if (binding == null) {
            return;
        }

        // Scrolling is skipped when there is no adapter or it has no items, since there is no
        // position 0 to scroll to.
        if (binding.recycler.getAdapter() != null && binding.recycler.getAdapter().getItemCount() > 0) {
            binding.recycler.smoothScrollToPosition(0);
        }

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // API Relative

    @Override
    protected void loadDataAPI() {

        // The base class step runs first, then the adapter is asked for the list with a true flag.
        super.loadDataAPI();

        adapter.getList(true);

    }

    @Override
    public void startAPI() {

        if (binding == null) {
            return;
        }

        // Shows the loading indicator only; endAPI hides it again.
        binding.onloadingProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void endAPI(DefaultMetaBean meta) {

        // A request can finish after the view is gone, so a missing activity, model or binding
        // ends the callback without touching the UI.
        if (ac == null || model == null || binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);

        // The spinner is stopped whether or not the request was started by a swipe.
        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // The model's list and the response meta decide whether the empty or error page is shown
        // with this text and icon.
        UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // User Action

    @Subscribe
    public void onEvent(@NonNull BlackChangeEvent event) {

        // model is checked here because the removal is applied to it directly, not through the
        // adapter.
        if (ac == null || adapter == null || model == null || event == null) {
            return;
        }

        int position = event.position;

        // The entry is removed from the model first so the adapter reads the shortened list when
        // it redraws.
        model.removeUser(position);
        // Rebinding every row keeps each row's position correct after later items shift up by one.
        adapter.notifyDataSetChanged();

    }

    @Subscribe
    public void onEvent(@NonNull BlackDescEvent event) {

        // model is not checked because the adapter applies the description change itself.
        if (ac == null || adapter == null || event == null) {
            return;
        }

        int position = event.position;
        String description = event.description;

        adapter.updateDescription(position, description);

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // General Method

    private void init() {

        if (binding == null) {
            return;
        }

        // The fragment handles the swipe gesture itself through onRefresh.
        binding.swipe.setOnRefreshListener(this);

        M01GridLayoutManager gridLayoutManager = new M01GridLayoutManager(ac, 1);

        binding.recycler.setLayoutManager(gridLayoutManager);
        binding.recycler.setAdapter(adapter);

    }

}
