/*
 * Shows a leaderboard for a mode and an optional cid in a swipe-to-refresh RecyclerView, with a
 * spinner and an empty page. onCreate reads the factory arguments. onCreateView then inflates the
 * dark or light binding, pulls out the shared views and calls init to wire a LeaderboardModel to a
 * LeaderboardAdapter. Pull to refresh calls loadDataAPI, which asks the adapter for a fresh list.
 * The adapter reports back through startAPI and endAPI, which show and hide the spinner, stop the
 * refresh indicator and pass the model list and response to UITools.showEmpty.
 */
package com.valnolio.android.forum.activities.leaderboard;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.activities.leaderboard.adapter.LeaderboardAdapter;
import com.valnolio.android.forum.activities.leaderboard.model.LeaderboardModel;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackForumListingFragmentBinding;
import com.valnolio.android.forum.databinding.LightForumListingFragmentBinding;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class LeaderboardFragment extends ForumControlFragment
        implements
        LeaderboardAdapter.APIDone,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Set in onCreateView; endAPI does nothing while it is still null.
     */
    private Activity ac = null;
    private BlackForumListingFragmentBinding blackBinding = null;
    private LightForumListingFragmentBinding lightBinding = null;

    /**
     * These four views are taken from whichever binding was inflated, so the rest of the class
     * works the same in both themes.
     */
    RecyclerView recycler = null;
    SwipeRefreshLayout swipe = null;
    FrameLayout errorPage = null;
    ProgressBar onLoadingProgress = null;

    private LeaderboardAdapter adapter = null;
    private LeaderboardModel model = null;

    private String cid = null;
    private String mode = null;

    public LeaderboardFragment() {}

    /**
     * Builds a fragment without a cid, so onCreate leaves cid null.
     */
    public static LeaderboardFragment newInstance(String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("mode", mode);
        LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    public static LeaderboardFragment newInstance(String cid, String mode) {
        Bundle bundle = new Bundle();
        bundle.putString("cid", cid);
        bundle.putString("mode", mode);
        LeaderboardFragment fragment = new LeaderboardFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no arguments were set, both cid and mode stay null.
        Bundle args = getArguments();
        if(args!=null){
            cid = args.getString("cid");
            // getString with a default substitutes week for a missing key and also for a value
            // stored as null, so newInstance(null) still loads the weekly board.
            mode = args.getString("mode", "week");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rawView = null;
        // The night flag decides which binding is inflated, so only one of the two binding fields
        // is non-null at a time.
        if(KeepParamTools.isNight(getActivity())) {
            blackBinding = BlackForumListingFragmentBinding.inflate(inflater, container, false);
            rawView = blackBinding.getRoot();

            recycler = blackBinding.recycler;//主題清單
            swipe = blackBinding.swipe;//刷新
            errorPage = blackBinding.errorPage;//錯誤頁
            onLoadingProgress = blackBinding.onloadingProgress;//旋轉圖示

        }else{
            lightBinding = LightForumListingFragmentBinding.inflate(inflater, container, false);
            rawView = lightBinding.getRoot();

            recycler = lightBinding.recycler;//主題清單
            swipe = lightBinding.swipe;//刷新
            errorPage = lightBinding.errorPage;//錯誤頁
            onLoadingProgress = lightBinding.onloadingProgress;//旋轉圖示
        }

        // ac must be assigned before init, because init passes it to the adapter and the layout
        // manager.
        ac = getActivity();
        init();

        return rawView;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both bindings lets the destroyed view hierarchy be released while the fragment
        // instance lives on.
        blackBinding = null;
        lightBinding = null;
    }

    @Override
    public void scrollToTop() {
        // Scrolls only when the list has an adapter and at least one item, so an empty or unwired
        // list is left alone.
        if(recycler!=null && recycler.getAdapter()!=null &&
                recycler.getAdapter().getItemCount()>0){
            recycler.smoothScrollToPosition(0);
        }
    }

    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        // Passing true empties the model before the request, so a refresh replaces the rows
        // instead of adding to them.
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        if(onLoadingProgress!=null)
            onLoadingProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void endAPI(DefaultMetaBean meta) {
        if(ac==null)
            return;

        if(onLoadingProgress!=null)
            onLoadingProgress.setVisibility(View.GONE);

        // The refresh indicator is stopped whether or not the request succeeded, because the
        // adapter calls endAPI for every response.
        Mobile01UiTools.updateSwipe(swipe, false);
        UITools.showEmpty(model.getList(), meta, errorPage, R.string.string_empty_content, R.drawable.empty);
    }

    private void init(){
        // The model is shared: the adapter fills it from the API, and endAPI reads it to decide on
        // the empty page.
        model = new LeaderboardModel();
        adapter = new LeaderboardAdapter(ac, this, model, cid, mode);

        //RecyclerView init
        swipe.setOnRefreshListener(this);
        // Uses a grid with one span, so each leaderboard row takes the full width.
        M01GridLayoutManager layoutManager = new M01GridLayoutManager(ac, 1);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);

        if(KeepParamTools.isNight(ac))
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        else
            recycler.setBackgroundResource(R.color.mockup_light_background5);
    }

}
