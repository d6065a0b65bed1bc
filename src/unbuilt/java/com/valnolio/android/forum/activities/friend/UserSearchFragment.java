/*
 * Shows user search results in a refreshable list, with a UserSearchModel and UserSearchAdapter
 * created together in onCreateView and sharing the model. A search starts through getList(String),
 * which remembers the keyword so that pull-to-refresh runs loadDataAPI with the same keyword
 * again. The fragment passes itself to the adapter, and its UtilDone callbacks startAPI and endAPI
 * show and hide the loading indicator, stop the spinner and choose the empty or error page from
 * the model's list and the response meta. The binding is cleared in onDestroyView, so each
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
import com.valnolio.android.forum.activities.friend.adapter.UserSearchAdapter;
import com.valnolio.android.forum.activities.friend.model.UserSearchModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.common.UtilGA;
import com.valnolio.android.forum.databinding.ListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;
import com.valnolio.android.forum.tools.UtilDone;

public class UserSearchFragment extends ForumControlFragment implements UtilDone, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Null between onDestroyView and the next onCreateView; each method that touches views returns
     * early while it is null.
     */
    private ListingFragmentBinding binding;
    private FragmentActivity ac;
    private UserSearchAdapter adapter = null;
    private UserSearchModel model;

    /**
     * Last keyword passed to getList; null until the first search, so a refresh before any search
     * hands null to the adapter.
     */
    private String keyword = null;

    public UserSearchFragment() {

    }

    /**
     * The arguments bundle is empty; the keyword arrives later through getList rather than at
     * creation.
     */
    public static UserSearchFragment newInstance() {
        Bundle args = new Bundle();

        UserSearchFragment fragment = new UserSearchFragment();
        fragment.setArguments(args);

        return fragment;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = ListingFragmentBinding.inflate(getLayoutInflater());

        ac = getActivity();

        // A new model and adapter are made each time the view is created, so a recreated view
        // shows no results until the next request.
        model = new UserSearchModel();
        adapter = new UserSearchAdapter(ac, this, model);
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
        // Screen tracking is sent on every resume.
        UtilGA.SendScreenName(ac);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reuses loadDataAPI and so repeats the stored keyword.
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Callbacks arriving after this see a null binding and return.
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

        // Scrolling is skipped when there is no adapter or it holds no items.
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

        super.loadDataAPI();

        // Re-runs the stored keyword, so a refresh repeats the most recent search instead of a
        // default list; the adapter is used without a null check, so this needs the view to exist.
        adapter.getList(keyword);

    }

    @Override
    public void startAPI() {

        if (binding == null) {
            return;
        }

        // Shows the loading indicator only; endAPI hides it.
        binding.onloadingProgress.setVisibility(View.VISIBLE);

    }

    @Override
    public void endAPI(DefaultMetaBean meta) {

        // A search can finish after the view is gone, so missing activity, model or binding ends
        // the callback without touching the UI.
        if (ac == null || model == null || binding == null) {
            return;
        }

        binding.onloadingProgress.setVisibility(View.GONE);

        Mobile01UiTools.updateSwipe(binding.swipe, false);

        // The model's list and the response meta decide whether the empty or error page is shown
        // with this text and icon.
        UITools.showEmpty(model.getList(), meta, binding.errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);

    }

    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    //******************************************************************************************************************************************************************
    // User Action

    public void getList(String keyword) {

        // A call before onCreateView finds ac and adapter null and returns before storing the
        // keyword, so a later refresh will not use it.
        if (ac == null || adapter == null) {
            return;
        }

        // Stored before the request so that the next pull-to-refresh repeats this search.
        this.keyword = keyword;

        adapter.getList(keyword);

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
