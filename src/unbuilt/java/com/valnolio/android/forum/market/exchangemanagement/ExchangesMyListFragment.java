/*
 * Shows the user's exchange listings for one mode in a swipe-to-refresh list, with rows and paging
 * handled by ExchangesMyListAdapter and the loaded items kept in ExchangesMyListModel. newInstance
 * stores the mode in the arguments. onCreate reads the mode back and builds a
 * ForMyPairListLifecycleObserver, and onCreateView then creates the model and adapter around that
 * observer, so the observer must exist before the view is built. The adapter calls startAPI and
 * endAPI around each request. A pull to refresh, loadDataAPI, or an activity result delivered to
 * CallBack each ask the adapter for page 1 again.
 */
package com.valnolio.android.forum.market.exchangemanagement;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistry;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valnolio.android.forum.R;
import com.valnolio.android.forum.bean.DefaultMetaBean;
import com.valnolio.android.forum.databinding.BlackIxriNiaFragmentBinding;
import com.valnolio.android.forum.databinding.LightIxriNiaFragmentBinding;
import com.valnolio.android.forum.market.exchangemanagement.adapter.ExchangesMyListAdapter;
import com.valnolio.android.forum.market.exchangemanagement.model.ExchangesMyListModel;
import com.valnolio.android.forum.market.exchangemanagement.observer.ForMyPairListLifecycleObserver;
import com.valnolio.android.forum.tools.ForumControlFragment;
import com.valnolio.android.forum.tools.KeepParamTools;
import com.valnolio.android.forum.tools.M01GridLayoutManager;
import com.valnolio.android.forum.tools.Mobile01UiTools;
import com.valnolio.android.forum.tools.UITools;

public class ExchangesMyListFragment extends ForumControlFragment implements ExchangesMyListAdapter.APIDone , SwipeRefreshLayout.OnRefreshListener{

    private BlackIxriNiaFragmentBinding blackBinding = null;
    private LightIxriNiaFragmentBinding lightBinding = null;

    private Activity ac;

    private RecyclerView recycler;

    private SwipeRefreshLayout swipe;
    private FrameLayout errorPage;
    private ProgressBar onLoadingProgress;

    private ExchangesMyListAdapter adapter = null;
    private ExchangesMyListModel model;

    private ForMyPairListLifecycleObserver observer = null;

    private String mode = null;

    /**
     * The mode travels in the arguments bundle under the key "mode", so onCreate can read it back,
     * including after the framework recreates the fragment.
     */
    public static ExchangesMyListFragment newInstance(String mode) {
        Bundle arguments = new Bundle();
        arguments.putString("mode", mode);
        ExchangesMyListFragment fragment = new ExchangesMyListFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Reads the mode, which stays null when there are no arguments or no key, and creates the
     * observer before any view exists, because onCreateView hands it to the adapter.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            mode = arguments.getString("mode", null);
        }

        // The observer is built from the activity's result registry and CallBack, then added to
        // this fragment's lifecycle so it receives its lifecycle events.
        ActivityResultRegistry registry = requireActivity().getActivityResultRegistry();
        CallBack back = new CallBack();
        observer = new ForMyPairListLifecycleObserver(registry, back);
        getLifecycle().addObserver(observer);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view;

        // Night mode inflates the black layout and otherwise the light one; both expose the same
        // four views, so the rest of the class works only on the copied fields and never on a
        // binding.
        if(KeepParamTools.isNight(getActivity())){
            blackBinding = BlackIxriNiaFragmentBinding.inflate(inflater,container,false);
            recycler = blackBinding.recycler;
            swipe = blackBinding.swipe;
            errorPage = blackBinding.errorPage;
            onLoadingProgress = blackBinding.onloadingProgress;

            view = blackBinding.getRoot();
        }else {
            lightBinding = LightIxriNiaFragmentBinding.inflate(inflater,container,false);
            recycler = lightBinding.recycler;
            swipe = lightBinding.swipe;
            errorPage = lightBinding.errorPage;
            onLoadingProgress = lightBinding.onloadingProgress;

            view = lightBinding.getRoot();
        }

        ac = getActivity();

        // A fresh model and adapter are made for each view, and init must follow because it
        // attaches this adapter to the recycler.
        model = new ExchangesMyListModel();
        adapter = new ExchangesMyListAdapter(ac,observer,this,model,this.mode);
        init();

        return view;
    }

    @Override
    public void onRefresh() {
        loadDataAPI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        blackBinding = null;
        lightBinding = null;
    }

    /**
     * Scrolls only when the attached adapter has at least one row, since an empty list has no
     * position 0 to scroll to.
     */
    @Override
    public void scrollToTop() {
        if(recycler != null && recycler.getAdapter() != null){
            if(recycler.getAdapter().getItemCount() > 0){
                recycler.smoothScrollToPosition(0);
            }
        }
    }

    /**
     * Passing true makes the adapter clear its done flag and reset to page 1 before it sends the
     * request.
     */
    @Override
    protected void loadDataAPI() {
        super.loadDataAPI();
        adapter.getList(true);
    }

    @Override
    public void startAPI() {
        onLoadingProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Called by the adapter after each reply that is still current. It returns early if no
     * activity was captured, then hides the spinner, stops the swipe indicator, and passes the
     * model's items and the reply to UITools.showEmpty with the empty-content text and icon.
     */
    @Override
    public void endAPI(DefaultMetaBean bean) {
        if(ac == null){
            return;
        }
        if(onLoadingProgress != null){
            onLoadingProgress.setVisibility(View.GONE);
        }

        Mobile01UiTools.updateSwipe(swipe,false);
        UITools.showEmpty(model.getItems(),bean,errorPage, R.string.string_empty_content, R.drawable.empty_error_icon);
    }

    /**
     * Sets up a one-column M01GridLayoutManager and picks the recycler background colour with the
     * same night check used for inflation.
     */
    private void init() {
        swipe.setOnRefreshListener(this);
        M01GridLayoutManager manager = new M01GridLayoutManager(ac,1);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(adapter);
        if(KeepParamTools.isNight(ac)){
            recycler.setBackgroundResource(R.color.mockup_black_background5);
        }else{
            recycler.setBackgroundResource(R.color.mockup_light_background5);
        }
    }

    //interface callback
    private class CallBack implements ActivityResultCallback<Bundle> {
        /**
         * Any activity result reloads the list from page 1. The guard skips the reload until
         * onCreateView has captured the activity and built the adapter.
         */
        @Override
        public void onActivityResult(Bundle result) {
            if(ac != null && adapter != null){
                adapter.getList(true);
            }
        }
    }
}
